/*
 * Shows a full-width bottom sheet that lists payment gateways for a VIP darshan booking and
 * reports the chosen gateway through OnOptionClick. onCreate inflates the sheet, fills the gateway
 * list through refreshPaymentOptions and writes the payable total. Tapping a gateway card calls
 * the listener and then dismisses, while the close icon only dismisses.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.dailog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.databinding.PaymentSheetBinding;
import app.databinding.CardImageBinding3;

import com.bumptech.glide.Glide;

import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos.VIPDarshanDetails;

public class BottomSheetForChoosePaymentMethodForVIPDarshan extends BottomSheetDialog {

    private PaymentSheetBinding binding;
    private OnOptionClick listener;
    private VIPDarshanDetails details;

    private Context context;

    /**
     * The listener is called with no null check, so a null listener fails only when a gateway is
     * tapped. The details must be non-null before onCreate runs.
     */
    public BottomSheetForChoosePaymentMethodForVIPDarshan(Context context, VIPDarshanDetails details, OnOptionClick listener) {
        super(context, R.style.TransparentDialog);
        this.listener = listener;
        this.details = details;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PaymentSheetBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        Window window = getWindow();
        // Throws if the dialog has no window. The sheet spans the screen width and keeps its own
        // height.
        Objects.requireNonNull(window).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setCancelable(true);

        refreshPaymentOptions();
        // The amount is truncated, not rounded: code INR with amount 499.75 reads "Total Payable:
        // INR 499". A null amount shows 0.
        binding.subtitleText.setText("Total Payable:  " + details.getCurrencyCode() + " " + details.getAmount().intValue());

        binding.iconImage.setOnClickListener(this::onCancelClicked);
    }


    private void onCancelClicked(View view) {
        dismiss();
    }

    private void onGatewayClicked(String name, View view) {
        listener.onPaymentGatewaySelected(name);
        dismiss();
    }

    private void refreshPaymentOptions() {
        try {
            // Clearing first keeps a repeated refresh from stacking duplicate cards.
            binding.itemLayout.removeAllViews();
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        addPaymentOption("RAZORPAY");
    }

    /**
     * Only the name RAZORPAY produces a card. Any other name inflates a view that is never added
     * to the list.
     */
    private void addPaymentOption(String name) {

        CardImageBinding3 view = (CardImageBinding3) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_single_payment_view_for_donation, null, false);
        if (name.equalsIgnoreCase("RAZORPAY")) {
            view.labelText.setText("UPI / CARDS / NETBANKING");
            Glide.with(context).load(2131230950).into(view.posterImage);
            // The listener receives the same name string that was passed in here.
            view.badgeContainer.setOnClickListener(v -> onGatewayClicked(name, v));
            binding.itemLayout.addView(view.getRoot());
        }
    }

    public interface OnOptionClick {
        void onPaymentGatewaySelected(String name);
    }
}
