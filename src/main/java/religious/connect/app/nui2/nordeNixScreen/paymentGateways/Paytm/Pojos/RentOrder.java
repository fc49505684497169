/*
 * A plain record for the rent order nested in the prepare-order reply. No field has a
 * @SerializedName, so Gson fills it by matching JSON keys to the field names. The UPI payment
 * screen reads its id both as the transaction reference and to fill the verify URL.
 */
package religious.connect.app.nui2.nordeNixScreen.paymentGateways.Paytm.Pojos;

import java.util.TreeMap;

import religious.connect.app.NUI.SubscriptionScreen.pojos.OrderDetails;
import religious.connect.app.NUI.SubscriptionScreen.pojos.PaymentReference;

public class RentOrder {

    private String consumerId;
    /**
     * Declared as a TreeMap, so Gson builds a TreeMap and iteration follows sorted key order, for
     * example "Device" before "Model".
     */
    private TreeMap<String, String> extraInfo;
    private String id;
    private String mediaId;
    /**
     * OrderDetails and PaymentReference come from the subscription screen's pojo package and are
     * parsed with the same field-name matching.
     */
    private OrderDetails orderDetails;
    private String orderStatus;
    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    private String paymentDateTime;
    private PaymentReference paymentReference;
    private String titleYearSlug;
    private String username;

    public String getConsumerId() {
        return consumerId;
    }

    public TreeMap<String, String> getExtraInfo() {
        return extraInfo;
    }

    public String getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public OrderDetails getOrderDetails() {
        return orderDetails;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentDateTime() {
        return paymentDateTime;
    }

    public PaymentReference getPaymentReference() {
        return paymentReference;
    }

    public String getTitleYearSlug() {
        return titleYearSlug;
    }

    public String getUsername() {
        return username;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setExtraInfo(TreeMap<String, String> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setOrderDetails(OrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentDateTime(String paymentDateTime) {
        this.paymentDateTime = paymentDateTime;
    }

    public void setPaymentReference(PaymentReference paymentReference) {
        this.paymentReference = paymentReference;
    }

    public void setTitleYearSlug(String titleYearSlug) {
        this.titleYearSlug = titleYearSlug;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
