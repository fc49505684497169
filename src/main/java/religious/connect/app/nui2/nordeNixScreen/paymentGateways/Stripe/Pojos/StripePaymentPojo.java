/*
 * Gson model for a Stripe payment response holding the consumer order, the client secret and a
 * session value. @SerializedName ties each field to its JSON key, and @Expose only matters when
 * Gson is built to exclude fields without that annotation.
 */
package religious.connect.app.nui2.nordeNixScreen.paymentGateways.Stripe.Pojos;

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
     * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a map, a list, a
     * string or a number.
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
