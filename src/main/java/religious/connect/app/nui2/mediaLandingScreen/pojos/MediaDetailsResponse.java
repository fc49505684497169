/*
 * Holds the details of one media entry as Gson reads it from JSON. It carries identifying and
 * classification fields, a mainContent item, seasons that nest Seasons, Episodes and Content in
 * turn, and trailer lists in a plain and a censored variant. The class only stores and returns
 * values: every field is a reference type, so each missing key reads back as null, and no getter
 * supplies a default, converts a string to an enum or checks one field against another.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MediaDetailsResponse {

    /**
     * Kept as a String; a value that matches no CanvasCode constant still parses, and
     * CanvasCode.valueOf on it would throw IllegalArgumentException.
     */
    @SerializedName("canvasCode")
    @Expose
    private String canvasCode;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("genreTags")
    @Expose
    private List<String> genreTags;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * An Integer, so unboxing a missing value throws NullPointerException.
     */
    @SerializedName("internalRating")
    @Expose
    private Integer internalRating;
    @SerializedName("mainContent")
    @Expose
    private Content mainContent;
    /**
     * Also a raw String rather than MediaMainType; the same valueOf caveat applies, and valueOf is
     * case-sensitive, so "video" does not match VIDEO.
     */
    @SerializedName("mediaMainType")
    @Expose
    private String mediaMainType;
    @SerializedName("mediaOwner")
    @Expose
    private String mediaOwner;
    @SerializedName("mediaType")
    @Expose
    private String mediaType;
    @SerializedName("modifiedAt")
    @Expose
    private String modifiedAt;
    /**
     * The JSON key is "isNordeNix", but the accessors are named getNordeNix and setNordeNix.
     * Null means the key was absent.
     */
    @SerializedName("isNordeNix")
    @Expose
    private Boolean isNordeNix;
    /**
     * Only an id; this class never loads or links the parent media.
     */
    @SerializedName("parentMediaId")
    @Expose
    private String parentMediaId;
    /**
     * Only meaningful when isNordeNix is true. This class does not enforce that link.
     */
    @SerializedName("nordeNixPriceTier")
    @Expose
    private String nordeNixPriceTier;
    /**
     * The JSON key carries a trailing underscore, "seasons_"; a response that uses "seasons"
     * instead leaves this list null.
     */
    @SerializedName("seasons_")
    @Expose
    private List<Seasons> seasons;
    @SerializedName("titleYearSlug")
    @Expose
    private String titleYearSlug;
    /**
     * Top-level trailers, separate from the per-episode lists in Episodes; this class does not
     * choose between the plain and censored lists.
     */
    @SerializedName("trailersAndExtras")
    @Expose
    private List<Content> trailersAndExtras;
    @SerializedName("trailersAndExtrasCensored")
    @Expose
    private List<Content> trailersAndExtrasCensored;
    /**
     * A list despite the singular name; null when the key is absent, empty when the JSON array is
     * empty.
     */
    @SerializedName("uiCategorySlug")
    @Expose
    private List<String> uiCategorySlug;

    public String getCanvasCode() {
        return canvasCode;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<String> getGenreTags() {
        return genreTags;
    }

    public String getId() {
        return id;
    }

    public Integer getInternalRating() {
        return internalRating;
    }

    public Content getMainContent() {
        return mainContent;
    }

    public String getMediaMainType() {
        return mediaMainType;
    }

    public String getMediaOwner() {
        return mediaOwner;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getParentMediaId() {
        return parentMediaId;
    }

    public Boolean getNordeNix() {
        return isNordeNix;
    }

    public String getNordeNixPriceTier() {
        return nordeNixPriceTier;
    }

    /**
     * Returns the stored reference, not a copy; changes made through a mutable list show up in
     * this object.
     */
    public List<Seasons> getSeasons() {
        return seasons;
    }

    public String getTitleYearSlug() {
        return titleYearSlug;
    }

    public List<Content> getTrailersAndExtras() {
        return trailersAndExtras;
    }

    public List<Content> getTrailersAndExtrasCensored() {
        return trailersAndExtrasCensored;
    }

    public List<String> getUiCategorySlug() {
        return uiCategorySlug;
    }


    public void setCanvasCode(String canvasCode) {
        this.canvasCode = canvasCode;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setGenreTags(List<String> genreTags) {
        this.genreTags = genreTags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalRating(Integer internalRating) {
        this.internalRating = internalRating;
    }

    public void setMainContent(Content mainContent) {
        this.mainContent = mainContent;
    }

    public void setMediaMainType(String mediaMainType) {
        this.mediaMainType = mediaMainType;
    }

    public void setMediaOwner(String mediaOwner) {
        this.mediaOwner = mediaOwner;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setParentMediaId(String parentMediaId) {
        this.parentMediaId = parentMediaId;
    }

    /**
     * Writes the same field that getNordeNix reads; passing null restores the absent-key state.
     */
    public void setNordeNix(Boolean nordeNix) {
        isNordeNix = nordeNix;
    }

    public void setNordeNixPriceTier(String nordeNixPriceTier) {
        this.nordeNixPriceTier = nordeNixPriceTier;
    }

    public void setSeasons(List<Seasons> seasons) {
        this.seasons = seasons;
    }

    public void setTitleYearSlug(String titleYearSlug) {
        this.titleYearSlug = titleYearSlug;
    }

    public void setTrailersAndExtras(List<Content> trailersAndExtras) {
        this.trailersAndExtras = trailersAndExtras;
    }

    public void setTrailersAndExtrasCensored(List<Content> trailersAndExtrasCensored) {
        this.trailersAndExtrasCensored = trailersAndExtrasCensored;
    }

    public void setUiCategorySlug(List<String> uiCategorySlug) {
        this.uiCategorySlug = uiCategorySlug;
    }
}
