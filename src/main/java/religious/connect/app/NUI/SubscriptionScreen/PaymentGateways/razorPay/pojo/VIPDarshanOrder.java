/*
 * Holds one server-assigned id, filled by Gson and read through getId; it is null if the answer
 * omits it.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay.pojo;

/**
 * Gson model for the VIP darshan order in a prepare-order answer; its id is what the VIP
 * darshan checkout verifies.
 */
public class VIPDarshanOrder {

    private String id;

    public String getId() {
        return id;
    }
}
