/*
 * Shows a non-cancelable banner saying that a promo code was applied, using the code from the
 * response's summary. onCreate sets the text and then schedules the dialog to dismiss itself three
 * seconds later. Tapping the message closes it sooner.
 */
package app.britevia;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.databinding.AppliedCodeDialogBinding;

import religious.connect.app.R;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.pojos.promoCode.PromoCodeResponsePojo;

public class PromoCodeAppliedDialog extends Dialog
{

    private AppliedCodeDialogBinding binding;

    private Context context;

    private PromoCodeResponsePojo promoCode;

    public PromoCodeAppliedDialog(Context context, PromoCodeResponsePojo promoCode)
    {
        super(context, R.style.customAlertDialogTheme);
        this.context = context;

        this.promoCode = promoCode;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with the context passed to the constructor.
        binding = AppliedCodeDialogBinding.inflate(LayoutInflater.from(context));

        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Spans the full width, while the height wraps the banner content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Back presses and outside taps are ignored, so only the timer and a tap on the message
        // close it.
        setCancelable(false);

        // Upper-cases the code, so "save10" shows as "Code SAVE10 applied"; a null summary or code
        // throws here, before the timer is scheduled.
        binding.actionView.setText("Code " + promoCode.getSummary().getCode().toUpperCase() + " applied");

        try
        {
            // The no-argument Handler binds to the looper of the thread running onCreate, so the
            // dismissal runs on that thread after 3000 ms.
            new Handler().postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    dismiss();
                }
            }, 3000);
        } catch (Exception e)
        {
            e.printStackTrace();
        }

        binding.messageView.setOnClickListener(new View.OnClickListener()
        {

            @Override
            public void onClick(View view)
            {
                dismiss();
            }
        });
    }
}
