/*
 * Configures an AlertDialog subclass entirely in its constructor, so a caller only creates and
 * shows it. The theme id styles the dialog, and every button calls the listener directly, so a
 * listener is required.
 */
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import religious.connect.app.R;

/**
 * Asks the user to confirm deleting all notifications. The positive button calls onConfirm, the
 * negative button and a back press call onCancel.
 */
public class ClearNotificationsDialog extends AlertDialog {

    public interface ClearNotificationsListener {
        void onCancel();

        void onConfirm();
    }

    public ClearNotificationsDialog(Context context, int themeResId, ClearNotificationsListener listener) {
        super(context, themeResId);
        setTitle(context.getString(R.string.clear_notifications_title));
        setMessage(context.getString(R.string.clear_notifications_message));
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.clear_all), (dialog, which) -> listener.onConfirm());
        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.menu_cancel), (dialog, which) -> listener.onCancel());
        // Button clicks dismiss without cancelling, so this handler sees only cancels such as a
        // back press, and onCancel fires once per close.
        setOnCancelListener(dialog -> listener.onCancel());
    }
}
