/*
 * Works like the plain age warning, but it also dims a host view while the dialog is up and
 * restores the host's own alpha when the dialog closes. Both the listener and the host view may be
 * null, and with a null listener every choice only closes the dialog.
 */
package app.dialogs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import religious.connect.app.R;

/**
 * Age warning shown before the censor-gated (Flaunt) home tab opens: Proceed shows the tab, Cancel
 * (or back) goes back. The host's content view is dimmed while the warning is up.
 */
public class CensorWarningDialog2 {

    public interface CensorWarningListener {
        void onProceed();

        void onCancel();
    }

    private final Context context;
    private final View hostView;
    private final CensorWarningListener listener;

    public CensorWarningDialog2(Context context, View hostView, CensorWarningListener listener) {
        this.context = context;
        this.hostView = hostView;
        this.listener = listener;
    }

    public void show() {
        // The host's alpha is read before dimming. A host already at 0.5 goes to 0.3 and back to
        // 0.5, not to 1.
        final float alpha = hostView == null ? 1f : hostView.getAlpha();
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.censor_warning_title)
                .setMessage(R.string.censor_warning_message)
                .setPositiveButton(R.string.censor_warning_proceed, (d, which) -> {
                    if (listener != null) listener.onProceed();
                })
                .setNegativeButton(R.string.censor_warning_cancel, (d, which) -> {
                    if (listener != null) listener.onCancel();
                })
                .setOnCancelListener(d -> {
                    if (listener != null) listener.onCancel();
                })
                .create();
        dialog.setCanceledOnTouchOutside(false);
        // The dismiss listener runs on every close path, buttons and back press alike, so the host
        // is restored once, whichever way the dialog goes.
        dialog.setOnDismissListener(d -> {
            if (hostView != null) hostView.setAlpha(alpha);
        });
        if (hostView != null) hostView.setAlpha(0.3f);
        dialog.show();
    }
}
