/*
 * Maps a media content summary from JSON keys that match the field names, covering titles, poster
 * ids, episode and season identity and a link. Unlike ContinueWatchingPojo it uses long-form keys
 * and boxed numbers, so absent values stay null instead of 0. Fields are public and also have
 * getters and setters, and both routes reach the same storage.
 */
package religious.connect.app.nui2.homeScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaContentSummaryContinueWatching {

    @SerializedName("displayType")
    @Expose
    public String displayType;
    @SerializedName("episodeId")
    @Expose
    public String episodeId;
    /**
     * Integer rather than int, so a missing episodeNumber is null; unboxing it into an int, or
     * comparing it with == to an int, throws NullPointerException. The same applies to
     * seasonNumber.
     */
    @SerializedName("episodeNumber")
    @Expose
    public Integer episodeNumber;
    @SerializedName("externalUrl")
    @Expose
    public String externalUrl;
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Holds only the poster's id as a string, unlike the poster lists in ContinueWatchingPojo.
     */
    @SerializedName("landscapePosterId")
    @Expose
    public String landscapePosterId;
    /**
     * A single String here, whereas SliderResponseNew reads its platform key as a list of strings,
     * so the two shapes are not interchangeable.
     */
    @SerializedName("platform")
    @Expose
    public String platform;
    @SerializedName("portraitPosterId")
    @Expose
    public String portraitPosterId;
    @SerializedName("seasonId")
    @Expose
    public String seasonId;
    @SerializedName("seasonNumber")
    @Expose
    public Integer seasonNumber;
    /**
     * Boxed Boolean that is null when absent; Boolean.TRUE.equals(getSingleFile()) treats that
     * case as false, while unboxing it throws.
     */
    @SerializedName("singleFile")
    @Expose
    public Boolean singleFile;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("titleYearSlug")
    @Expose
    public String titleYearSlug;

    public String getDisplayType() {
        return displayType;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getId() {
        return id;
    }

    public String getLandscapePosterId() {
        return landscapePosterId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPortraitPosterId() {
        return portraitPosterId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public Boolean getSingleFile() {
        return singleFile;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleYearSlug() {
        return titleYearSlug;
    }
    /**
     * The setters assign directly with no null or range checks, so any value, including null, is
     * stored exactly as given.
     */
    public void setDisplayType(String displayType) {
this.displayType=displayType;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber=episodeNumber;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl=externalUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLandscapePosterId(String landscapePosterId) {
        this.landscapePosterId =landscapePosterId;
    }

    public void setPlatform(String platform) {
        this.platform=platform;
    }

    public void setPortraitPosterId(String portraitPosterId) {
        this.portraitPosterId=portraitPosterId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonNumber(Integer seasonNumber) {
       this.seasonNumber = seasonNumber;
    }

    public void setSingleFile(Boolean singleFile) {
      this.singleFile=singleFile;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleYearSlug(String titleYearSlug) {
       this.titleYearSlug = titleYearSlug;
    }
}
