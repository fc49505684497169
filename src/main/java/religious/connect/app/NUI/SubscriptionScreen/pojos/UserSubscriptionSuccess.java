/*
 * Carries the result of a successful subscription purchase: a transaction id, a method string and,
 * optionally, the package bought.
 */
package religious.connect.app.NUI.SubscriptionScreen.pojos;

public class UserSubscriptionSuccess {
    private String transID,method;
    private SubscriptionPackage subscriptionPackage;

    /**
     * Leaves subscriptionPackage null until setSubscriptionPackage is called. There is no
     * no-argument constructor, so every instance starts with both strings passed in.
     */
    public UserSubscriptionSuccess(String transID, String method) {
        this.transID = transID;
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    public SubscriptionPackage getSubscriptionPackage() {
        return subscriptionPackage;
    }

    public String getTransID() {
        return transID;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setSubscriptionPackage(SubscriptionPackage subscriptionPackage) {
        this.subscriptionPackage = subscriptionPackage;
    }

    public void setTransID(String transID) {
        this.transID = transID;
    }

    public UserSubscriptionSuccess(String transID, String method, SubscriptionPackage subscriptionPackage) {
        this.transID = transID;
        this.method = method;
        this.subscriptionPackage = subscriptionPackage;
    }
}
