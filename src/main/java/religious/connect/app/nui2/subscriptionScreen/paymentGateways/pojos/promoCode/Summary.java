/*
 * Groups a promo code's identity (id, code, codeSlug) with its DiscountSummary and PromoCodeLimit.
 * Because both objects are nested, one JSON reply fills all three classes.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.pojos.promoCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Summary {

    @SerializedName("code")
    @Expose
    public String code;

    @SerializedName("codeSlug")
    @Expose
    public String codeSlug;

    /**
     * Nested objects exist only when their keys appear in the JSON, so chained calls such as
     * getDiscountSummary().getAmountToPay() need a null check at each step.
     */
    @SerializedName("discountSummary")
    @Expose
    public DiscountSummary discountSummary;

    @SerializedName("id")
    @Expose
    public String id;

    @SerializedName("promoCodeLimit")
    @Expose
    public PromoCodeLimit promoCodeLimit;

    public String getCode() {
        return code;
    }

    public String getCodeSlug() {
        return codeSlug;
    }

    public DiscountSummary getDiscountSummary() {
        return discountSummary;
    }

    public String getId() {
        return id;
    }

    public PromoCodeLimit getPromoCodeLimit() {
        return promoCodeLimit;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodeSlug(String codeSlug) {
        this.codeSlug = codeSlug;
    }

    public void setDiscountSummary(DiscountSummary discountSummary) {
        this.discountSummary = discountSummary;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPromoCodeLimit(PromoCodeLimit promoCodeLimit) {
        this.promoCodeLimit = promoCodeLimit;
    }
}
