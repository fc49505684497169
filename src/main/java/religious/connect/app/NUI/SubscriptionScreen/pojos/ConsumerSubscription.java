/*
 * Describes a consumer's subscription term: start and end times kept as raw strings, the package
 * and payment reference it came from, a status, and whether an admin created it. Accessors only
 * read and replace fields; nothing parses the dates or checks that the end follows the start, and
 * the status is not derived from them.
 */
package religious.connect.app.NUI.SubscriptionScreen.pojos;

public class ConsumerSubscription {
    /**
     * Date-times are plain text, so comparing or ordering them needs parsing by the caller.
     */
    private String subscriptionStartDateTime,subscriptionEndDateTime,consumerId;
    /**
     * Primitive, so it reads false until set, unlike the object fields, which read null.
     */
    private boolean adminGenerated;
    private SubscriptionPackage subscriptionPackage;
    private PaymentReference paymentReference;
    private SubscriptionStatus subscriptionStatus;

    public String getConsumerId() {
        return consumerId;
    }

    public PaymentReference getPaymentReference() {
        return paymentReference;
    }

    public String getSubscriptionEndDateTime() {
        return subscriptionEndDateTime;
    }

    public SubscriptionPackage getSubscriptionPackage() {
        return subscriptionPackage;
    }

    public String getSubscriptionStartDateTime() {
        return subscriptionStartDateTime;
    }

    public SubscriptionStatus getSubscriptionStatus() {
        return subscriptionStatus;
    }

    public boolean isAdminGenerated() {
        return adminGenerated;
    }

    public void setAdminGenerated(boolean adminGenerated) {
        this.adminGenerated = adminGenerated;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setPaymentReference(PaymentReference paymentReference) {
        this.paymentReference = paymentReference;
    }

    public void setSubscriptionEndDateTime(String subscriptionEndDateTime) {
        this.subscriptionEndDateTime = subscriptionEndDateTime;
    }

    public void setSubscriptionPackage(SubscriptionPackage subscriptionPackage) {
        this.subscriptionPackage = subscriptionPackage;
    }

    public void setSubscriptionStartDateTime(String subscriptionStartDateTime) {
        this.subscriptionStartDateTime = subscriptionStartDateTime;
    }

    public void setSubscriptionStatus(SubscriptionStatus subscriptionStatus) {
        this.subscriptionStatus = subscriptionStatus;
    }
}
