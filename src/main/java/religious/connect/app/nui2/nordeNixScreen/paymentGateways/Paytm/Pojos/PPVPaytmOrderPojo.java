/*
 * Holds the server's reply to a prepare-order request. Gson fills it from JSON whose keys match
 * each @SerializedName. The card flow reads only paytmParams, while the UPI flow reads the three
 * UPI payee fields and the rent order's id.
 */
package religious.connect.app.nui2.nordeNixScreen.paymentGateways.Paytm.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class PPVPaytmOrderPojo {

    @SerializedName("checksumHash")
    @Expose
    private String checksumHash;
    @SerializedName("paytmParams")
    @Expose
    private HashMap<String, String> paytmParams;
    /**
     * The payee VPA, payee name and merchant code go straight into the UPI intent builder.
     */
    @SerializedName("paytmUPImerchantCode")
    @Expose
    private String paytmUPImerchantCode;
    @SerializedName("paytmUPIpayeeName")
    @Expose
    private String paytmUPIpayeeName;
    @SerializedName("paytmUPIpayeeVpa")
    @Expose
    private String paytmUPIpayeeVpa;
    @SerializedName("rentOrder")
    @Expose
    private RentOrder rentOrder;
    public String getChecksumHash() {
        return checksumHash;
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

    public RentOrder getRentOrder() {
        return rentOrder;
    }

    public void setChecksumHash(String checksumHash) {
        this.checksumHash = checksumHash;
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

    public void setRentOrder(RentOrder rentOrder) {
        this.rentOrder = rentOrder;
    }
}
