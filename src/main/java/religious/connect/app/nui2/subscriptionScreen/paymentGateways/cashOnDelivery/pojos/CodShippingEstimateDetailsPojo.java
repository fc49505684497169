/*
 * Gson model for the shipping-estimate reply, parsed on the pincode check screen and passed to the
 * bill inside a Bundle. It holds the amounts, the shipping charge as raw and as currency-formatted
 * text, the delivery time, shipping ids, an availability flag and a nested package summary.
 * Implementing Serializable is what allows Bundle.putSerializable. The nested
 * CodSubscriptionSummary must stay Serializable as well, or writing the object fails with
 * NotSerializableException.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.cashOnDelivery.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CodShippingEstimateDetailsPojo implements Serializable {

    @SerializedName("actualAmount")
    @Expose
    public Float actualAmount;
    @SerializedName("codProductId")
    @Expose
    public String codProductId;
    /**
     * The JSON key "subscriptionSummary" differs from the field name, so renaming the field keeps
     * parsing intact but changing the annotation does not.
     */
    @SerializedName("subscriptionSummary")
    @Expose
    public CodSubscriptionSummary codSubscriptionSummary;
    @SerializedName("deliveryTime")
    @Expose
    public String deliveryTime;
    @SerializedName("shippingAmount")
    @Expose
    public Float shippingAmount;
    /**
     * A String here, while shippingAmount is a Float; the two are read separately from JSON and
     * nothing in this class keeps them consistent.
     */
    @SerializedName("shippingCharge")
    @Expose
    public String shippingCharge;
    @SerializedName("shippingChargeWithCurrency")
    @Expose
    public String shippingChargeWithCurrency;
    @SerializedName("shippingId")
    @Expose
    public String shippingId;
    @SerializedName("shippingNotAvailable")
    @Expose
    public Boolean shippingNotAvailable;
    @SerializedName("shippingText")
    @Expose
    public String shippingText;
    /**
     * Taken from the reply as sent; this class does not compute it from actualAmount and
     * shippingAmount.
     */
    @SerializedName("totalAmount")
    @Expose
    public Float totalAmount;

    public Float getActualAmount() {
        return actualAmount;
    }

    public String getCodProductId() {
        return codProductId;
    }

    public CodSubscriptionSummary getCodSubscriptionSummary() {
        return codSubscriptionSummary;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public Float getShippingAmount() {
        return shippingAmount;
    }

    public String getShippingCharge() {
        return shippingCharge;
    }

    public String getShippingChargeWithCurrency() {
        return shippingChargeWithCurrency;
    }

    public String getShippingId() {
        return shippingId;
    }

    public Boolean getShippingNotAvailable() {
        return shippingNotAvailable;
    }

    public String getShippingText() {
        return shippingText;
    }

    public Float getTotalAmount() {
        return totalAmount;
    }

    public void setActualAmount(Float actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setCodProductId(String codProductId) {
        this.codProductId = codProductId;
    }

    public void setCodSubscriptionSummary(CodSubscriptionSummary codSubscriptionSummary) {
        this.codSubscriptionSummary = codSubscriptionSummary;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public void setShippingAmount(Float shippingAmount) {
        this.shippingAmount = shippingAmount;
    }

    public void setShippingCharge(String shippingCharge) {
        this.shippingCharge = shippingCharge;
    }

    public void setShippingChargeWithCurrency(String shippingChargeWithCurrency) {
        this.shippingChargeWithCurrency = shippingChargeWithCurrency;
    }

    public void setShippingId(String shippingId) {
        this.shippingId = shippingId;
    }

    public void setShippingNotAvailable(Boolean shippingNotAvailable) {
        this.shippingNotAvailable = shippingNotAvailable;
    }

    public void setShippingText(String shippingText) {
        this.shippingText = shippingText;
    }

    public void setTotalAmount(Float totalAmount) {
        this.totalAmount = totalAmount;
    }
}
