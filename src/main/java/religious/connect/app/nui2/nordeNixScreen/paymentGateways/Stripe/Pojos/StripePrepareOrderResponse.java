/*
 * Gson target for the prepare-order response that PPVStripePaymentActivity parses. Without
 * annotations, the fields map by their exact names, so a JSON key that does not match leaves its
 * field null; the activity treats a null or empty stripeClientSecret as a failed order.
 */
package religious.connect.app.nui2.nordeNixScreen.paymentGateways.Stripe.Pojos;

import religious.connect.app.nui2.nordeNixScreen.paymentGateways.Paytm.Pojos.RentOrder;

public class StripePrepareOrderResponse {

    private RentOrder rentOrder;
    private String stripeClientSession;
    private String stripeClientSecret;

    public RentOrder getRentOrder() {
        return rentOrder;
    }

    public String getStripeClientSecret() {
        return stripeClientSecret;
    }

    public String getStripeClientSession() {
        return stripeClientSession;
    }

    public void setRentOrder(RentOrder rentOrder) {
        this.rentOrder = rentOrder;
    }

    public void setStripeClientSecret(String stripeClientSecret) {
        this.stripeClientSecret = stripeClientSecret;
    }

    public void setStripeClientSession(String stripeClientSession) {
        this.stripeClientSession = stripeClientSession;
    }


}
