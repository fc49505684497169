package religious.connect.app.NUI.SubscriptionScreen.pojos;

/**
 * Gson model for the batch a coupon card belongs to. Nothing in the app reads its fields; it is
 * kept as the type of CouponCode.couponCardBatch.
 */
public class CouponCardBatch {
}
