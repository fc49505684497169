/*
 * Holds one item of a "more like this" media list as a mutable bean, with a getter and setter for
 * each field so a JSON mapper or caller can fill and read it. Equality and hashing look only at
 * id, so two items with the same id count as one in sets and map keys even when their title,
 * poster or score differ.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos.moreLikeThis;

import java.util.List;
import java.util.Objects;

/**
 * Example: item A with id "x" and title "One" and item B with id "x" and title "Two" are equal and
 * hash alike, so adding both to a HashSet keeps only A.
 */
public class MoreLikeThisMediaResponse {
    private Boolean authenticationNeeded;
    private String displayType;
    private String externalUrl;
    private Boolean freelyAvailable;
    private String id;
    private Boolean isNordeNix;
    private String nordeNixPriceTier;
    private String posterFileUrl;
    /**
     * The setter stores the caller's list reference and the getter returns that same reference, so
     * changes made to the list outside this object show up here too.
     */
    private List<String> subscriptionTiersPermitted;
    /**
     * Reachable both directly and through getTextScore and setTextScore, and both paths read and
     * write this same field.
     */
    public Integer textScore;
    private String title;
    private String titleYearSlug;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MoreLikeThisMediaResponse that = (MoreLikeThisMediaResponse) o;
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

    /**
     * The field is named isNordeNix but its getter and setter drop the "is".
     */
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
        // Hashes only id, matching equals, so changing id after the object is placed in a hash set
        // or map key leaves it filed under its old hash.
        return Objects.hash(id);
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
