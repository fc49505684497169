/*
 * Maps one continue-watching record from JSON through Gson, mostly via short keys such as st, tt,
 * mid and cid that differ from the Java field names. Playback position and length arrive as long
 * values, season and episode numbers as int, and the two poster lists as lists of the Posters type
 * from the mediaLandingScreen package. Every field is private and reached only through getters and
 * setters that store and return values without any check or conversion.
 */
package religious.connect.app.nui2.homeScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContinueWatchingPojo {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("cid")
    @Expose
    private String contentId;
    /**
     * Primitive long, so a missing st key leaves 0 rather than null; callers cannot tell an absent
     * seek time from a real position of zero.
     */
    @SerializedName("st")
    @Expose
    private long seekTime;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON holds, such as a Map for an
     * object, a List for an array or a Double for a number. Callers must check the type before
     * casting.
     */
    @SerializedName("extraInfo")
    @Expose
    private Object extraInfo;
    @SerializedName("lc")
    @Expose
    private String langCode;
    @SerializedName("mid")
    @Expose
    private String mediaId;
    /**
     * Also a primitive long that defaults to 0 when tt is absent, so any ratio built from seekTime
     * and totalTime needs a zero check on this value.
     */
    @SerializedName("tt")
    @Expose
    private long totalTime;
    @SerializedName("canva")
    @Expose
    private String canvas;
    @SerializedName("modifiedAt")
    @Expose
    private String modifiedAt;
    /**
     * Fully qualified because this package declares its own Posters class, which an unqualified
     * name here would resolve to instead. The explicit null initializer matches the default, so
     * the field is null when mps is absent.
     */
    @SerializedName("mps")
    @Expose
    private List<religious.connect.app.nui2.mediaLandingScreen.pojos.Posters> mediaPosters = null;
    @SerializedName("eps")
    @Expose
    private List<religious.connect.app.nui2.mediaLandingScreen.pojos.Posters> episodePosters;
    @SerializedName("mt")
    @Expose
    private String mediaTitle;
    @SerializedName("mtys")
    @Expose
    private String mediaTitleYearSlug;
    /**
     * int, not Integer, so a missing sn or en key reads as 0, the same as a literal zero in the
     * payload.
     */
    @SerializedName("sn")
    @Expose
    private int seasonNumber;
    @SerializedName("en")
    @Expose
    private int episodeNumber;
    @SerializedName("episodeTitle")
    @Expose
    private String episodeTitle;
    @SerializedName("ctys")
    @Expose
    private String contentTitleYearSlug;
    /**
     * The key is matched exactly as written, ipAdress, so a payload key spelled any other way will
     * not fill this field.
     */
    @SerializedName("ipAdress")
    @Expose
    private String ipAdress;
    @SerializedName("mmt")
    @Expose
    private String mainMediaType;
    @SerializedName("mtype")
    @Expose
    private String mediaType;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Boxed Double, unlike the primitive seek and total times. It stays null when the key is
     * absent and must be null-checked before unboxing.
     */
    @SerializedName("percentComplete")
    @Expose
    private Double percentComplete;


    public String getCanvas() {
        return canvas;
    }

    public String getCity() {
        return city;
    }

    public String getContentId() {
        return contentId;
    }

    public String getContentTitleYearSlug() {
        return contentTitleYearSlug;
    }

    public String getCountry() {
        return country;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the boxed value, which is null rather than false when deleted is missing.
     */
    public Boolean getDeleted() {
        return deleted;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public List<religious.connect.app.nui2.mediaLandingScreen.pojos.Posters> getEpisodePosters() {
        return episodePosters;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public String getId() {
        return id;
    }

    public String getIpAdress() {
        return ipAdress;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getMainMediaType() {
        return mainMediaType;
    }

    public String getMediaId() {
        return mediaId;
    }

    public List<religious.connect.app.nui2.mediaLandingScreen.pojos.Posters> getMediaPosters() {
        return mediaPosters;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public String getMediaTitleYearSlug() {
        return mediaTitleYearSlug;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public Double getPercentComplete() {
        return percentComplete;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public long getSeekTime() {
        return seekTime;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setCanvas(String canvas) {
        this.canvas = canvas;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitleYearSlug(String contentTitleYearSlug) {
        this.contentTitleYearSlug = contentTitleYearSlug;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setEpisodePosters(List<religious.connect.app.nui2.mediaLandingScreen.pojos.Posters> episodePosters) {
        this.episodePosters = episodePosters;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public void setExtraInfo(Object extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIpAdress(String ipAdress) {
        this.ipAdress = ipAdress;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setMainMediaType(String mainMediaType) {
        this.mainMediaType = mainMediaType;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaPosters(List<religious.connect.app.nui2.mediaLandingScreen.pojos.Posters> mediaPosters) {
        this.mediaPosters = mediaPosters;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    public void setMediaTitleYearSlug(String mediaTitleYearSlug) {
        this.mediaTitleYearSlug = mediaTitleYearSlug;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setPercentComplete(Double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeekTime(long seekTime) {
        this.seekTime = seekTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
