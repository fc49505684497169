/*
 * Plain data holder for a media item's summary: id, title, poster URL, access flags and permitted
 * subscription tiers. Every field is public, and the accessors only read and assign them. Because
 * the flags are Boolean wrappers, each one is null until set.
 */
package religious.connect.app.nui2.searchScreen.pojos;

import java.util.List;

public class MediaSummaryMinimum {
    public Boolean authenticationNeeded;
    public Boolean freelyAvailable;
    public String id;
    /**
     * The accessors getNordeNix and setNordeNix drop the is prefix while the field keeps it, but
     * both read and write this same field.
     */
    public Boolean isNordeNix;
    public String nordeNixPriceTier;
    public String posterFileUrl;
    /**
     * The list is stored and returned as the same reference, so a change made through either side
     * shows on the other.
     */
    public List<String> subscriptionTiersPermitted;
    public String title;
    /**
     * This field has no getter or setter, so it is reachable only as a public field.
     */
    public String titleYearSlug;

    public Boolean getAuthenticationNeeded() {
        return authenticationNeeded;
    }

    public Boolean getFreelyAvailable() {
        return freelyAvailable;
    }

    public String getId() {
        return id;
    }

    public Boolean getNordeNix() {
        return isNordeNix;
    }

    public String getNordeNixPriceTier() {
        return nordeNixPriceTier;
    }

    public String getPosterFileUrl() {
        return posterFileUrl;
    }

    public List<String> getSubscriptionTiersPermitted() {
        return subscriptionTiersPermitted;
    }

    public String getTitle() {
        return title;
    }

    public void setAuthenticationNeeded(Boolean authenticationNeeded) {
        this.authenticationNeeded = authenticationNeeded;
    }

    public void setFreelyAvailable(Boolean freelyAvailable) {
        this.freelyAvailable = freelyAvailable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNordeNix(Boolean nordeNix) {
        isNordeNix = nordeNix;
    }

    public void setNordeNixPriceTier(String nordeNixPriceTier) {
        this.nordeNixPriceTier = nordeNixPriceTier;
    }

    public void setPosterFileUrl(String posterFileUrl) {
        this.posterFileUrl = posterFileUrl;
    }

    public void setSubscriptionTiersPermitted(List<String> subscriptionTiersPermitted) {
        this.subscriptionTiersPermitted = subscriptionTiersPermitted;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
