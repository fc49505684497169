/*
 * Shows a title-less payment-success dialog whose single OK button dismisses it and then calls the
 * listener's onOkClicked.
 */
package app.britevia;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.util.Objects;

import religious.connect.app.R;

public class PaymentSuccessDialog extends Dialog
{

    public Context context;
    Button okButton;
    private PaymentSuccessListener listener;

    public PaymentSuccessDialog(Context context, PaymentSuccessListener listener)
    {
        super(context, R.style.customAlertDialogTheme);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, since the platform refuses window features after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.row_custom_payment_success_view);
        // requireNonNull fails fast with an exception if the dialog has no window.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        okButton = findViewById(R.id.btnOk);

        okButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Dismissing first means the listener runs with the dialog already closing.
                dismiss();
                listener.onOkClicked();
            }
        });
    }

    public interface PaymentSuccessListener
    {
        void onOkClicked();
    }
}
