/*
 * Two read-only fields filled by Gson; a missing success reads as false and a missing code as
 * null.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.upiPaymentPojo;

/**
 * Gson model for the check-status answer: paid only when success is true and code is
 * "PAYMENT_SUCCESS".
 */
public class PhonePeStatusPojo {

    private boolean success;
    private String code;

    public boolean isSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }
}
