/*
 * Holds the clientToken and consumerOrder values that Gson maps from the JSON keys named in
 * @SerializedName, with plain getters and setters and no checks, so a field stays null when its
 * key is absent.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaypalIndia.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerOrder;

public class PaypalIndiaOrderPojo {
    @SerializedName("clientToken")
    @Expose
    private String clientToken;
    @SerializedName("consumerOrder")
    @Expose
    private ConsumerOrder consumerOrder;

    public String getClientToken() {
        return clientToken;
    }

    public ConsumerOrder getConsumerOrder() {
        return consumerOrder;
    }

    public void setClientToken(String clientToken) {
        this.clientToken = clientToken;
    }

    public void setConsumerOrder(ConsumerOrder consumerOrder) {
        this.consumerOrder = consumerOrder;
    }
}
