/*
 * Holds a donation order as one of the optional sections of the prepare-order response that Gson
 * builds into RazorPayPrepareOrderPojo. It stores the donor's identity, location and IP address,
 * the donation details, a free-form map of extra info and the raw gateway and error payloads. Each
 * field is a plain getter/setter pair with no checks, so any value absent from the JSON stays
 * null.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay.pojo;

import java.util.TreeMap;

import religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos.DonationDetails;

public class DonationOrder {

    private String consumerCity;
    private String consumerCountry;
    private String consumerId;
    private String consumerIpAddress;
    private String consumerState;
    private DonationDetails donationDetails;
    /**
     * Declared as Object, so Gson fills it with whatever JSON shape the server sends, such as
     * nested maps, lists or primitives.
     */
    private Object errorResponse;
    /**
     * A TreeMap keeps the extra-info keys in sorted order when the map is read back.
     */
    private TreeMap<String, String> extraInfo;
    private String fullName;
    private Object gatewayResponse;
    private String id;
    /**
     * The boxed Boolean stays null when the field is absent, so callers must not unbox it blindly;
     * Gson matches the JSON key "isAnonymous" to the field name, not to the getter name.
     */
    private Boolean isAnonymous;
    private String username;

    public Boolean getAnonymous() {
        return isAnonymous;
    }

    public void setAnonymous(Boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public String getConsumerCity() {
        return consumerCity;
    }

    public void setConsumerCity(String consumerCity) {
        this.consumerCity = consumerCity;
    }

    public String getConsumerCountry() {
        return consumerCountry;
    }

    public void setConsumerCountry(String consumerCountry) {
        this.consumerCountry = consumerCountry;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getConsumerIpAddress() {
        return consumerIpAddress;
    }

    public void setConsumerIpAddress(String consumerIpAddress) {
        this.consumerIpAddress = consumerIpAddress;
    }

    public String getConsumerState() {
        return consumerState;
    }

    public void setConsumerState(String consumerState) {
        this.consumerState = consumerState;
    }

    public DonationDetails getDonationDetails() {
        return donationDetails;
    }

    public void setDonationDetails(DonationDetails donationDetails) {
        this.donationDetails = donationDetails;
    }

    public Object getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(Object errorResponse) {
        this.errorResponse = errorResponse;
    }

    public TreeMap<String, String> getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(TreeMap<String, String> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public Object getGatewayResponse() {
        return gatewayResponse;
    }

    public void setGatewayResponse(Object gatewayResponse) {
        this.gatewayResponse = gatewayResponse;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
