/*
 * Closes the delete-account screen when the user continues past the account-recovered dialog shown
 * after a cancelled deletion.
 */
package religious.connect.app.nui2.deleteAccountScreen;

import app.dialogs.AccountRecoverDialog;

class CancelDialogListener implements AccountRecoverDialog.AccountRecoverListener {
    final DeleteAccountActivity activity;

    CancelDialogListener(DeleteAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContinue() {
        activity.finish();
    }
}
