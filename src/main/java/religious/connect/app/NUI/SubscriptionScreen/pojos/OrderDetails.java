/*
 * Holds an order's amount, currency, consumer id and order id, with plain getters and setters.
 */
package religious.connect.app.NUI.SubscriptionScreen.pojos;

public class OrderDetails {
    /**
     * Boxed Double, so it reads null until set; unboxing it to a double in that state throws
     * NullPointerException.
     */
    private Double amount;
    private String consumerId,currency,orderId;

    public Double getAmount() {
        return amount;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
