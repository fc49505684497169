/*
 * Shows a transparent bottom sheet that asks the user to confirm clearing history. The continue
 * button calls the listener's onConfirm and then dismisses the sheet, while cancel and the close
 * icon only dismiss it. The listener comes in through the constructor and may be null after the
 * system recreates the fragment.
 */
package app.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import religious.connect.app.R;

/**
 * Purpose : This Fragment is used to display Custom Pop Up Dialog
 */
public class ClearHistoryDialog extends BottomSheetDialogFragment {
    /**
     * Null when the fragment is built through the no-argument constructor, so every use must check
     * it first.
     */
    private final ClearConfirmListener listener;

    public interface ClearConfirmListener {
        void onConfirm();
    }

    public ClearHistoryDialog(ClearConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Used by the system when it recreates the fragment; no listener is available then.
     */
    public ClearHistoryDialog() {
        this.listener = null;
    }

    @Override
    public int getTheme() {
        return R.style.TransparentDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_for_clear_history, null);
        dialog.setContentView(contentView);
        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        contentView.findViewById(R.id.btnContinue).setOnClickListener(this::onContinueClick);
        contentView.findViewById(R.id.btnCancel).setOnClickListener(this::onCancelClick);
        contentView.findViewById(R.id.ivCloseBtn).setOnClickListener(this::onCloseClick);
    }

    private void onContinueClick(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        // Runs whether or not a listener exists, so the sheet still closes after recreation.
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
