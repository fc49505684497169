/*
 * Describes one media item to be downloaded, filled either by Gson from JSON or through the
 * eleven-argument constructor and then read and adjusted through plain getters and setters.
 * Annotated fields are matched by their serialized names. The four unannotated fields are skipped
 * by a Gson built to exclude fields without @Expose; otherwise they match by field name. The
 * object holds no logic and does no checking, so any field may be null, and duration may be zero.
 */
package religious.connect.app.BackgroundServices.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MediaFileToBeDownloaded {
    /**
     * The id is read from either an "id" or an "_id" key, so JSON using either key fills the same
     * field.
     */
    @SerializedName(value = "id",alternate = "_id")
    @Expose
    private String id;
    @SerializedName("episodeId")
    @Expose
    private String episodeId;
    @SerializedName("episodeTitle")
    @Expose
    private String episodeTitle;
    @SerializedName("seasonId")
    @Expose
    private String seasonId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("portraitPosterId")
    @Expose
    private String portraitPosterId;
    @SerializedName("landscapePosterId")
    @Expose
    private String landscapePosterId;
    /**
     * Boxed Integer stays null when the key is absent, so unboxing getSeasonNumber() or
     * getEpisodeNumber() into an int throws NullPointerException.
     */
    @SerializedName("seasonNumber")
    @Expose
    private Integer seasonNumber;
    @SerializedName("episodeNumber")
    @Expose
    private Integer episodeNumber;
    private double duration;
    /**
     * A Boolean rather than boolean, so a missing key leaves null instead of false.
     */
    @SerializedName("singleFile")
    @Expose
    private Boolean singleFile;
    /**
     * These three carry no annotations, so whether they appear in JSON depends on how the Gson
     * instance is configured.
     */
    private String censorRating;
    private String downloadFileUrl;
    private String language;
    /**
     * No-argument constructor that Gson can use when creating the object, so field defaults apply
     * before JSON values are written.
     */
    public MediaFileToBeDownloaded() {}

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
     * The parameter order (seasonId before episodeId) differs from the field order, so swapped
     * string arguments compile silently. episodeTitle, duration and censorRating are not set here
     * and stay null or 0.0.
     */
    public MediaFileToBeDownloaded(
            String id, String seasonId, String episodeId, String title,
            String portraitPosterId, String landscapePosterId, Integer seasonNumber,
            Integer episodeNumber, Boolean singleFile, String downloadFileUrl,
            String language) {
        super();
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
