/*
 * Holds one media entry of watch history as Gson reads it: the media id, title, title slug, two
 * type strings and posters, plus the per-episode records in episodeList. It only stores values
 * through getters and setters, and any JSON key missing from the reply leaves its field null.
 */
package religious.connect.app.nui2.watchHistory.pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters;

/**
 * Serializing an instance also needs the Posters elements to be serializable; the Episode elements
 * are, since Episode implements Serializable.
 */
public class WatchHistoryPojo implements Serializable {

    @SerializedName("mediaId")
    @Expose
    private String mediaId;
    /**
     * mediaMainType and mediaType are free strings; nothing here checks them against an enum.
     */
    @SerializedName("mediaMainType")
    @Expose
    private String mediaMainType;
    @SerializedName("mediaPosters")
    @Expose
    private List<Posters> mediaPosters = null;
    @SerializedName("mediaTitle")
    @Expose
    private String mediaTitle;
    @SerializedName("mediaTitleYearSlug")
    @Expose
    private String mediaTitleYearSlug;
    @SerializedName("mediaType")
    @Expose
    private String mediaType;
    /**
     * Null rather than empty when the reply omits episodeList, so callers must check for null
     * before iterating.
     */
    @SerializedName("episodeList")
    @Expose
    private List<Episode> episodeList = null;

    /**
     * No args constructor for use in serialization
     * 
     */
    public WatchHistoryPojo() {
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<Episode> getEpisodeList() {
        return episodeList;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaMainType() {
        return mediaMainType;
    }

    public List<Posters> getMediaPosters() {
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

    public void setEpisodeList(List<Episode> episodeList) {
        this.episodeList = episodeList;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaMainType(String mediaMainType) {
        this.mediaMainType = mediaMainType;
    }

    public void setMediaPosters(List<Posters> mediaPosters) {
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

}
