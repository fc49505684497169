/*
 * Holds the parsed response of the donation PayPal prepare request: the Braintree client token and
 * the consumer order that the checkout refers to.
 */
package religious.connect.app.nui2.liveDarshanScreen.donationScreen.paymentGateways.paypal.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerOrder;

public class LiveDarshanPaypalOrderPojo {

    @SerializedName("clientToken")
    @Expose
    private String clientToken;

    /**
     * The activity reads its id for the checkout's donationOrderId, and its order details for the
     * payment amount and currency.
     */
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
