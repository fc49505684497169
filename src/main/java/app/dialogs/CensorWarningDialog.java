/*
 * Builds a fresh AlertDialog on each show() and turns its outcome into one listener call: the
 * positive button maps to onContinue, and the negative button or a back press maps to onCancel.
 */
package app.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import religious.connect.app.R;

/**
 * Age warning shown before an 18+ title plays: Proceed runs onContinue, Cancel (or back) runs
 * onCancel.
 */
public class CensorWarningDialog {

    public interface CensorWarningListener {
        void onCancel();

        void onContinue();
    }

    private final Context context;
    private final CensorWarningListener listener;

    public CensorWarningDialog(Context context, CensorWarningListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.censor_warning_title)
                .setMessage(R.string.censor_warning_message)
                .setPositiveButton(R.string.censor_warning_proceed, (d, which) -> listener.onContinue())
                .setNegativeButton(R.string.censor_warning_cancel, (d, which) -> listener.onCancel())
                .setOnCancelListener(d -> listener.onCancel())
                .create();
        // Touches outside the dialog are ignored, so it closes only through a button or back. A
        // button click dismisses without cancelling, so onCancel never runs twice for one close.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
