/*
 * Shows a fixed title, message and Continue button built from string resources. The only callback
 * is onContinue, which is run when Continue is pressed.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import religious.connect.app.R;

/**
 * Tells the user the account deletion request was cancelled; Continue (the only way out) reports
 * onContinue.
 */
public class AccountRecoverDialog extends AlertDialog {

    public interface AccountRecoverListener {
        void onContinue();
    }

    public AccountRecoverDialog(Context context, AccountRecoverListener listener) {
        super(context);
        setTitle(context.getString(R.string.account_recovered_title));
        setMessage(context.getString(R.string.account_recovered_message));
        // The listener is only used on click, so a null listener is not caught when the dialog is
        // built. It fails with a NullPointerException when Continue is pressed.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.account_recovered_continue), (dialog, which) -> listener.onContinue());
        setCancelable(false);
    }
}
