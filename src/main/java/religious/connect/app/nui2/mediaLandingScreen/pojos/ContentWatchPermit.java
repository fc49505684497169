/*
 * Records the access conditions for one content item: whether authentication is needed, whether it
 * is freely available and which subscription tiers are permitted. The class only stores these
 * values; no access decision is made here.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContentWatchPermit implements Serializable {
    /**
     * Boolean wrappers are null when the key is absent, so 'if (getFreelyAvailable())' throws
     * NullPointerException; Boolean.TRUE.equals avoids that.
     */
    @SerializedName("authenticationNeeded")
    @Expose
    private Boolean authenticationNeeded;
    @SerializedName("freelyAvailable")
    @Expose
    private Boolean freelyAvailable;
    @SerializedName("subscriptionTiersPermitted")
    @Expose
    private List<String> subscriptionTiersPermitted;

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
