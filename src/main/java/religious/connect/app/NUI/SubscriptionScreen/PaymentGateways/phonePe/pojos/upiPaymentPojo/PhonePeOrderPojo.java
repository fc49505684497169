/*
 * Holds the backend's prepare-order reply, which PhonePeActivity parses with Gson. There,
 * merchantId goes to PhonePe.init, and merchantTransactionId is kept for the later status check
 * and the result's order id. Accessors do no validation, so a field missing from the JSON stays
 * null and reaches those calls as null.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.upiPaymentPojo;

import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerOrder;

public class PhonePeOrderPojo {

    /**
     * checksum, data and apiEndPoint are read only when the SDK request is built, where they pass
     * unchanged into B2BPGRequestBuilder as its checksum, data and URL.
     */
    private String checksum;
    private String redirectInfo;
    private String apiEndPoint;
    private String data;
    private String intentUrl;
    private ConsumerOrder consumerOrder;
    private String merchantTransactionId;
    private String merchantId;

    public String getApiEndPoint() {
        return apiEndPoint;
    }

    public String getChecksum() {
        return checksum;
    }

    public ConsumerOrder getConsumerOrder() {
        return consumerOrder;
    }

    public String getData() {
        return data;
    }

    public String getIntentUrl() {
        return intentUrl;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getMerchantTransactionId() {
        return merchantTransactionId;
    }

    public String getRedirectInfo() {
        return redirectInfo;
    }

    public void setApiEndPoint(String apiEndPoint) {
        this.apiEndPoint = apiEndPoint;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public void setConsumerOrder(ConsumerOrder consumerOrder) {
        this.consumerOrder = consumerOrder;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setIntentUrl(String intentUrl) {
        this.intentUrl = intentUrl;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantTransactionId(String merchantTransactionId) {
        this.merchantTransactionId = merchantTransactionId;
    }

    public void setRedirectInfo(String redirectInfo) {
        this.redirectInfo = redirectInfo;
    }
}
