/*
 * Plain holder that Gson serializes as the order request's address object. Each serialized key
 * equals its field name, and @Expose matters only for a Gson built to exclude fields without it.
 * The form fills the public fields directly with trimmed text, so the optional ones hold empty
 * strings rather than null.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The delivery address of a cash-on-delivery order, as the address form collects it.
 */
public class CodAddressDetails {

    @SerializedName("firstName")
    @Expose
    public String firstName;
    @SerializedName("lastName")
    @Expose
    public String lastName;
    @SerializedName("email")
    @Expose
    public String email;
    @SerializedName("mobileNumber")
    @Expose
    public String mobileNumber;
    @SerializedName("address")
    @Expose
    public String address;
    @SerializedName("landmark")
    @Expose
    public String landmark;
    @SerializedName("city")
    @Expose
    public String city;
    @SerializedName("state")
    @Expose
    public String state;
    @SerializedName("zipCode")
    @Expose
    public String zipCode;
}
