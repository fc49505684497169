/*
 * Holds one episode entry from a watch-history reply, filled by Gson from the JSON keys named in
 * each @SerializedName, with one getter and one setter per field and no other logic. Boxed types
 * and the null initializer mean that any key missing from the JSON leaves its field null. @Expose
 * only matters to a Gson built with excludeFieldsWithoutExposeAnnotation; a plain new Gson() maps
 * every field whether or not it is marked.
 */
package religious.connect.app.nui2.watchHistory.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters;

/**
 * Serializable lets instances go into a Bundle or Intent extra, but serializing one also needs
 * every Posters element in episodePosters to be serializable.
 */
public class Episode implements Serializable {

    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("contentId")
    @Expose
    private String contentId;
    @SerializedName("contentTitleYearSlug")
    @Expose
    private String contentTitleYearSlug;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * createdAt and modifiedAt stay as the raw strings received; nothing here parses or checks
     * their format.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * Boolean, not boolean, so it is null when the key is absent, and unboxing that null into a
     * boolean throws NullPointerException.
     */
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    /**
     * Integer like seasonNumber, so both are null when the key is missing rather than 0.
     */
    @SerializedName("episodeNumber")
    @Expose
    private Integer episodeNumber;
    @SerializedName("episodePosters")
    @Expose
    private List<Posters> episodePosters = null;
    @SerializedName("episodeTitle")
    @Expose
    private String episodeTitle;
    @SerializedName("ipAdress")
    @Expose
    private String ipAdress;
    @SerializedName("mediaTitleYearSlug")
    @Expose
    private String mediaTitleYearSlug;
    @SerializedName("modifiedAt")
    @Expose
    private String modifiedAt;
    @SerializedName("seasonNumber")
    @Expose
    private Integer seasonNumber;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("username")
    @Expose
    private String username;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Episode() {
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

    public Boolean getDeleted() {
        return deleted;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object, and it is null
     * when the reply had no posters.
     */
    public List<Posters> getEpisodePosters() {
        return episodePosters;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getIpAdress() {
        return ipAdress;
    }

    public String getMediaTitleYearSlug() {
        return mediaTitleYearSlug;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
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

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show through the
     * getter.
     */
    public void setEpisodePosters(List<Posters> episodePosters) {
        this.episodePosters = episodePosters;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public void setIpAdress(String ipAdress) {
        this.ipAdress = ipAdress;
    }

    public void setMediaTitleYearSlug(String mediaTitleYearSlug) {
        this.mediaTitleYearSlug = mediaTitleYearSlug;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
