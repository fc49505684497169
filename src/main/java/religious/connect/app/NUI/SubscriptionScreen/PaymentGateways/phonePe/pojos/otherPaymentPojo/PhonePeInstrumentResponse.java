/*
 * Holds the instrument part of a PhonePe payment response: its type and the ways to continue
 * payment, namely a redirect target, an intent URL or QR data. Accessors are plain and do no
 * checks, so any value never set stays null.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.otherPaymentPojo;

public class PhonePeInstrumentResponse {

    private String type;
    private PhonePeResponseRedirectInfo redirectInfo;
    private String intentUrl;
    private String qrData;

    public String getIntentUrl() {
        return intentUrl;
    }

    public String getQrData() {
        return qrData;
    }

    public PhonePeResponseRedirectInfo getRedirectInfo() {
        return redirectInfo;
    }

    public String getType() {
        return type;
    }

    public void setIntentUrl(String intentUrl) {
        this.intentUrl = intentUrl;
    }

    public void setQrData(String qrData) {
        this.qrData = qrData;
    }

    public void setRedirectInfo(PhonePeResponseRedirectInfo redirectInfo) {
        this.redirectInfo = redirectInfo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
