/*
 * Both arguments are read in onCreateView: the shipping estimate is turned into text rows, and the
 * pincode is kept in a field for the dialog callback to pass on. Rows are added under whatever
 * firstLayout already holds, in the order showBill calls addBillLine. Navigation to the form
 * happens only from inside the dialog's callback, never directly from the button.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.ButtonCardBinding2;

import dialog.ConfirmDialog;

import religious.connect.app.R;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.pojos.CodShippingEstimateDetailsPojo;

/**
 * The bill for the pincode checked before: the plan, its price, the shipping charge and the total.
 * Continuing shows the cash-on-delivery charge note, and confirming it opens the address form for
 * that pincode.
 */
public class CodBillFragment extends Fragment {

    /**
     * Set in onCreateView; the row helpers and the click handler use it afterwards.
     */
    private ButtonCardBinding2 binding;
    private String zipcode;

    /**
     * Each row is one TextView reading the label, two spaces, then the value, appended to the end
     * of firstLayout. For example, label "Total" and value "499" give "Total  499".
     */
    private void addBillLine(String label, String value) {
        TextView line = new TextView(requireContext());
        line.setText(label + "  " + value);
        binding.firstLayout.addView(line);
    }

    /**
     * The estimate must be non-null. The title is set only when a subscription summary is present;
     * otherwise the layout's own label text stays.
     */
    private void showBill(CodShippingEstimateDetailsPojo estimate) {
        if (estimate.getCodSubscriptionSummary() != null) {
            binding.labelText.setText(estimate.getCodSubscriptionSummary().getTitle());
        }
        addBillLine("Plan price", String.valueOf(estimate.getActualAmount()));
        addBillLine("Shipping", estimate.getShippingChargeWithCurrency());
        addBillLine("Total", String.valueOf(estimate.getTotalAmount()));
        if (estimate.getShippingText() != null) {
            // The empty label makes this row read two spaces followed by the shipping text.
            addBillLine("", estimate.getShippingText());
        }
    }

    /**
     * The lambda is only handed to the dialog; the form opens only if the dialog invokes it, and
     * the pincode goes along as the form's "zipcode" argument.
     */
    private void onContinueClicked(View view) {
        new ConfirmDialog(requireContext(), () -> NavHostFragment.findNavController(this)
                .navigate(CodBillFragmentDirections.actionCodBillFragmentToCodFormFragment2(zipcode))).show();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cod_bill, container, false);
        // requireArguments throws if the navigation host passed no arguments, so this screen must
        // always be reached through the graph action that supplies them.
        zipcode = requireArguments().getString("zipcode");
        showBill((CodShippingEstimateDetailsPojo) requireArguments().getSerializable("shippingEstimate"));
        binding.actionButton.setOnClickListener(this::onContinueClicked);
        return binding.getRoot();
    }
}
