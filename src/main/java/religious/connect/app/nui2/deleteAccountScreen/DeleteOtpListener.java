package religious.connect.app.nui2.deleteAccountScreen;

import otp.CancelOtpDialog;

/**
 * Forwards the cancellation OTP to the activity; closing the dialog does nothing.
 */
class DeleteOtpListener implements CancelOtpDialog.OtpListener {
    final DeleteAccountActivity activity;

    DeleteOtpListener(DeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed() {

    }

    @Override
    public void onOtpEntered(String otpText) {
        activity.verifyCancelOtp(otpText);
    }
}
