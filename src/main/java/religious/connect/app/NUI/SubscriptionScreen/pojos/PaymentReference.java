/*
 * Stores which payment gateway handled a payment, the gateway's reference id and the payment time,
 * all as unvalidated strings read and written through plain accessors.
 */
package religious.connect.app.NUI.SubscriptionScreen.pojos;

public class PaymentReference {
    /**
     * All three fields stay null until their setters run.
     */
    private String  paymentDateTime,paymentGatewayName,paymentGatewayRefID;

    public String getPaymentDateTime() {
        return paymentDateTime;
    }

    public String getPaymentGatewayName() {
        return paymentGatewayName;
    }

    public String getPaymentGatewayRefID() {
        return paymentGatewayRefID;
    }

    public void setPaymentDateTime(String paymentDateTime) {
        this.paymentDateTime = paymentDateTime;
    }

    public void setPaymentGatewayName(String paymentGatewayName) {
        this.paymentGatewayName = paymentGatewayName;
    }

    public void setPaymentGatewayRefID(String paymentGatewayRefID) {
        this.paymentGatewayRefID = paymentGatewayRefID;
    }
}
