/*
 * One search result, holding identity, display and access fields plus a text score. Equality rests
 * on id alone: equals and hashCode look at nothing else. Two results with the same id therefore
 * collapse into one entry in a HashSet, even when their titles differ. isVideoType classifies the
 * item from its mediaMainType string.
 */
package religious.connect.app.nui2.searchScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType;

public class SearchMediaResponse {
    private Boolean authenticationNeeded;
    private String displayType;
    private String externalUrl;
    private Boolean freelyAvailable;
    private String id;
    private String mediaMainType;
    /**
     * The accessors getNordeNix and setNordeNix drop the is prefix but read and write this field.
     */
    private Boolean isNordeNix;
    private String nordeNixPriceTier;
    @Expose
    @SerializedName("playlistSlug")
    private String playlistSlug;
    private String posterFileUrl;
    private List<String> subscriptionTiersPermitted;
    private String title;
    /**
     * Public, unlike the other fields, yet it also has a getter and a setter.
     */
    public Integer textScore;
    private String titleYearSlug;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        SearchMediaResponse that = (SearchMediaResponse) o;
        // Only ids are compared. For example, two results with id a1 are equal even if one is
        // titled X and the other Y.
        return id.equals(that.id);
    }

    public Boolean getAuthenticationNeeded() {
        return authenticationNeeded;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public Boolean getFreelyAvailable() {
        return freelyAvailable;
    }

    public String getId() {
        return id;
    }

    public String getMediaMainType() {
        return mediaMainType;
    }

    public Boolean getNordeNix() {
        return isNordeNix;
    }

    public String getNordeNixPriceTier() {
        return nordeNixPriceTier;
    }

    public String getPlaylistSlug() {
        return playlistSlug;
    }

    public String getPosterFileUrl() {
        return posterFileUrl;
    }

    public List<String> getSubscriptionTiersPermitted() {
        return subscriptionTiersPermitted;
    }

    public Integer getTextScore() {
        return textScore;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleYearSlug() {
        return titleYearSlug;
    }

    @Override
    public int hashCode() {
        // Hashes id alone, which matches equals, so equal results always produce the same hash.
        return Objects.hash(id);
    }

    public boolean isVideoType() {
        // Any value other than AUDIO, ignoring case, counts as video. For example, "audio" gives
        // false, while "VIDEO", an unknown string or null all give true.
        if (this.mediaMainType == null || !this.mediaMainType.equalsIgnoreCase(MediaMainType.AUDIO.name())) {
            return true;
        }
        return false;
    }

    public void setAuthenticationNeeded(Boolean authenticationNeeded) {
        this.authenticationNeeded = authenticationNeeded;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setFreelyAvailable(Boolean freelyAvailable) {
        this.freelyAvailable = freelyAvailable;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaMainType(String mediaMainType) {
        this.mediaMainType = mediaMainType;
    }

    public void setNordeNix(Boolean nordeNix) {
        isNordeNix = nordeNix;
    }

    public void setNordeNixPriceTier(String nordeNixPriceTier) {
        this.nordeNixPriceTier = nordeNixPriceTier;
    }

    public void setPlaylistSlug(String playlistSlug) {
        this.playlistSlug = playlistSlug;
    }

    public void setPosterFileUrl(String posterFileUrl) {
        this.posterFileUrl = posterFileUrl;
    }

    public void setSubscriptionTiersPermitted(List<String> subscriptionTiersPermitted) {
        this.subscriptionTiersPermitted = subscriptionTiersPermitted;
    }

    public void setTextScore(Integer textScore) {
        this.textScore = textScore;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleYearSlug(String titleYearSlug) {
        this.titleYearSlug = titleYearSlug;
    }
}
