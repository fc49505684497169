/*
 * Maps one slider entry from JSON keys equal to the field names: text and title fields, poster ids
 * for three orientations, media identity, links and two numeric values. Each field is public and
 * also wrapped by a getter and setter that store and return it unchanged, so direct field writes
 * and setter calls share the same state. Nothing is validated, and every field is a reference
 * type, so any key missing from the payload leaves null, including the two Integer fields and the
 * Boolean.
 */
package religious.connect.app.nui2.homeScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SliderResponseNew {
    /**
     * Boxed Boolean read from the key delete. When it is null, if (getDelete()) throws
     * NullPointerException, while Boolean.TRUE.equals(getDelete()) treats it as false.
     */
    @SerializedName("delete")
    @Expose
    public Boolean delete;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("displayType")
    @Expose
    public String displayType;
    @SerializedName("externalUrl")
    @Expose
    public String externalUrl;
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Integer, so null when missing; any comparison or arithmetic needs a null check first.
     */
    @SerializedName("internalRating")
    @Expose
    public Integer internalRating;
    @SerializedName("landscapePosterId")
    @Expose
    public String landscapePosterId;
    @SerializedName("mediaId")
    @Expose
    public String mediaId;
    @SerializedName("mediaMainType")
    @Expose
    public String mediaMainType;
    @SerializedName("modifiedAt")
    @Expose
    public String modifiedAt;
    /**
     * A list, unlike the single platform string in MediaContentSummaryContinueWatching. The null
     * initializer matches Java's default, so an absent key leaves null rather than an empty list,
     * and loops over it must check for null.
     */
    @SerializedName("platform")
    @Expose
    public List<String> platform = null;
    @SerializedName("portraitPosterId")
    @Expose
    public String portraitPosterId;
    /**
     * sliderElementType and sliderType are kept as raw strings, so branching on them depends on
     * exact matches with the server's values.
     */
    @SerializedName("sliderElementType")
    @Expose
    public String sliderElementType;
    @SerializedName("sliderType")
    @Expose
    public String sliderType;
    /**
     * sliderURL, url and externalUrl are three separate keys mapped to separate fields. The class
     * never falls back from one to another, so each getter returns only its own value.
     */
    @SerializedName("sliderURL")
    @Expose
    public String sliderURL;
    /**
     * Read as Integer, so sorting these entries by sortKey in natural order throws
     * NullPointerException on any entry whose key was missing.
     */
    @SerializedName("sortKey")
    @Expose
    public Integer sortKey;
    @SerializedName("squarePosterId")
    @Expose
    public String squarePosterId;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("titleYearSlug")
    @Expose
    public String titleYearSlug;
    @SerializedName("url")
    @Expose
    public String url;

    public Boolean getDelete() {
        return delete;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getId() {
        return id;
    }

    public Integer getInternalRating() {
        return internalRating;
    }

    public String getLandscapePosterId() {
        return landscapePosterId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaMainType() {
        return mediaMainType;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public List<String> getPlatform() {
        return platform;
    }

    public String getPortraitPosterId() {
        return portraitPosterId;
    }

    public String getSliderElementType() {
        return sliderElementType;
    }

    public String getSliderType() {
        return sliderType;
    }

    public String getSliderURL() {
        return sliderURL;
    }

    public Integer getSortKey() {
        return sortKey;
    }

    public String getSquarePosterId() {
        return squarePosterId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleYearSlug() {
        return titleYearSlug;
    }

    public String getUrl() {
        return url;
    }

    public void setDelete(Boolean delete) {
        this.delete = delete;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalRating(Integer internalRating) {
        this.internalRating = internalRating;
    }

    public void setLandscapePosterId(String landscapePosterId) {
        this.landscapePosterId = landscapePosterId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaMainType(String mediaMainType) {
        this.mediaMainType = mediaMainType;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setPlatform(List<String> platform) {
        this.platform = platform;
    }

    public void setPortraitPosterId(String portraitPosterId) {
        this.portraitPosterId = portraitPosterId;
    }

    public void setSliderElementType(String sliderElementType) {
        this.sliderElementType = sliderElementType;
    }

    public void setSliderType(String sliderType) {
        this.sliderType = sliderType;
    }

    public void setSliderURL(String sliderURL) {
        this.sliderURL = sliderURL;
    }

    public void setSortKey(Integer sortKey) {
        this.sortKey = sortKey;
    }

    public void setSquarePosterId(String squarePosterId) {
        this.squarePosterId = squarePosterId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleYearSlug(String titleYearSlug) {
        this.titleYearSlug = titleYearSlug;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
