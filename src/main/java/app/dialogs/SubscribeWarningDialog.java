/*
 * The constructor's plan id is neither read nor changed here. The Subscribe handler captures it
 * and returns it as is, so the caller learns which variant was requested.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import religious.connect.app.R;

/**
 * Tells the user that the content needs a subscription. Subscribe hands the plan variant the caller
 * gave back to the listener and closes the dialog; Cancel only closes it.
 */
public class SubscribeWarningDialog extends BottomSheetDialog {

    public interface SubscribeWarningListener {
        void onSubscribeRequested(int planId);
    }

    public SubscribeWarningDialog(Context context, int planId, int theme, SubscribeWarningListener listener) {
        super(context, theme);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_subscribe_warning, null);
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.btnSubscribe).setOnClickListener(v -> {
            // The listener runs before dismiss. Cancel closes the sheet without any callback.
            listener.onSubscribeRequested(planId);
            dismiss();
        });
        setContentView(view);
    }
}
