/*
 * Builds its whole layout in code when the dialog is created: a message, a single-line code field,
 * and Cancel and Apply buttons on a white panel. The message and listener are fixed at
 * construction. Cancel and back both go through the dialog's cancel path, so the listener's
 * onCancel always comes from one place. Apply trims the text, shows an error on the field if
 * nothing is left, and otherwise dismisses the dialog before passing the code on.
 */
package app.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

/**
 * Asks for a code (subscription or coupon). Apply hands a non-blank code to the listener and
 * closes the dialog; Cancel and back close it and tell the listener.
 */
public class ApplyCouponDialog extends Dialog {

    public interface CouponListener {
        void onCouponRedeemed(String couponCode, SubscriptionPackage sp);

        void onCancel();
    }

    private final String message;
    private final CouponListener listener;

    public ApplyCouponDialog(Context context, String message, CouponListener listener) {
        super(context, R.style.TransparentDialog);
        this.message = message;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        // Converts 16 dp to pixels for the padding. At a density of 2.0 this gives 32 px, and at
        // 1.5 it gives 24 px; any fraction is truncated.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setBackgroundColor(0xFFFFFFFF);

        TextView title = new TextView(context);
        title.setText(message);
        title.setTextColor(0xFF000000);
        root.addView(title);

        EditText codeField = new EditText(context);
        // Gives the field and the two buttons framework ids so they can be found by id despite
        // being built in code.
        codeField.setId(android.R.id.edit);
        codeField.setSingleLine(true);
        codeField.setTextColor(0xFF000000);
        root.addView(codeField, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText(android.R.string.cancel);
        Button apply = new Button(context);
        apply.setId(android.R.id.button1);
        apply.setText("Apply");
        buttons.addView(cancel);
        buttons.addView(apply);
        root.addView(buttons);

        // Uses cancel() and not dismiss() so that the OnCancelListener below fires, the same way
        // it does for the back key.
        cancel.setOnClickListener(v -> cancel());
        setOnCancelListener(d -> listener.onCancel());
        apply.setOnClickListener(v -> {
            // Trimming means input of only spaces counts as empty, and leading or trailing spaces
            // never reach the listener.
            String code = codeField.getText().toString().trim();
            if (code.isEmpty()) {
                codeField.setError("Please enter the code");
                return;
            }
            // dismiss() does not fire the cancel listener, so a successful Apply never also calls
            // onCancel.
            dismiss();
            // a code entered here is not tied to a package
            listener.onCouponRedeemed(code, null);
        });
        setContentView(root);
    }
}
