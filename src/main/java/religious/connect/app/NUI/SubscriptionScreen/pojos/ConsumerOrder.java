/*
 * Groups the record of one paid order: its id, the consumer, a payment time string, and three
 * nested objects for the payment reference, the amount and currency, and the package bought.
 * Getters and setters read and replace fields without validation or copying.
 */
package religious.connect.app.NUI.SubscriptionScreen.pojos;

public class ConsumerOrder {
    /**
     * paymentDateTime and consumerId here are separate from the same-named fields in
     * PaymentReference and OrderDetails; setting one never updates the other.
     */
    private String paymentDateTime, id, consumerId;
    private PaymentReference paymentReference;
    private OrderDetails orderDetails;
    private SubscriptionPackage subscriptionPackage;

    public String getConsumerId() {
        return consumerId;
    }

    public String getId() {
        return id;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public String getPaymentDateTime() {
        return paymentDateTime;
    }

    public PaymentReference getPaymentReference() {
        return paymentReference;
    }

    public SubscriptionPackage getSubscriptionPackage() {
        return subscriptionPackage;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setPaymentDateTime(String paymentDateTime) {
        this.paymentDateTime = paymentDateTime;
    }

    public void setPaymentReference(PaymentReference paymentReference) {
        this.paymentReference = paymentReference;
    }

    public void setSubscriptionPackage(SubscriptionPackage subscriptionPackage) {
        this.subscriptionPackage = subscriptionPackage;
    }
}
