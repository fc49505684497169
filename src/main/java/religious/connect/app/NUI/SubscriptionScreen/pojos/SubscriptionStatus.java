/*
 * The three states a subscription can have; ordinals follow declaration order.
 */
package religious.connect.app.NUI.SubscriptionScreen.pojos;

public enum SubscriptionStatus {
    ACTIVE, EXPIRED, SUSPENDED
}
