/*
 * Gson model for one media item in a UI category list, holding only getters, setters and annotated
 * fields, with no logic or validation. Each field maps a JSON key, often a short one such as "mid"
 * or "cwp", to a readable name through @SerializedName. @Expose lets a Gson built with
 * excludeFieldsWithoutExposeAnnotation still read and write every field here. Any key absent from
 * the JSON leaves its field null, because no field has a non-null default. Some fields are public
 * and others private, so callers may read the public ones directly without the getters.
 */
package religious.connect.app.nui2.homeScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UICategoryMediaContent {

    public ContentWatchPermit getContentWatchPermit() {
        return contentWatchPermit;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    /**
     * Returns a boxed Integer that is null when "internalRating" was missing; unboxing it into an
     * int would then throw.
     */
    public Integer getInternalRating() {
        return internalRating;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaMainType() {
        return mediaMainType;
    }

    /**
     * Returns the isNordeNix field, filled from the JSON key "isNordeNix". It is null when that
     * key is absent, so a caller should check before unboxing.
     */
    public Boolean getNordeNix() {
        return isNordeNix;
    }

    public String getNordeNixPriceTier() {
        return nordeNixPriceTier;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getPlatform() {
        return platform;
    }

    public String getPlaylistSlug() {
        return playlistSlug;
    }

    public PostersNew getPosters() {
        return posters;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleYearSlug() {
        return titleYearSlug;
    }

    public String getUiCategorySlug() {
        return uiCategorySlug;
    }

    public void setContentWatchPermit(ContentWatchPermit contentWatchPermit) {
        this.contentWatchPermit = contentWatchPermit;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setInternalRating(Integer internalRating) {
        this.internalRating = internalRating;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaMainType(String mediaMainType) {
        this.mediaMainType = mediaMainType;
    }

    /**
     * Assigns the field named isNordeNix, which maps to the JSON key "isNordeNix" and not to
     * "nordeNix".
     */
    public void setNordeNix(Boolean nordeNix) {
        isNordeNix = nordeNix;
    }

    public void setNordeNixPriceTier(String nordeNixPriceTier) {
        this.nordeNixPriceTier = nordeNixPriceTier;
    }

    public void setPlatform(List<String> platform) {
        this.platform = platform;
    }

    public void setPlaylistSlug(String playlistSlug) {
        this.playlistSlug = playlistSlug;
    }

    public void setPosters(PostersNew posters) {
        this.posters = posters;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleYearSlug(String titleYearSlug) {
        this.titleYearSlug = titleYearSlug;
    }

    public void setUiCategorySlug(String uiCategorySlug) {
        this.uiCategorySlug = uiCategorySlug;
    }

    /**
     * "mid" also feeds the mediaId of the slider model, so the two models share this key for the
     * same value.
     */
    @SerializedName("mid")
    @Expose
    public String mediaId;

    @SerializedName("recordStatus")
    @Expose
    public String recordStatus;

    /**
     * "tys" lands in titleYearSlug here, while the slider model stores the same key as titleSlug.
     */
    @SerializedName("tys")
    @Expose
    public String titleYearSlug;

    @SerializedName("tt")
    @Expose
    public String title;

    @SerializedName("ucs")
    @Expose
    public String uiCategorySlug;

    @SerializedName("playlistSlug")
    @Expose
    private String playlistSlug;

    @SerializedName("eu")
    @Expose
    private String externalUrl;

    @SerializedName("releaseDate")
    @Expose
    public String releaseDate;

    @SerializedName("internalRating")
    @Expose
    public Integer internalRating;

    @SerializedName("mmt")
    @Expose
    private String mediaMainType;

    @SerializedName("dt")
    @Expose
    private String displayType;

    @SerializedName("ps")
    @Expose
    public PostersNew posters;

    /**
     * The explicit null is the same as the default, so a missing "platform" key yields null rather
     * than an empty list.
     */
    @SerializedName("platform")
    @Expose
    private List<String> platform = null;

    @SerializedName("isNordeNix")
    @Expose
    public Boolean isNordeNix;

    /**
     * Filled from the key "ppvpt", whose name has no link to the field name, so renaming either
     * side breaks the mapping.
     */
    @SerializedName("ppvpt")
    @Expose
    private String nordeNixPriceTier;

    /**
     * The nested "cwp" object is turned into a ContentWatchPermit by the same Gson pass.
     */
    @SerializedName("cwp")
    @Expose
    public ContentWatchPermit contentWatchPermit;
}
