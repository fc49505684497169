/*
 * Gson model for one slider entry, with nine private fields that are reached only through their
 * getters and setters. Short JSON keys such as "lpid", "ppi" and "set" are mapped to readable
 * names through @SerializedName. Any key missing from the JSON leaves its field null. Each field
 * carries @Expose, so it is still mapped by a Gson built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package religious.connect.app.nui2.homeScreen.pojos.slider;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaSliderResponse {


    public String getDescription() {
        return description;
    }

    public String getLandscapePosterId() {
        return landscapePosterId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getPortraitPosterId() {
        return portraitPosterId;
    }

    public String getPosterFileId() {
        return posterFileId;
    }

    public String getSliderElementType() {
        return sliderElementType;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSlug() {
        return titleSlug;
    }

    public String getUrl() {
        return url;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLandscapePosterId(String landscapePosterId) {
        this.landscapePosterId = landscapePosterId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setPortraitPosterId(String portraitPosterId) {
        this.portraitPosterId = portraitPosterId;
    }

    public void setPosterFileId(String posterFileId) {
        this.posterFileId = posterFileId;
    }

    public void setSliderElementType(String sliderElementType) {
        this.sliderElementType = sliderElementType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSlug(String titleSlug) {
        this.titleSlug = titleSlug;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Uses the same "mid" key as the category media model.
     */
    @SerializedName("mid")
    @Expose
    private String mediaId;

    @SerializedName("tt")
    @Expose
    private String title;

    /**
     * "tys" is stored here as titleSlug. The category model keeps the same key under the name
     * titleYearSlug.
     */
    @SerializedName("tys")
    @Expose
    private String titleSlug;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Landscape and portrait posters come from separate keys, "lpid" and "ppi", and posterFileId
     * is a third, independent key.
     */
    @SerializedName("lpid")
    @Expose
    private String landscapePosterId;

    @SerializedName("ppi")
    @Expose
    private String portraitPosterId;

    @SerializedName("posterFileId")
    @Expose
    private String posterFileId;

    /**
     * The JSON key is "set", so searching the payload for "sliderElementType" finds nothing.
     */
    @SerializedName("set")
    @Expose
    private String sliderElementType;
}
