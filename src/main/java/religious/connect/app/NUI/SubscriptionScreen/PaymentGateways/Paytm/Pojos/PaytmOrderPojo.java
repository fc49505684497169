/*
 * Gson mapping for the order-preparation response that PaytmActivity receives. It carries the SDK
 * parameter map, a checksum string and the consumer order, and PaytmActivity reads only
 * paytmParams.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.Paytm.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerOrder;

public class PaytmOrderPojo {

    /**
     * PaytmActivity passes this map as-is to new PaytmOrder. It is null if the response has no
     * paytmParams key.
     */
    @SerializedName("paytmParams")
    @Expose
    private HashMap<String, String> paytmParams;
    @SerializedName("checksumHash")
    @Expose
    private String checksumHash;
    @SerializedName("consumerOrder")
    @Expose
    private ConsumerOrder consumerOrder;

    public HashMap<String, String> getPaytmParams() {
        return paytmParams;
    }

    public String getChecksumHash() {
        return checksumHash;
    }

    public ConsumerOrder getConsumerOrder() {
        return consumerOrder;
    }

    public void setPaytmParams(HashMap<String, String> paytmParams) {
        this.paytmParams = paytmParams;
    }

    public void setChecksumHash(String checksumHash) {
        this.checksumHash = checksumHash;
    }

    public void setConsumerOrder(ConsumerOrder consumerOrder) {
        this.consumerOrder = consumerOrder;
    }
}
