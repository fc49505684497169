/*
 * Collects a delivery address from the form, checks the required fields and posts a
 * cash-on-delivery order for CashOnDeliveryActivity.selectedPackage, with the pincode field
 * prefilled from the "zipcode" argument. onCreateView must run first because it sets root, which
 * every helper reads. The submit handler builds the request, serialises it with Gson and sends it
 * through ApiRequest. Both callbacks hide the progress bar and toast the outcome. On a placed
 * order the success callback also finishes the host activity.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import network.ApiRequest;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.CashOnDeliveryActivity;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.pojos.CodAddressDetails;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.pojos.CodOrderDetailsPojo;
import religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.pojos.CodPlaceOrderRequestPojo;

import toast.ToastUtils;

/**
 * The delivery address for the pincode of the bill (argument "zipcode"); submitting places the
 * cash-on-delivery order for the selected plan.
 */
public class CodFormFragment extends Fragment {

    /**
     * Inflated layout root, set in onCreateView; every view lookup goes through it, so a helper
     * called before onCreateView would fail on null.
     */
    private View root;

    /**
     * Trims the field text, so a field holding only spaces counts as empty in the check below; the
     * cast needs the id to be a TextView or a subclass such as EditText.
     */
    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    /**
     * Shows either the progress bar or the submit button, never both, so the button can't be
     * tapped again while an order is in flight.
     */
    private void setBusy(boolean busy) {
        root.findViewById(R.id.progressBar).setVisibility(busy ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.btnSubmit).setVisibility(busy ? View.GONE : View.VISIBLE);
    }

    private void onSubmitClicked(View view) {
        CodAddressDetails address = new CodAddressDetails();
        address.firstName = text(R.id.etFirstName);
        address.lastName = text(R.id.etLastName);
        address.email = text(R.id.etEmail);
        address.mobileNumber = text(R.id.etMobileNumber);
        address.address = text(R.id.etAddress);
        address.landmark = text(R.id.etLandmark);
        address.city = text(R.id.etCity);
        address.state = text(R.id.acStates);
        address.zipCode = text(R.id.etZipCode);
        // Last name, email and landmark may be blank; a form with everything filled but the city
        // stops here with a toast and sends no request.
        if (address.firstName.isEmpty() || address.mobileNumber.isEmpty() || address.address.isEmpty()
                || address.city.isEmpty() || address.state.isEmpty() || address.zipCode.isEmpty()) {
            ToastUtils.showToast(requireContext(), "Please fill in the delivery address.");
            return;
        }
        CodPlaceOrderRequestPojo request = new CodPlaceOrderRequestPojo();
        request.setCodAddressDetails(address);
        // Reads a static field on the activity, so it must be set before this form is submitted or
        // getId fails.
        request.setSubscriptionPackageId(CashOnDeliveryActivity.selectedPackage.getId());
        // Busy is set before the request goes out; each callback below clears it again.
        setBusy(true);
        new ApiRequest<>(requireContext())
                .setMethod(1)
                .setUrl(ApiEndpoints.codCreateOrderUrl)
                .setBody(new Gson().toJson(request))
                .setResponseType(CodOrderDetailsPojo.class)
                .setOnSuccess(this::onOrderPlaced)
                .setOnError(this::onOrderError)
                .execute();
    }

    private void onOrderPlaced(CodOrderDetailsPojo order) {
        // The reply can arrive after the fragment is detached, and requireContext would then
        // throw.
        if (!isAdded()) return;
        setBusy(false);
        // A reply that parses but is not marked as placed is handled like an error, and the form
        // stays open for another try.
        if (order == null || !order.isOrderPlaced()) {
            ToastUtils.showToast(requireContext(), "Sorry, your order could not be placed.");
            return;
        }
        ToastUtils.showToast(requireContext(), "Order placed: " + order.getUllu99OrderId() + ". Pay in cash on delivery.");
        requireActivity().finish();
    }

    private void onOrderError(VolleyError error) {
        if (!isAdded()) return;
        setBusy(false);
        ToastUtils.showToast(requireContext(), "Sorry, your order could not be placed.");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cod_form, container, false);
        root = binding.getRoot();
        ((TextView) root.findViewById(R.id.etZipCode)).setText(requireArguments().getString("zipcode"));
        // Starts hidden so the submit button shows first.
        root.findViewById(R.id.progressBar).setVisibility(View.GONE);
        root.findViewById(R.id.btnSubmit).setOnClickListener(this::onSubmitClicked);
        return root;
    }
}
