/*
 * Builds a bottom sheet in its constructor from a layout with a message and Cancel and Login
 * buttons. The caller supplies the message text and the sheet theme.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import religious.connect.app.R;

/**
 * Tells a signed-out user that the action needs an account. Login runs the listener and closes the
 * sheet; Cancel only closes it.
 */
public class LoginWarningBottomSheet extends BottomSheetDialog {

    public interface LoginListener {
        void onLogin();
    }

    public LoginWarningBottomSheet(Context context, String message, int theme, LoginListener listener) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_for_login_warning, null);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btnLogin).setOnClickListener(v -> {
            // The listener runs before dismiss, so whatever it starts is launched while the sheet
            // is still showing.
            listener.onLogin();
            dismiss();
        });
        setContentView(view);
    }
}
