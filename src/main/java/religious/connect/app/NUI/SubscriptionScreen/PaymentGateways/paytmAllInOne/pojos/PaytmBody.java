/*
 * Carries the txnToken string that PaytmAllInOneActivity passes to PaytmOrder to start a
 * transaction.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.paytmAllInOne.pojos;

public class PaytmBody {
    private String txnToken;

    public String getTxnToken() {
        return txnToken;
    }

    public void setTxnToken(String txnToken) {
        this.txnToken = txnToken;
    }
}
