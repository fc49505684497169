/*
 * Gson model for a Paytm UPI order response. Gson fills each field from the JSON key named in its
 * @SerializedName, and @Expose keeps the field when a Gson instance is built to skip fields
 * without that annotation. The accessors only store and return references, with no checks or
 * copies.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaytmUPI.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerOrder;

public class PaytmUPIOrderPojo {

    /**
     * Parameters from the payment request, keyed by name; the setter keeps the caller's map and
     * the getter returns that same map, so a change made through either side shows up in this
     * object.
     */
    @SerializedName("paytmParams")
    @Expose
    private HashMap<String, String> paytmParams;
    /**
     * Checksum sent with paytmParams; kept as received and never computed or checked here.
     */
    @SerializedName("checksumHash")
    @Expose
    private String checksumHash;
    @SerializedName("paytmUPImerchantCode")
    @Expose
    private String paytmUPImerchantCode;
    @SerializedName("paytmUPIpayeeVpa")
    @Expose
    private String paytmUPIpayeeVpa;
    @SerializedName("paytmUPIpayeeName")
    @Expose
    private String paytmUPIpayeeName;
    /**
     * The app's order record that goes with this payment, nested under the "consumerOrder" key.
     */
    @SerializedName("consumerOrder")
    @Expose
    private ConsumerOrder consumerOrder;

    public String getChecksumHash() {
        return checksumHash;
    }

    public ConsumerOrder getConsumerOrder() {
        return consumerOrder;
    }

    public HashMap<String, String> getPaytmParams() {
        return paytmParams;
    }

    public String getPaytmUPImerchantCode() {
        return paytmUPImerchantCode;
    }

    public String getPaytmUPIpayeeName() {
        return paytmUPIpayeeName;
    }

    public String getPaytmUPIpayeeVpa() {
        return paytmUPIpayeeVpa;
    }

    public void setChecksumHash(String checksumHash) {
        this.checksumHash = checksumHash;
    }

    public void setConsumerOrder(ConsumerOrder consumerOrder) {
        this.consumerOrder = consumerOrder;
    }

    public void setPaytmParams(HashMap<String, String> paytmParams) {
        this.paytmParams = paytmParams;
    }

    public void setPaytmUPImerchantCode(String paytmUPImerchantCode) {
        this.paytmUPImerchantCode = paytmUPImerchantCode;
    }

    public void setPaytmUPIpayeeName(String paytmUPIpayeeName) {
        this.paytmUPIpayeeName = paytmUPIpayeeName;
    }

    public void setPaytmUPIpayeeVpa(String paytmUPIpayeeVpa) {
        this.paytmUPIpayeeVpa = paytmUPIpayeeVpa;
    }
}
