package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.otherPaymentPojo;

/**
 * Gson model for the redirect block of an instrument response. Nothing in the app reads its
 * fields; it is kept as the type of PhonePeInstrumentResponse.redirectInfo.
 */
public class PhonePeResponseRedirectInfo {
}
