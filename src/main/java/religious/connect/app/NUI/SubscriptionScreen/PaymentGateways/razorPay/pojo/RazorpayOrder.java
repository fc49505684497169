/*
 * Read-only Gson model; fields absent from the JSON keep their defaults, which is null for the
 * strings and 0 for amount.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay.pojo;

/**
 * Gson model for the Razorpay order in a prepare-order answer: what the checkout is opened with
 * (currency, amount in the smallest unit, Razorpay's order id, the name shown).
 */
public class RazorpayOrder {

    private String orderId;
    private String currency;
    /**
     * An int in the smallest currency unit, so 499.00 rupees arrives as 49900.
     */
    private int amount;
    private String name;

    public String getOrderId() {
        return orderId;
    }

    public String getCurrency() {
        return currency;
    }

    public int getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }
}
