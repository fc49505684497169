// Stand-in for mukeshsolanki android-otpview-pinview (not served by the registry).
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
