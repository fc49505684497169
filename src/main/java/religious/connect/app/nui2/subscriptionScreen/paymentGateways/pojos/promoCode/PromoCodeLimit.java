/*
 * Carries the limits attached to a promo code: an amount discount, a percent discount, a start
 * time, an end time, a type and a per-user count. Each is bound to its JSON key by @SerializedName
 * and exposed through getters and setters that do no checks.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.pojos.promoCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodeLimit {

    /**
     * Float rather than Double, unlike the amounts in DiscountSummary; both discount fields stay
     * null when their keys are absent.
     */
    @SerializedName("amountDiscount")
    @Expose
    public Float amountDiscount;

    /**
     * Times are kept as raw strings that nothing here parses or compares, so any format rule lives
     * with the caller.
     */
    @SerializedName("endTime")
    @Expose
    public String endTime;

    @SerializedName("percentDiscount")
    @Expose
    public Float percentDiscount;

    @SerializedName("startTime")
    @Expose
    public String startTime;

    @SerializedName("type")
    @Expose
    public String type;

    @SerializedName("userBasedLimit")
    @Expose
    public Integer userBasedLimit;

    public Float getAmountDiscount() {
        return amountDiscount;
    }

    public String getEndTime() {
        return endTime;
    }

    public Float getPercentDiscount() {
        return percentDiscount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getType() {
        return type;
    }

    public Integer getUserBasedLimit() {
        return userBasedLimit;
    }

    public void setAmountDiscount(Float amountDiscount) {
        this.amountDiscount = amountDiscount;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPercentDiscount(Float percentDiscount) {
        this.percentDiscount = percentDiscount;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserBasedLimit(Integer userBasedLimit) {
        this.userBasedLimit = userBasedLimit;
    }
}
