/*
 * Holds one stored download record for a media title: its ids, poster URLs, title, genres, counts,
 * file URL, progress and state flags, plus several values kept as plain strings. ObjectBox saves
 * it through DownloadParentPojoCursor, which reads every value through these getters and passes
 * the assigned id back through setId. Extending BaseObservable lets data-bound views observe it.
 * Only some setters call notifyPropertyChanged, and all of them pass the same id 0; setters for
 * the download-state flags, group id, user, media types, the string payloads and playback times
 * raise no notification.
 */
package religious.connect.app.nui2.downloadScreen.objectboxpojos;

import androidx.databinding.BaseObservable;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * Every non-static field below becomes a stored property, so renaming or removing one changes the
 * stored schema.
 */
@Entity
public class DownloadParentPojo extends BaseObservable {

    /**
     * A null or 0 id marks a record not yet stored: the id getter and the cursor both turn null
     * into 0, and the id ObjectBox assigns on put is written back here.
     */
    @Id
    private Long id;


    private String parentMediaId;

    private String parentLandscapePosterUrl;

    private String parentPortraitPosterUrl;

    /**
     * Genres are kept as a single string rather than a list, so any splitting or joining happens
     * outside this class.
     */
    private String genresList;

    private String parentMediaTitle;

    private Double duration;

    /**
     * Season and episode counts are stored as strings, not numbers, so callers must convert them
     * before doing any arithmetic.
     */
    private String seasonCount;

    private String episodeCount;

    private String mediaFileUrl;

    private int progress;

    private boolean singleMedia;

    private boolean isDownloadCompleted;

    /**
     * Starts at 0 for a new object, and the cursor always writes it because it is a primitive int.
     */
    private int groupDownloadId=0;

    /**
     * Stored as an opaque string; nothing here reads its contents.
     */
    private String downloadRequestEventPojo;

    private int totalDownloadMediaCountSingleMedia;

    private boolean isPause=false;

    private boolean isCurrentlyDownloading=false;

    private String userId;

    private String canvasCode;

    private String mediaType;

    private String mediaContentPojo;

    private String mediaMainType;

    /**
     * Starts at 0, but the setter accepts null; getSeekTime hides that null from readers.
     */
    private Long seekTime=0L;

    /**
     * Starts at 0 and, like seekTime, may be set to null; the getter maps null to 0.
     */
    private Long playTimeDuration=0L;

    private String mwMediaPojo;

    private String mediaDetailsPojo;


    public String getCanvasCode() {
        return canvasCode;
    }

    public boolean isCurrentlyDownloading() {
        return isCurrentlyDownloading;
    }

    public boolean isDownloadCompleted() {
        return isDownloadCompleted;
    }

    public int getGroupDownloadId() {
        return groupDownloadId;
    }

    public boolean isPause() {
        return isPause;
    }

    public Double getDuration() {
        return duration;
    }

    public String getEpisodeCount() {
        return episodeCount;
    }

    public String getGenresList() {
        return genresList;
    }

    public Long getId() {
        return id;
    }

    public String getMediaContentPojo() {
        return mediaContentPojo;
    }

    public String getMediaDetailsPojo() {
        return mediaDetailsPojo;
    }

    public String getMediaFileUrl() {
        return mediaFileUrl;
    }

