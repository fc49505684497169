/*
 * Holds the three money figures of a promo-code discount, each bound by @SerializedName to the
 * JSON key of the same name, as public fields with plain getters and setters.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.pojos.promoCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DiscountSummary {

    /**
     * Boxed Double, so a key missing from the JSON leaves the field null, and callers must check
     * it before unboxing.
     */
    @SerializedName("actualAmount")
    @Expose
    public Double actualAmount;

    @SerializedName("amountToPay")
    @Expose
    public Double amountToPay;

    @SerializedName("discountAmount")
    @Expose
    public Double discountAmount;

    public Double getActualAmount() {
        return actualAmount;
    }

    public Double getAmountToPay() {
        return amountToPay;
    }

    public Double getDiscountAmount() {
        return discountAmount;
    }

    public void setActualAmount(Double actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAmountToPay(Double amountToPay) {
        this.amountToPay = amountToPay;
    }

    public void setDiscountAmount(Double discountAmount) {
        this.discountAmount = discountAmount;
    }
}
