/*
 * Groups a PhonePe order's merchant id and merchant transaction id with the nested
 * PhonePeInstrumentResponse that describes how payment continues. Accessors are plain, with no
 * checks or defaults, so a value never set stays null.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.otherPaymentPojo;

public class PhonePeOrderResponseData {

    private String merchantId;
    private String merchantTransactionId;
    private PhonePeInstrumentResponse instrumentResponse;

    public PhonePeInstrumentResponse getInstrumentResponse() {
        return instrumentResponse;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantTransactionId() {
        return merchantTransactionId;
    }

    public void setInstrumentResponse(PhonePeInstrumentResponse instrumentResponse) {
        this.instrumentResponse = instrumentResponse;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantTransactionId(String merchantTransactionId) {
        this.merchantTransactionId = merchantTransactionId;
    }
}
