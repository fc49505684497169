/*
 * Maps one booking record from a JSON response onto public fields through Gson, keyed by the
 * FIELD_ constants and not by the Java names. Besides flat strings about the order and the
 * consumer, it nests three objects: a VIPDarshanResponse, a VIPDarshanDetails and a
 * MyBookingOrderDetails for the payment part. The getters and setters read and write the fields
 * directly, with no checks or conversion, so every value, timestamps included, stays exactly as
 * the server sent it.
 */
package religious.connect.app.nui2.liveDarshanScreen.myBookings.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos.VIPDarshanDetails;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.VIPDarshanResponse;

public class MyBookingResponse {

    /**
     * Each constant is the wire key for the field annotated with it. Editing a value here changes
     * the JSON key both when parsing and when writing.
     */
    private static final String FIELD_ID = "id";
    private static final String FIELD_VIP_DARSHAN = "vipDarshan";
    private static final String FIELD_VIP_DARSHAN_DETAILS = "vipDarshanDetails";
    private static final String FIELD_CREATED_AT = "createdAt";
    private static final String FIELD_MODIFIED_AT = "modifiedAt";
    private static final String FIELD_CONSUMER_ID = "consumerId";
    private static final String FIELD_CONSUMER_IP_ADDRESS = "consumerIpAddress";
    private static final String FIELD_CONSUMER_CITY = "consumerCity";
    private static final String FIELD_CONSUMER_STATE = "consumerState";
    private static final String FIELD_CONSUMER_COUNTRY = "consumerCountry";
    private static final String FIELD_ORDER_STATUS = "orderStatus";
    private static final String FIELD_USERNAME = "username";
    private static final String FIELD_FULL_NAME = "fullName";
    private static final String FIELD_VIP_DARSHAN_TYPE = "vipDarshanType";
    private static final String FIELD_NO_OF_PASS = "noOfPass";
    private static final String FIELD_PAYMENT_DATE_TIME = "paymentDateTime";
    private static final String FIELD_ORDER_DETAILS = "orderDetails";

    @SerializedName(FIELD_ID)
    @Expose
    public String id;

    /**
     * Two related objects come from different keys and types: vipDarshan holds a
     * VIPDarshanResponse and vipDarshanDetails holds a VIPDarshanDetails. Either is null when its
     * key is missing.
     */
    @SerializedName(FIELD_VIP_DARSHAN)
    @Expose
    public VIPDarshanResponse vipDarshan;

    @SerializedName(FIELD_VIP_DARSHAN_DETAILS)
    @Expose
    public VIPDarshanDetails vipDarshanDetails;

    /**
     * Timestamps are kept as raw strings, so any parsing or formatting is left to the caller.
     */
    @SerializedName(FIELD_CREATED_AT)
    @Expose
    public String createdAt;

    @SerializedName(FIELD_MODIFIED_AT)
    @Expose
    public String modifiedAt;

    @SerializedName(FIELD_CONSUMER_ID)
    @Expose
    public String consumerId;

    @SerializedName(FIELD_CONSUMER_IP_ADDRESS)
    @Expose
    public String consumerIpAddress;

    @SerializedName(FIELD_CONSUMER_CITY)
    @Expose
    public String consumerCity;

    @SerializedName(FIELD_CONSUMER_STATE)
    @Expose
    public String consumerState;

    @SerializedName(FIELD_CONSUMER_COUNTRY)
    @Expose
    public String consumerCountry;

    /**
     * The order status is a free string, and nothing here limits it to a set of values.
     */
    @SerializedName(FIELD_ORDER_STATUS)
    @Expose
    public String orderStatus;

    @SerializedName(FIELD_USERNAME)
    @Expose
    public String username;

    @SerializedName(FIELD_FULL_NAME)
    @Expose
    public String fullName;

    @SerializedName(FIELD_VIP_DARSHAN_TYPE)
    @Expose
    public String vipDarshanType;

    /**
     * The pass count is a Float, so a JSON integer such as 2 is read as 2.0f and must be converted
     * before it is used as a count. It is null when the key is absent.
     */
    @SerializedName(FIELD_NO_OF_PASS)
    @Expose
    public Float noOfPass;

    @SerializedName(FIELD_PAYMENT_DATE_TIME)
    @Expose
    public String paymentDateTime;

    /**
     * This nested order part carries the amount, currency and ids, and it is null when the
     * response has no orderDetails key.
     */
    @SerializedName(FIELD_ORDER_DETAILS)
    @Expose
    public MyBookingOrderDetails orderDetails;

    /**
     * The accessors below only return or assign the public fields, so direct field access and the
     * getters see the same state.
     */
    public String getConsumerCity() {
        return consumerCity;
    }

    public String getConsumerCountry() {
        return consumerCountry;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getConsumerIpAddress() {
        return consumerIpAddress;
    }

    public String getConsumerState() {
        return consumerState;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public Float getNoOfPass() {
        return noOfPass;
    }

    public MyBookingOrderDetails getOrderDetails() {
        return orderDetails;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPaymentDateTime() {
        return paymentDateTime;
    }

    public String getUsername() {
        return username;
    }

    public VIPDarshanResponse getVipDarshan() {
        return vipDarshan;
    }

    public VIPDarshanDetails getVipDarshanDetails() {
        return vipDarshanDetails;
    }

    public String getVipDarshanType() {
        return vipDarshanType;
    }

    public void setConsumerCity(String consumerCity) {
        this.consumerCity = consumerCity;
    }

    public void setConsumerCountry(String consumerCountry) {
        this.consumerCountry = consumerCountry;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setConsumerIpAddress(String consumerIpAddress) {
        this.consumerIpAddress = consumerIpAddress;
    }

    public void setConsumerState(String consumerState) {
        this.consumerState = consumerState;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setNoOfPass(Float noOfPass) {
        this.noOfPass = noOfPass;
    }

    public void setOrderDetails(MyBookingOrderDetails orderDetails) {
        this.orderDetails = orderDetails;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPaymentDateTime(String paymentDateTime) {
        this.paymentDateTime = paymentDateTime;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipDarshan(VIPDarshanResponse vipDarshan) {
        this.vipDarshan = vipDarshan;
    }

    public void setVipDarshanDetails(VIPDarshanDetails vipDarshanDetails) {
        this.vipDarshanDetails = vipDarshanDetails;
    }

    public void setVipDarshanType(String vipDarshanType) {
        this.vipDarshanType = vipDarshanType;
    }
}