    public String getMediaMainType() {
        return mediaMainType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMwMediaPojo() {
        return mwMediaPojo;
    }

    public String getParentLandscapePosterUrl() {
        return parentLandscapePosterUrl;
    }

    public String getParentMediaId() {
        return parentMediaId;
    }

    public String getParentMediaTitle() {
        return parentMediaTitle;
    }

    public String getParentPortraitPosterUrl() {
        return parentPortraitPosterUrl;
    }

    public int getProgress() {
        return progress;
    }

    public String getSeasonCount() {
        return seasonCount;
    }

    public int getTotalDownloadMediaCountSingleMedia() {
        return totalDownloadMediaCountSingleMedia;
    }

    /**
     * Returns 0 instead of null, so the cursor's null check on this value never skips it and a
     * null is stored as 0.
     */
    public Long getPlayTimeDuration() {
        return playTimeDuration==null?0:playTimeDuration;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Null is reported as 0L, so unboxing callers cannot fail and a cleared seek time is saved as
     * 0.
     */
    public Long getSeekTime() {
        return seekTime==null?0L:seekTime;
    }

    public boolean isSingleMedia() {
        return singleMedia;
    }

    public String getDownloadRequestEventPojo() {
        return downloadRequestEventPojo;
    }

    public void setCanvasCode(String canvasCode) {
        this.canvasCode = canvasCode;
    }

    /**
     * Does not call notifyPropertyChanged, so bound views are not told when this flag changes.
     */
    public void setCurrentlyDownloading(boolean currentlyDownloading) {
        isCurrentlyDownloading = currentlyDownloading;
    }

    public void setDownloadCompleted(boolean downloadCompleted) {
        isDownloadCompleted = downloadCompleted;
        // Every notifying setter passes the same field id 0, so observers cannot tell which
        // property changed.
        notifyPropertyChanged(0);
    }

    public void setDownloadRequestEventPojo(String downloadRequestEventPojo) {
        this.downloadRequestEventPojo = downloadRequestEventPojo;
    }

    public void setDuration(Double duration) {
        this.duration = duration;
        notifyPropertyChanged(0);
    }

    public void setEpisodeCount(String episodeCount) {
        this.episodeCount = episodeCount;
        notifyPropertyChanged(0);

    }

    public void setGenresList(String genresList) {
        this.genresList = genresList;
        notifyPropertyChanged(0);
    }

    public void setGroupDownloadId(int groupDownloadId) {
        this.groupDownloadId = groupDownloadId;
    }

    /**
     * The cursor calls this after each put, so saving the entity also fires a change notification.
     */
    public void setId(Long id) {
        this.id = id;
        notifyPropertyChanged(0);
    }

    public void setMediaContentPojo(String mediaContentPojo) {
        this.mediaContentPojo = mediaContentPojo;
    }

    public void setMediaDetailsPojo(String mediaDetailsPojo) {
        this.mediaDetailsPojo = mediaDetailsPojo;
    }


    public void setMediaFileUrl(String mediaFileUrl) {
        this.mediaFileUrl = mediaFileUrl;
        notifyPropertyChanged(0);

    }

    public void setMediaMainType(String mediaMainType) {
        this.mediaMainType = mediaMainType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMwMediaPojo(String mwMediaPojo) {
        this.mwMediaPojo = mwMediaPojo;
    }

    public void setParentLandscapePosterUrl(String parentLandscapePosterUrl) {
        this.parentLandscapePosterUrl = parentLandscapePosterUrl;
        notifyPropertyChanged(0);
    }

    public void setParentMediaId(String parentMediaId) {
        this.parentMediaId = parentMediaId;
        notifyPropertyChanged(0);
    }

    public void setParentMediaTitle(String parentMediaTitle) {
        this.parentMediaTitle = parentMediaTitle;
        notifyPropertyChanged(0);
    }

    public void setParentPortraitPosterUrl(String parentPortraitPosterUrl) {
        this.parentPortraitPosterUrl = parentPortraitPosterUrl;
        notifyPropertyChanged(0);
    }

    /**
     * Raises no notification, unlike setProgress, so a view bound only to the pause state is not
     * refreshed by this call.
     */
    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setPlayTimeDuration(Long playTimeDuration) {
        this.playTimeDuration = playTimeDuration;
    }

    /**
     * Stores the value unchanged; it is persisted as an int and notifies observers.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(0);
    }

    public void setSeasonCount(String seasonCount) {
        this.seasonCount = seasonCount;
        notifyPropertyChanged(0);
    }

    /**
     * Null is accepted here, but readers only ever see it as 0 through getSeekTime.
     */
    public void setSeekTime(Long seekTime) {
        this.seekTime = seekTime;
    }

    public void setSingleMedia(boolean singleMedia) {
        this.singleMedia = singleMedia;
    }

    public void setTotalDownloadMediaCountSingleMedia(int totalDownloadMediaCountSingleMedia) {
        this.totalDownloadMediaCountSingleMedia = totalDownloadMediaCountSingleMedia;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
