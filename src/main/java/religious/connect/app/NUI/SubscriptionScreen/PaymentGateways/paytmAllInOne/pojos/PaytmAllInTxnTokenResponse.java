/*
 * Wraps the body of the transaction-token reply; only body is read when a payment starts.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.paytmAllInOne.pojos;

public class PaytmAllInTxnTokenResponse {
    private PaytmBody body;

    public PaytmBody getBody() {
        return body;
    }

    public void setBody(PaytmBody body) {
        this.body = body;
    }
}
