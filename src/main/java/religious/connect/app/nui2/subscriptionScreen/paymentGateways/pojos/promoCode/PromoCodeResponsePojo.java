/*
 * Top-level reply to a promo-code check: a flag saying whether the code applies, plus a Summary
 * holding its details.
 */
package religious.connect.app.nui2.subscriptionScreen.paymentGateways.pojos.promoCode;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoCodeResponsePojo {

    @SerializedName("isApplicable")
    @Expose
    public Boolean isApplicable;

    @SerializedName("summary")
    @Expose
    public Summary summary;

    /**
     * Returns the boxed flag, which is null if the key was absent, so unboxing it directly would
     * throw.
     */
    public Boolean getApplicable() {
        return isApplicable;
    }

    public Summary getSummary() {
        return summary;
    }

    public void setApplicable(Boolean applicable) {
        isApplicable = applicable;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }


}
