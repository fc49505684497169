/*
 * Holds metadata for one media item: ids, titles, poster ids, counts, duration, genres and a file
 * URL, plus a separate set of parent fields for an enclosing item. Only id carries Gson
 * annotations. Every other field is a plain getter and setter property that starts as null, 0 or
 * false until it is set.
 */
package religious.connect.app.CommonUtils.EventBusEvents;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DownloadRequestEventPojo {
    @SerializedName(value="id", alternate={"_id"})
    @Expose
    private String id;

    /**
     * The parent fields describe the enclosing item, separate from the item's own portraitPosterId
     * and landScapePosterId below; nothing here links or checks the two sets.
     */
    private String parentMediaId;
    private String parentMediaTitle;
    private String parentPortraitPosterId;
    private String parentLandScapePosterId;
    private String episodeId;
    private String episodTitle;
    /**
     * These int fields default to 0, so an unset count, duration or number cannot be told apart
     * from a real zero.
     */
    private int episodCoint;
    private int duration;
    private int epidodeNumber;
    private int seasonCount;
    private int seasonNumber;


    /**
     * A plain flag with no tie to the parent or episode fields; setting it to true does not clear
     * them.
     */
    private boolean singleMedia;
    private String portraitPosterId;
    private String landScapePosterId;
    /**
     * The setter stores and the getter returns the same list reference, so changes made through
     * either side show in this object; it may be null.
     */
    private List<String> genreList;
    private String mediaFileDownloadUrl;

    public int getDuration() {
        return duration;
    }

    public int getEpidodeNumber() {
        return epidodeNumber;
    }

    public int getEpisodCoint() {
        return episodCoint;
    }

    public String getEpisodTitle() {
        return episodTitle;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public List<String> getGenreList() {
        return genreList;
    }

    public String getId() {
        return id;
    }

    public String getLandScapePosterId() {
        return landScapePosterId;
    }

    public String getMediaFileDownloadUrl() {
        return mediaFileDownloadUrl;
    }

    public String getParentLandScapePosterId() {
        return parentLandScapePosterId;
    }

    public String getParentMediaId() {
        return parentMediaId;
    }

    public String getParentMediaTitle() {
        return parentMediaTitle;
    }

    public String getParentPortraitPosterId() {
        return parentPortraitPosterId;
    }

    public String getPortraitPosterId() {
        return portraitPosterId;
    }

    public int getSeasonCount() {
        return seasonCount;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public boolean isSingleMedia() {
        return singleMedia;
    }


    //**************************Setters****************************
    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEpidodeNumber(int epidodeNumber) {
        this.epidodeNumber = epidodeNumber;
    }

    public void setEpisodCoint(int episodCoint) {
        this.episodCoint = episodCoint;
    }

    public void setEpisodTitle(String episodTitle) {
        this.episodTitle = episodTitle;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setGenreList(List<String> genreList) {
        this.genreList = genreList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLandScapePosterId(String landScapePosterId) {
        this.landScapePosterId = landScapePosterId;
    }

    public void setMediaFileDownloadUrl(String mediaFileDownloadUrl) {
        this.mediaFileDownloadUrl = mediaFileDownloadUrl;
    }

    public void setParentLandScapePosterId(String parentLandScapePosterId) {
        this.parentLandScapePosterId = parentLandScapePosterId;
    }

    public void setParentMediaId(String parentMediaId) {
        this.parentMediaId = parentMediaId;
    }

    public void setParentMediaTitle(String parentMediaTitle) {
        this.parentMediaTitle = parentMediaTitle;
    }

    public void setParentPortraitPosterId(String parentPortraitPosterId) {
        this.parentPortraitPosterId = parentPortraitPosterId;
    }

    public void setPortraitPosterId(String portraitPosterId) {
        this.portraitPosterId = portraitPosterId;
    }

    public void setSeasonCount(int seasonCount) {
        this.seasonCount = seasonCount;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSingleMedia(boolean singleMedia) {
        this.singleMedia = singleMedia;
    }
}
