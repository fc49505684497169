/*
 * Holds a Stripe payment reply as Gson maps it: the consumer order, a client secret string and a
 * client session, each read from the JSON key given in its @SerializedName, with plain getters and
 * setters.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.Stripe.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerOrder;

public class StripePaymentPojo {

    @SerializedName("consumerOrder")
    @Expose
    public ConsumerOrder consumerOrder;
    @SerializedName("stripeClientSecret")
    @Expose
    public String stripeClientSecret;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape arrives (a map, list, string,
     * number or boolean) rather than a fixed class.
     */
    @SerializedName("stripeClientSession")
    @Expose
    public Object stripeClientSession;

    public ConsumerOrder getConsumerOrder() {
        return consumerOrder;
    }

    public String getStripeClientSecret() {
        return stripeClientSecret;
    }

    public Object getStripeClientSession() {
        return stripeClientSession;
    }

    public void setConsumerOrder(ConsumerOrder consumerOrder) {
        this.consumerOrder = consumerOrder;
    }

    public void setStripeClientSecret(String stripeClientSecret) {
        this.stripeClientSecret = stripeClientSecret;
    }

    public void setStripeClientSession(Object stripeClientSession) {
        this.stripeClientSession = stripeClientSession;
    }

}
