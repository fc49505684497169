package religious.connect.app.nui2.deleteAccountScreen;

import otp.VerifyOtpDialog;

/**
 * Forwards the deletion OTP to the activity; closing the dialog does nothing.
 */
class VerifyOtpListener implements VerifyOtpDialog.OtpListener {
    final DeleteAccountActivity activity;

    VerifyOtpListener(DeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onOtpEntered(String otpText) {
        activity.verifyOtp(otpText);
    }
}
