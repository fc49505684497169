/*
 * Shows the donation total in a bottom sheet and builds a list of payment options. Each option,
 * when tapped, passes its gateway code to the caller's listener. The constructor only stores the
 * context, donation details and listener; onCreate inflates the sheet, sizes the window, rebuilds
 * the option rows and fills the subtitle. Right now the only row built is for the gateway code
 * "RAZORPAY". The close icon dismisses the sheet without calling the listener.
 */
package religious.connect.app.nui2.liveDarshanScreen.donationScreen.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.databinding.PaymentOptionBinding3;
import app.databinding.PaymentSheetBinding;

import com.bumptech.glide.Glide;

import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos.DonationDetails;

public class BottomSheetForChoosePaymentMethodForDonation extends BottomSheetDialog {
    /**
     * Called with the gateway code of the tapped row, just before the sheet dismisses itself.
     */
    public interface OnOptionClick {
        void onPaymentGatewaySelected(String gatewayCode);
    }

    private Context context;

    private OnOptionClick listener;

    private DonationDetails donationDetails;

    private PaymentSheetBinding binding;

    /**
     * Nothing is inflated here, but donationDetails must be non-null by the time onCreate runs,
     * because the subtitle reads it.
     */
    public BottomSheetForChoosePaymentMethodForDonation(Context context, DonationDetails donationDetails, OnOptionClick listener) {
        super(context, R.style.TransparentDialog);
        this.listener = listener;
        this.donationDetails = donationDetails;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PaymentSheetBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());

        // Makes the sheet span the full screen width while its height follows the content.
        Objects.requireNonNull(getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        setCancelable(true);

        resetPaymentViews();
        // For example, a currency symbol "₹" and an amount of 501 give "Total Payable:  ₹ 501",
        // with two spaces after the colon.
        binding.subtitleText.setText("Total Payable:  " + donationDetails.getCurrencySymbol() + " " + donationDetails.getDonationAmount());
        binding.iconImage.setOnClickListener(v -> onCloseClick(v));
    }


    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * The listener runs before dismiss, so the caller gets the code while the sheet is still
     * showing; a null listener would throw here.
     */
    private void onGatewaySelected(String  gatewayCode, View v) {
        listener.onPaymentGatewaySelected(gatewayCode);
        dismiss();
    }



    /**
     * Removes any existing rows before adding options, so rebuilding the list does not duplicate
     * them.
     */
    private void resetPaymentViews() {

        try {
            binding.itemLayout.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }


        addPaymentOption("RAZORPAY");


    }

    /**
     * A row is added only when the code matches "RAZORPAY", ignoring case; any other code inflates
     * a binding that is never attached. Taps are taken on badgeContainer, not on the whole row.
     */
    private void addPaymentOption(String gatewayCode) {
        // Inflated with no parent and without attaching, so the root is added to itemLayout later
        // by addView.
        PaymentOptionBinding3 view = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_single_payment_view_for_donation, null,false);

        if(gatewayCode.equalsIgnoreCase("RAZORPAY")) {
            view.labelText.setText("UPI / CARDS / NETBANKING");
            Glide.with(context).load(R.drawable.ic_payment_upi_card).into(view.posterImage);
            view.badgeContainer.setOnClickListener(v->{
                onGatewaySelected(gatewayCode,v);
            });
            binding.itemLayout.addView(view.getRoot());
        }


    }

}
