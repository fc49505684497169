/*
 * Gson target for the prepare-order reply that PaytmAllInOneActivity turns into a PaytmOrder: the
 * consumer order supplies id and amount, mid the merchant id, the token response the transaction
 * token and callbackurl the callback URL. With no @SerializedName, field names are the JSON keys,
 * so renaming a field changes the key it reads.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.paytmAllInOne.pojos;

import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerOrder;

public class PaytmAllInOneOrderPojo {

    private String callbackurl;

    private ConsumerOrder consumerOrder;

    private String mid;

    private PaytmAllInTxnTokenResponse paymtmAllInTxnTokenResponse;

    public String getCallbackurl() { return callbackurl; }

    public ConsumerOrder getConsumerOrder() { return consumerOrder; }

    public String getMid() { return mid; }

    public PaytmAllInTxnTokenResponse getPaymtmAllInTxnTokenResponse() { return paymtmAllInTxnTokenResponse; }

    public void setCallbackurl(String callbackurl) { this.callbackurl = callbackurl; }

    public void setConsumerOrder(ConsumerOrder consumerOrder) { this.consumerOrder = consumerOrder; }

    public void setMid(String mid) { this.mid = mid; }

    public void setPaymtmAllInTxnTokenResponse(PaytmAllInTxnTokenResponse paymtmAllInTxnTokenResponse) { this.paymtmAllInTxnTokenResponse = paymtmAllInTxnTokenResponse; }
}
