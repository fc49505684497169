/*
 * Describes one media file that can be downloaded: its id, season and episode ids, titles, poster
 * ids, season and episode numbers and a single-file flag, all read and written by Gson. It also
 * has a download URL, language, duration and censor rating, which carry no Gson annotations and
 * are normally filled in through setters or the long constructor. Instances are built either by
 * Gson through the no-argument constructor or directly in code, and every field stays mutable
 * through its setter.
 */
package religious.connect.app.nui2.downloadService.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaFileToBeDownloaded {
    /**
     * Gson reads this value from either the "id" or the "_id" key, but always writes it back under
     * "id".
     */
    @Expose
    @SerializedName(value = "id", alternate = "_id")
    private String id;
    @Expose
    @SerializedName(value = "seasonId")
    private String seasonId;
    @Expose
    @SerializedName(value = "episodeId")
    private String episodeId;
    @Expose
    @SerializedName(value = "title")
    private String title;
    @Expose
    @SerializedName(value = "episodeTitle")
    private String episodeTitle;
    @Expose
    @SerializedName(value = "portraitPosterId")
    private String portraitPosterId;
    @Expose
    @SerializedName(value = "landscapePosterId")
    private String landscapePosterId;
    /**
     * Boxed, so a season number missing from the JSON stays null rather than 0; check for null
     * before unboxing.
     */
    @Expose
    @SerializedName(value = "seasonNumber")
    private Integer seasonNumber;
    @Expose
    @SerializedName(value = "episodeNumber")
    private Integer episodeNumber;
    /**
     * Null when the key is absent, so unboxing it directly in a condition can throw a
     * NullPointerException.
     */
    @Expose
    @SerializedName(value = "singleFile")
    private Boolean singleFile;

    private String downloadFileUrl;
    private String language;
    /**
     * Primitive, so it reads 0.0 until it is set; this cannot be told apart from a real zero
     * duration.
     */
    private double duration;
    private String censorRating;

    /**
     * Gson uses this constructor and then fills in the annotated fields by reflection.
     */
    public MediaFileToBeDownloaded() {
    }

    public String getCensorRating() {
        return censorRating;
    }

    public String getDownloadFileUrl() {
        return downloadFileUrl;
    }

    public double getDuration() {
        return duration;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getId() {
        return id;
    }

    public String getLandscapePosterId() {
        return landscapePosterId;
    }

    public String getLanguage() {
        return language;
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

    public void setCensorRating(String censorRating) {
        this.censorRating = censorRating;
    }

    public void setDownloadFileUrl(String downloadFileUrl) {
        this.downloadFileUrl = downloadFileUrl;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLandscapePosterId(String landscapePosterId) {
        this.landscapePosterId = landscapePosterId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPortraitPosterId(String portraitPosterId) {
        this.portraitPosterId = portraitPosterId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSingleFile(Boolean singleFile) {
        this.singleFile = singleFile;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Leaves episodeTitle and censorRating null and duration at 0.0, so set these through their
     * setters afterwards when they are needed.
     */
    public MediaFileToBeDownloaded(String id, String seasonId, String episodeId, String title, String portraitPosterId, String landscapePosterId, Integer seasonNumber, Integer episodeNumber, Boolean singleFile, String downloadFileUrl, String language) {
        this.id = id;
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.title = title;
        this.portraitPosterId = portraitPosterId;
        this.landscapePosterId = landscapePosterId;
        this.seasonNumber = seasonNumber;
        this.episodeNumber = episodeNumber;
        this.singleFile = singleFile;
        this.downloadFileUrl = downloadFileUrl;
        this.language = language;
    }
}
