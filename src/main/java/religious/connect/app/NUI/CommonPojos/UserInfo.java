/*
 * Holds a signed-in user's account profile: status flags, subscriptions, contact details, tokens
 * and a nested UserMetadata. Nearly every member is a plain accessor, but getFullName never
 * returns null and getISDCode derives a dialling prefix from the email and the metadata, so those
 * two are the only getters whose result can differ from the stored field. platform starts as
 * "android" and is public, so it can change through setPlatform or by direct assignment.
 */
package religious.connect.app.NUI.CommonPojos;

import java.util.ArrayList;

import religious.connect.app.NUI.SubscriptionScreen.pojos.ActiveSubscriptionsItem;
import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerSubscription;
import religious.connect.app.nui2.subscriptionScreen.pojos.SubscriptionTiers;

public class UserInfo {

    private boolean accountExpired;
    private boolean accountLocked;
    private SubscriptionTiers activeSubscriptionTier;
    private ArrayList<ActiveSubscriptionsItem> activeSubscriptions;
    private String authServiceProvider;
    private ConsumerSubscription consumerSubscription;
    private String contact;
    private String createdAt;
    private boolean credentialsExpired;
    private String email;
    private boolean enabled;
    private String fullName;
    private String id;
    private String organizationId;
    private String password;
    private String state;
    private String username;
    private String profileImageId;
    private String idToken;
    /**
     * An int, so it reads 0 rather than null when never set; the boolean flags above likewise
     * start false.
     */
    private int unreadNotificationCount;

    public SubscriptionTiers getActiveSubscriptionTier() {
        return activeSubscriptionTier;
    }

    public ArrayList<ActiveSubscriptionsItem> getActiveSubscriptions() {
        return activeSubscriptions;
    }

    public String getAuthServiceProvider() {
        return authServiceProvider;
    }

    public ConsumerSubscription getConsumerSubscription() {
        return consumerSubscription;
    }

    public String getContact() {
        return contact;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        // Maps a null name to the empty string so callers can concatenate or measure it without a
        // null check; an empty name set explicitly is returned unchanged.
        return fullName == null ?  "" :fullName ;
    }

    public String getISDCode(){
        String isd = "+91";
        try {
            // The test is equalsIgnoreCase("") on the raw value, so an email made only of spaces
            // still counts as present and yields "".
            if(this.email != null && !this.email.equalsIgnoreCase("")) return "";
        }catch (Exception ex){

        }
        try {
            // The metadata object and its isd must both be non-null and the isd non-empty;
            // otherwise the default set above stays.
            if(this.userMetadata != null && userMetadata.getIsd() != null && ! userMetadata.getIsd().equalsIgnoreCase("")){
                isd = userMetadata.getIsd();
            }
        }catch (Exception ex){

        }

        return isd;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getPassword() {
        return password;
    }

    /**
     * Public and preset, so every new instance reports "android" unless a caller overwrites it.
     */
    public String platform = "android";

    public String getPlatform() {
        return platform;
    }

    public String getProfileImageId() {
        return profileImageId;
    }

    public String getState() {
        return state;
    }

    public int getUnreadNotificationCount() {
        return unreadNotificationCount;
    }

    public UserMetadata getUserMetadata() {
        return userMetadata;
    }

    public String getUsername() {
        return username;
    }

    public boolean isAccountExpired() {
        return accountExpired;
    }

    public boolean isAccountLocked() {
        return accountLocked;
    }

    public boolean isCredentialsExpired() {
        return credentialsExpired;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAccountExpired(boolean accountExpired) {
        this.accountExpired = accountExpired;
    }

    public void setAccountLocked(boolean accountLocked) {
        this.accountLocked = accountLocked;
    }

    public void setActiveSubscriptionTier(SubscriptionTiers activeSubscriptionTier) {
        this.activeSubscriptionTier = activeSubscriptionTier;
    }

    public void setActiveSubscriptions(ArrayList<ActiveSubscriptionsItem> activeSubscriptions) {
        this.activeSubscriptions = activeSubscriptions;
    }

    public void setAuthServiceProvider(String authServiceProvider) {
        this.authServiceProvider = authServiceProvider;
    }

    public void setConsumerSubscription(ConsumerSubscription consumerSubscription) {
        this.consumerSubscription = consumerSubscription;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCredentialsExpired(boolean credentialsExpired) {
        this.credentialsExpired = credentialsExpired;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProfileImageId(String profileImageId) {
        this.profileImageId = profileImageId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUnreadNotificationCount(int unreadNotificationCount) {
        this.unreadNotificationCount = unreadNotificationCount;
    }

    public void setUserMetadata(UserMetadata userMetadata) {
        this.userMetadata = userMetadata;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Declared after the methods but still an ordinary instance field; it starts null, which
     * getISDCode handles by keeping its default.
     */
    private UserMetadata userMetadata;
}
