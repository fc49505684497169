/*
 * Holds one row of a user's subscription listing: string identifiers for the history entry, the
 * user and the order, plus the nested ConsumerSubscription. Every accessor just reads or replaces
 * a field with no checks, so any field stays null until its setter runs.
 */
package religious.connect.app.NUI.SubscriptionScreen.pojos;

public class ActiveSubscriptionsItem {
    private String consumerSubscriptionHistoryId,userInfoId,userName,orderId;
    /**
     * Stored by reference as given; nothing ties this object to orderId or userInfoId.
     */
    private ConsumerSubscription subscription;

    public String getConsumerSubscriptionHistoryId() {
        return consumerSubscriptionHistoryId;
    }

    public String getOrderId() {
        return orderId;
    }

    public ConsumerSubscription getSubscription() {
        return subscription;
    }

    public String getUserInfoId() {
        return userInfoId;
    }

    public String getUserName() {
        return userName;
    }

    public void setConsumerSubscriptionHistoryId(String consumerSubscriptionHistoryId) {
        this.consumerSubscriptionHistoryId = consumerSubscriptionHistoryId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSubscription(ConsumerSubscription subscription) {
        this.subscription = subscription;
    }

    public void setUserInfoId(String userInfoId) {
        this.userInfoId = userInfoId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
