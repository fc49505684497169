/*
 * Single-field Gson wrapper; getData returns null when the answer has no data object, so callers
 * check it first.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.otherPaymentPojo;

/**
 * Gson model for the QR prepare-order answer: its data block carries the transaction id and the
 * QR code (instrumentResponse.qrData, Base64).
 */
public class PhonePeOrderOtherResponsePojo {

    private PhonePeOrderResponseData data;

    public PhonePeOrderResponseData getData() {
        return data;
    }
}
