/*
 * Keeps the code field and the error text as fields so that both the Submit handler and showError
 * update the same sheet. A blank code never reaches the listener.
 */
package app.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import religious.connect.app.R;

/**
 * Asks for the SMS code sent while registering. Submit hands the code to the listener and keeps
 * the sheet open: the caller dismisses it on success or shows an error in it.
 */
public class OtpDialog extends BottomSheetDialog {

    public interface OtpListener {
        void onCancel();

        void onSubmit(String otp);
    }

    private final EditText otpInput;
    private final TextView errorText;

    public OtpDialog(Context context, String message, OtpListener listener) {
        super(context, R.style.TransparentDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_for_registration_otp, null);
        ((TextView) view.findViewById(R.id.tvMessage)).setText(message);
        otpInput = view.findViewById(R.id.etOtp);
        errorText = view.findViewById(R.id.tvError);
        view.findViewById(R.id.btnCancel).setOnClickListener(v -> {
            listener.onCancel();
            dismiss();
        });
        view.findViewById(R.id.btnSubmit).setOnClickListener(v -> {
            // The input is trimmed first, so " 1234 " is passed as "1234", and a code of only
            // spaces counts as empty.
            String otp = otpInput.getText().toString().trim();
            if (otp.isEmpty()) {
                showError(context.getString(R.string.Required));
            } else {
                // An earlier error is hidden before each valid submit, so if the caller rejects
                // the code, its showError call is what the user sees next.
                errorText.setVisibility(View.GONE);
                listener.onSubmit(otp);
            }
        });
        // Back presses and outside touches do not close the sheet. It closes only through Cancel,
        // which calls onCancel first, or through the caller's dismiss.
        setCancelable(false);
        setContentView(view);
    }

    public void showError(String message) {
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }
}
