/*
 * Forwards the code entered in the recovery dialog to DeleteAccountActivity.verifyCancelOtp to
 * cancel a pending deletion; dismissing the dialog does nothing here.
 */
package religious.connect.app.nui2.deleteAccountScreen;

import otp.RecoverAccountOtpDialog;

class DeleteOtpListener implements RecoverAccountOtpDialog.RecoverAccountOtpListener {
    final DeleteAccountActivity activity;

    DeleteOtpListener(DeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onVerify(String otpText) {
        activity.verifyCancelOtp(otpText);
    }
}
