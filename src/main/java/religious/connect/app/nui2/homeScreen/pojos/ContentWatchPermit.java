/*
 * Holds a Gson-mapped permit record: two nullable Boolean flags and a list of tier strings, each
 * read from the JSON key of the same name. The fields are public and also have getters and
 * setters, so both routes read and change the same values.
 */
package religious.connect.app.nui2.homeScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentWatchPermit {
    /**
     * Boxed Boolean, so a missing key leaves null, and unboxing it in an if test throws
     * NullPointerException; the same holds for freelyAvailable.
     */
    @SerializedName("authenticationNeeded")
    @Expose
    public Boolean authenticationNeeded;
    @SerializedName("freelyAvailable")
    @Expose
    public Boolean freelyAvailable;
    @SerializedName("subscriptionTiersPermitted")
    @Expose
    public List<String> subscriptionTiersPermitted;

    public Boolean getAuthenticationNeeded() {
        return authenticationNeeded;
    }

    public Boolean getFreelyAvailable() {
        return freelyAvailable;
    }

    public List<String> getSubscriptionTiersPermitted() {
        return subscriptionTiersPermitted;
    }

    public void setAuthenticationNeeded(Boolean authenticationNeeded) {
        this.authenticationNeeded = authenticationNeeded;
    }

    public void setFreelyAvailable(Boolean freelyAvailable) {
        this.freelyAvailable = freelyAvailable;
    }

    public void setSubscriptionTiersPermitted(List<String> subscriptionTiersPermitted) {
        this.subscriptionTiersPermitted = subscriptionTiersPermitted;
    }
}
