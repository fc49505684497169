/*
 * Passes the code typed into the deletion code dialog to DeleteAccountActivity.verifyOtp; the
 * cancel callback does nothing.
 */
package religious.connect.app.nui2.deleteAccountScreen;

import otp.DeleteAccountOtpDialog;

class VerifyOtpListener implements DeleteAccountOtpDialog.DeleteAccountOtpListener {
    final DeleteAccountActivity activity;

    VerifyOtpListener(DeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onVerify(String otpText) {
        activity.verifyOtp(otpText);
    }
}
