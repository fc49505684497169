/*
 * Mutable description of one download. It holds the item and its parent (ids, titles, poster ids),
 * its series position (season and episode numbers and counts), the file download URL, type
 * strings, a user id, genres, an event-data map, several payload strings and a duration. Only id
 * carries Gson annotations. Nothing is checked or derived, so the ints read 0 and the references
 * null until they are set.
 */
package religious.connect.app.nui2.downloadService.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class DownloadRequestEvent {
    /**
     * An explicit no-argument constructor, so reflective builders such as Gson can create an empty
     * instance and fill the fields afterwards.
     */
    public DownloadRequestEvent() {
    }

    private String parentMediaId;
    private String canvasCode;

    private String parentMediaTitle;
    @SerializedName(value = "id", alternate = {"_id"})
    @Expose
    private String id;

    /**
     * The counts and numbers are primitive ints, so an unset value reads as 0 and can't be told
     * apart from an explicit zero.
     */
    private int seasonCount;
    private String mediaFileDownloadUrl;
    private String episodeTitle;
    private int seasonNumber;
    private String episodeId;
    private int episodeNumber;
    private int episodeCount;

    private String portraitPosterId;
    private String landScapePosterId;
    private boolean singleMedia;

    /**
     * mediaType and mediaMainType are free-form Strings, and no set of allowed values is enforced
     * here.
     */
    private String mediaType;
    private String userId;

    private String parentLandScapePosterId;

    private String parentPortraitPosterId;

    private String mediaMainType;

    /**
     * The setters store, and the getters return, the caller's own map and list objects without
     * copying them. Changes made to them later by any holder show up through this event.
     */
    private HashMap<String, Object> velvirelEventData;
    private List<String> genreList;

    /**
     * These payload fields are typed as String, and this class neither parses nor validates their
     * content.
     */
    private String mediaContentPojo;
    private String mediaDetailsPojo;

    private String musicContentPojo;

    private String mwMediaPojo;
    /**
     * Unlike its neighbours this field is public, so it can be changed directly as well as through
     * setMwTrackPojo.
     */
    public String mwTrackPojo;
    private String episodePojo;
    /**
     * Boxed Double, so it is null when never set, and unboxing it into a double throws.
     */
    private Double duration;

    public String getCanvasCode() {
        return canvasCode;
    }


    public Double getDuration() {
        return duration;
    }

    public int getEpisodeCount() {
        return episodeCount;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodePojo() {
        return episodePojo;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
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

    public String getMediaContentPojo() {
        return mediaContentPojo;
    }

    public String getMediaDetailsPojo() {
        return mediaDetailsPojo;
    }

    public String getMediaFileDownloadUrl() {
        return mediaFileDownloadUrl;
    }

    public String getMediaMainType() {
        return mediaMainType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMusicContentPojo() {
        return musicContentPojo;
    }

    public String getMwMediaPojo() {
        return mwMediaPojo;
    }

    public String getMwTrackPojo() {
        return mwTrackPojo;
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


    public HashMap<String, Object> getVelvirelEventData() {
        return velvirelEventData;
    }

    public String getUserId() {
        return userId;
    }


    public boolean isSingleMedia() {
        return singleMedia;
    }

    public void setCanvasCode(String canvasCode) {
        this.canvasCode = canvasCode;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
    }

    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setEpisodePojo(String episodePojo) {
        this.episodePojo = episodePojo;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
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

    public void setMediaContentPojo(String mediaContentPojo) {
        this.mediaContentPojo = mediaContentPojo;
    }

    public void setMediaDetailsPojo(String mediaDetailsPojo) {
        this.mediaDetailsPojo = mediaDetailsPojo;
    }

    public void setMediaFileDownloadUrl(String mediaFileDownloadUrl) {
        this.mediaFileDownloadUrl = mediaFileDownloadUrl;
    }

    public void setMediaMainType(String mediaMainType) {
        this.mediaMainType = mediaMainType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMusicContentPojo(String musicContentPojo) {
        this.musicContentPojo = musicContentPojo;
    }

    public void setMwMediaPojo(String mwMediaPojo) {
        this.mwMediaPojo = mwMediaPojo;
    }

    public void setMwTrackPojo(String mwTrackPojo) {
        this.mwTrackPojo = mwTrackPojo;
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

    public void setVelvirelEventData(HashMap<String, Object> velvirelEventData) {
        this.velvirelEventData = velvirelEventData;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
