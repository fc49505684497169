/*
 * Shows a title-less payment-failed dialog with two buttons and forwards the choice to a listener.
 * onCreate inflates the layout and finds the buttons by id. Each button dismisses the dialog and
 * then calls its matching listener method, onYesClicked or onNoClicked. Both handlers call the
 * listener without a null check, so it must be supplied.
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

public class PaymentFailedDialog extends Dialog
{

    public Context context;
    Button yesButton, noButton;
    PaymentFailedListener listener;

    public PaymentFailedDialog(Context context, PaymentFailedListener listener)
    {
        super(context, R.style.customAlertDialogTheme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before content is set, because the platform rejects
        // them once setContentView has run.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.row_custom_payment_failed_view);
        // Transparent so that only the layout's own shape is visible around the buttons.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        yesButton = findViewById(R.id.btnYes);
        noButton = findViewById(R.id.btnNo);

        yesButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
                listener.onYesClicked();
            }
        });

        noButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dismiss();
                listener.onNoClicked();
            }
        });
    }

    public interface PaymentFailedListener
    {
        void onYesClicked();

        void onNoClicked();
    }
}
