/*
 * Gson model for the body of a cash-on-delivery order request. It pairs a CodAddressDetails object
 * with the subscription package id under the JSON keys "codAddressDetails" and
 * "subscriptionPackageId". The fields are public and also have setters, so either route changes
 * what gets serialised.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CodPlaceOrderRequestPojo {

    @SerializedName("codAddressDetails")
    @Expose
    public CodAddressDetails codAddressDetails;
    @SerializedName("subscriptionPackageId")
    @Expose
    public String subscriptionPackageId;

    public CodAddressDetails getCodAddressDetails() {
        return codAddressDetails;
    }

    public String getSubscriptionPackageId() {
        return subscriptionPackageId;
    }

    public void setCodAddressDetails(CodAddressDetails codAddressDetails) {
        this.codAddressDetails = codAddressDetails;
    }

    public void setSubscriptionPackageId(String subscriptionPackageId) {
        this.subscriptionPackageId = subscriptionPackageId;
    }
}
