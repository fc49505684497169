/*
 * Shows a full-width, untitled confirmation dialog over a transparent window, built from a view
 * binding, and reports confirmation through a single-method listener given at construction. One
 * button only dismisses, while the other dismisses and then calls the listener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.databinding.CodChargeInfoDialogBinding;

import religious.connect.app.R;

public class ConfirmDialog extends Dialog {

    private Context context;
    private CodChargeInfoDialogBinding binding;
    private ConfirmListener listener;

    public ConfirmDialog(@NonNull Context context, ConfirmListener listener) {
        super(context, R.style.customAlertDialogTheme);
        this.context = context;
        this.listener = listener;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because window features can no longer be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding = CodChargeInfoDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // A transparent window background lets the layout's own shape show, and MATCH_PARENT width
        // stretches the dialog across the screen while its height follows the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        binding.positiveButton.setOnClickListener(this::onCancelClick);
        binding.negativeButton.setOnClickListener(this::onConfirmClick);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Dismisses first, so the dialog is already closed when the listener runs, even if the
     * listener opens another screen.
     */
    private void onConfirmClick(View view) {
        dismiss();
        listener.onConfirm();
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
