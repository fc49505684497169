/*
 * One past payment as the order history server returns it. Gson fills the private fields by name
 * and the lists read them through getters.
 */
package religious.connect.app.nui2.orderHistory.pojos;

/**
 * One order of the user's order history (getMyOrders), as the order-history lists show it: who
 * paid, for which package, the listed price and the amount paid, and when.
 */
public class OrderHistoryModel {

    private String id;

    private String username;

    private String consumerId;

    private String subscriptionPackageTitle;

    private String currencySymbol;

    /**
     * The package's listed price, beside the amount actually paid; both are boxed and may be null
     * if the reply omits them.
     */
    private Double listedPrice;

    private Double amount;

    /**
     * Kept as the server's text; callers format it for display.
     */
    private String paymentDateTime;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getSubscriptionPackageTitle() {
        return subscriptionPackageTitle;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public Double getListedPrice() {
        return listedPrice;
    }

    public Double getAmount() {
        return amount;
    }

    public String getPaymentDateTime() {
        return paymentDateTime;
    }
}
