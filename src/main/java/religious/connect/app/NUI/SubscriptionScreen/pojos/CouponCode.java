/*
 * Represents a scratch coupon code: its id, the batch it belongs to, its status as free text, and
 * who consumed it and when. Fields are set and read directly with no checks.
 */
package religious.connect.app.NUI.SubscriptionScreen.pojos;

public class CouponCode {
    private String consumedAt,consumedByUserId, id, scratchCodeStatus;
    private CouponCardBatch couponCardBatch;

    public String getConsumedAt() {
        return consumedAt;
    }

    public String getConsumedByUserId() {
        return consumedByUserId;
    }

    public CouponCardBatch getCouponCardBatch() {
        return couponCardBatch;
    }

    /**
     * Returns the same id field as getId, so the generated code and the id can never differ, and
     * setId changes both.
     */
    public String getGeneratedCode() {
        return id;
    }

    public String getId() {
        return id;
    }

    public String getScratchCodeStatus() {
        return scratchCodeStatus;
    }

    public void setConsumedAt(String consumedAt) {
        this.consumedAt = consumedAt;
    }

    public void setConsumedByUserId(String consumedByUserId) {
        this.consumedByUserId = consumedByUserId;
    }

    public void setCouponCardBatch(CouponCardBatch couponCardBatch) {
        this.couponCardBatch = couponCardBatch;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScratchCodeStatus(String scratchCodeStatus) {
        this.scratchCodeStatus = scratchCodeStatus;
    }
}
