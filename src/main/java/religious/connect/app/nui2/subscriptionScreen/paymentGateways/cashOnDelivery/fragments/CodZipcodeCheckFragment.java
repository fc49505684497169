/*
 * Screen that checks whether cash on delivery can reach a pincode before the bill is shown.
 * onCreateView inflates the form and wires the submit button. A tap validates the text, swaps the
 * button for a spinner, and posts the pincode with the id of
 * CashOnDeliveryActivity.selectedPackage to the shipping-estimate endpoint. On success the button
 * comes back and the screen navigates to the bill with the pincode and the parsed estimate. On
 * error the button comes back and a toast appears.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.Gson;

import com.android.volley.VolleyError;

import java.util.HashMap;

import app.databinding.EditTextFormBinding;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.CashOnDeliveryActivity;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.pojos.CodShippingEstimateDetailsPojo;

import network.ApiRequest;

import toast.ToastUtils;

public class CodZipcodeCheckFragment extends Fragment {

    /**
     * Set in onCreateView; every handler reads it, so none may run before the view exists.
     */
    private EditTextFormBinding binding;

    private void fetchShippingEstimate(String zipCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("zipCode", zipCode);
        // Reads static state on the activity: selectedPackage must be set before this runs, or
        // getId throws a NullPointerException.
        params.put("subscriptionPackageId", CashOnDeliveryActivity.selectedPackage.getId());

        new ApiRequest<>(requireContext())
                .setMethod(1)
                .setUrl(ApiEndpoints.codShippingEstimateUrl)
                .setBody(new Gson().toJson(params))
                .setResponseType(CodShippingEstimateDetailsPojo.class)
                .setOnSuccess(this::showEstimate)
                .setOnError(this::onEstimateError)
                .execute();
    }

    /**
     * Restores the button and spinner and hands the estimate and the pincode on to the bill.
     */
    private void showEstimate(CodShippingEstimateDetailsPojo data) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.VISIBLE);
        Bundle args = new Bundle();
        args.putString("zipcode", binding.inputField.getText().toString());
        // putSerializable works only because the estimate and its nested summary both implement
        // Serializable.
        args.putSerializable("shippingEstimate", data);
        NavHostFragment.findNavController(this).navigate(R.id.action_codZipcodeCheckFragment_to_codBillFragment, args);
    }
    private void onEstimateError(VolleyError errorContent) {
        // Every error callback shows this same message, whatever the VolleyError holds.
        ToastUtils.showToast(requireContext(), "Sorry, Cash on delivery not available for selected pincode");
        binding.loadingBar.setVisibility(View.GONE);
        binding.submitButton.setVisibility(View.VISIBLE);
    }

    private void onCheckClicked(View view) {
        String inputText = binding.inputField.getText().toString();
        if (inputText.isEmpty()) {
            ToastUtils.showToast(requireContext(), "Please enter Pincode.");
        } else if (inputText.length() < 6) {
            ToastUtils.showToast(requireContext(), "Invalid Pincode.");
        } else {
            // Hiding the button while the request is in flight stops a second tap from sending a
            // duplicate request.
            binding.loadingBar.setVisibility(View.VISIBLE);
            binding.submitButton.setVisibility(View.GONE);
            fetchShippingEstimate(binding.inputField.getText().toString());
        }
    }
    private void bindClickListeners() {
        binding.submitButton.setOnClickListener(this::onCheckClicked);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_cod_zipcode_check, container, false);
        bindClickListeners();
        return binding.getRoot();
    }
}
