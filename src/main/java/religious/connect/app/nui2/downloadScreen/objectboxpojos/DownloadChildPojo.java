/*
 * Stores one downloadable media item, such as an episode, as an ObjectBox row that the download
 * screen can also bind to directly. Each row carries its parent media, episode details, image and
 * media URLs, and its download state (progress, paused, in progress, completed), plus playback
 * positions. Several fields whose names end in Pojo are kept only as plain Strings. Most setters
 * for display and download fields call notifyPropertyChanged(BR._all), which makes every bound
 * view refresh. The pause, currently-downloading, seek, play-time, type, user and Pojo setters
 * change the field without notifying. compareTo sorts rows by episode number in ascending order.
 */
package religious.connect.app.nui2.downloadScreen.objectboxpojos;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.library.baseAdapters.BR;
import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * ObjectBox persists the instance fields of this entity. BaseObservable supplies
 * notifyPropertyChanged for data binding. Comparable is used as a raw type, so compareTo receives
 * an Object and has to cast it.
 */
@Entity
public class DownloadChildPojo extends BaseObservable implements Comparable {

    /**
     * The Long key is managed by ObjectBox: a row whose id is null or 0 is treated as new and gets
     * an id when it is put.
     */
    @Id
    private Long id;
    private String parentMediaId;
    private String seasonNumber;
    private int episodeNumber;
    private String episodeId;
    private String episodeTitle;
    private String duration;
    private String landScapeImageUrl;
    private String portraitPosterUrl;
    private String parentMediaTitle;
    private String episodeMediaUrl;
    private String downloadRequestEventPojo;
    private String userId;
    private String canvasCode;
    private int totalDownloadedMedia;
    private boolean isAllDownloadCompleted;
    private int progress;
    private Double episodeDuration;
    private String mediaType;
    private String mediaContentPojo;
    private boolean isInProgress;
    private boolean isPause = false; // to pause download
    private boolean isCurrentlyDownloading = false; // boolean tells current res is downloading are not.
    private int groupId;
    private String mediaMainType;
    /**
     * Both playback fields start at 0, but because they are boxed Longs a setter can still store
     * null. Their getters turn that null back into 0.
     */
    private Long seekTime = 0l;
    private Long playTimeDuration = 0l;
    private String mwTrackPojo;
    private String episodePojo;

    /**
     * Any argument that is not a DownloadChildPojo makes the cast throw ClassCastException.
     */
    @Override
    public int compareTo(@NonNull Object o) {
        DownloadChildPojo downloadChildPojo = (DownloadChildPojo) o;
        // The result is the difference of the two episode numbers. For example, this episode 3
        // against episode 5 gives 3 - 5 = -2, so episode 3 sorts first; equal numbers give 0.
        int compareAge = ((downloadChildPojo).getEpisodeNumber());
        /* For Ascending order*/
        return this.episodeNumber - compareAge;
    }

    public String getCanvasCode() {
        return canvasCode;
    }

    public String getDownloadRequestEventPojo() {
        return downloadRequestEventPojo;
    }

    public String getDuration() {
        return duration;
    }

    public Double getEpisodeDuration() {
        return episodeDuration;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeMediaUrl() {
        return episodeMediaUrl;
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

    public int getGroupId() {
        return groupId;
    }

    public Long getId() {
        return id;
    }

    public String getLandScapeImageUrl() {
        return landScapeImageUrl;
    }

    public String getMediaContentPojo() {
        return mediaContentPojo;
    }

    public String getMediaMainType() {
        return mediaMainType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMwTrackPojo() {
        return mwTrackPojo;
    }

    public String getParentMediaId() {
        return parentMediaId;
    }

    public String getParentMediaTitle() {
        return parentMediaTitle;
    }

    public Long getPlayTimeDuration() {
        // Callers never get null back. A stored null plays back as 0, so arithmetic on the result
        // cannot hit a null unboxing.
        return playTimeDuration != null ? playTimeDuration : 0;
    }

    public String getPortraitPosterUrl() {
        return portraitPosterUrl;
    }

    public int getProgress() {
        return progress;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public Long getSeekTime() {
        // A null seek time reads as 0, the same as the default, so playback from this value starts
        // at the beginning.
        return seekTime != null ? seekTime : 0;
    }

    public int getTotalDownloadedMedia() {
        return totalDownloadedMedia;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAllDownloadCompleted() {
        return isAllDownloadCompleted;
    }

    public boolean isCurrentlyDownloading() {
        return isCurrentlyDownloading;
    }

    public boolean isInProgress() {
        return isInProgress;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setAllDownloadCompleted(boolean allDownloadCompleted) {
        isAllDownloadCompleted = allDownloadCompleted;
        // BR._all asks the binding layer to re-evaluate every binding expression on this object,
        // not just the one tied to this flag.
        notifyPropertyChanged(BR._all);
    }

    public void setCanvasCode(String canvasCode) {
        this.canvasCode = canvasCode;
    }

    public void setCurrentlyDownloading(boolean currentlyDownloading) {
        // This flag does not notify, so a bound view only shows the new value after some later
        // call that does notify, such as setProgress.
        isCurrentlyDownloading = currentlyDownloading;
    }

    public void setDownloadRequestEventPojo(String downloadRequestEventPojo) {
        this.downloadRequestEventPojo = downloadRequestEventPojo;
        notifyPropertyChanged(BR._all);
    }

    public void setDuration(String duration) {
        this.duration = duration;
        notifyPropertyChanged(BR._all);
    }

    public void setEpisodeDuration(Double episodeDuration) {
        this.episodeDuration = episodeDuration;
        notifyPropertyChanged(BR._all);
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
        notifyPropertyChanged(BR._all);
    }

    public void setEpisodeMediaUrl(String episodeMediaUrl) {
        this.episodeMediaUrl = episodeMediaUrl;
        notifyPropertyChanged(BR._all);
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
        notifyPropertyChanged(BR._all);
    }

    public void setEpisodePojo(String episodePojo) {
        this.episodePojo = episodePojo;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
        notifyPropertyChanged(BR._all);
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
        notifyPropertyChanged(BR._all);
    }

    public void setId(Long id) {
        // An id change notifies observers like the other display fields. Once the row is stored,
        // ObjectBox writes the id it assigned through this setter or through the field.
        this.id = id;
        notifyPropertyChanged(BR._all);
    }

    public void setInProgress(boolean inProgress) {
        isInProgress = inProgress;
        notifyPropertyChanged(BR._all);
    }

    public void setLandScapeImageUrl(String landScapeImageUrl) {
        this.landScapeImageUrl = landScapeImageUrl;
        notifyPropertyChanged(BR._all);
    }

    public void setMediaContentPojo(String mediaContentPojo) {
        this.mediaContentPojo = mediaContentPojo;
    }

    public void setMediaMainType(String mediaMainType) {
        this.mediaMainType = mediaMainType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMwTrackPojo(String mwTrackPojo) {
        this.mwTrackPojo = mwTrackPojo;
    }

    public void setParentMediaId(String parentMediaId) {
        this.parentMediaId = parentMediaId;
        notifyPropertyChanged(BR._all);
    }

    public void setParentMediaTitle(String parentMediaTitle) {
        this.parentMediaTitle = parentMediaTitle;
        notifyPropertyChanged(BR._all);
    }

    public void setPause(boolean pause) {
        // A pause toggle is stored without telling bound views. A UI that shows the paused state
        // needs a notifying setter to run afterwards.
        isPause = pause;
    }

    public void setPlayTimeDuration(Long playTimeDuration) {
        // A null passed here is kept as null; getPlayTimeDuration reports it as 0.
        this.playTimeDuration = playTimeDuration;
    }

    public void setPortraitPosterUrl(String portraitPosterUrl) {
        this.portraitPosterUrl = portraitPosterUrl;
        notifyPropertyChanged(BR._all);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        // Every progress update triggers a full rebind through BR._all. Frequent updates from an
        // active download therefore refresh all bound fields each time.
        notifyPropertyChanged(BR._all);
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
        notifyPropertyChanged(BR._all);
    }

    public void setSeekTime(Long seekTime) {
        // Like setPlayTimeDuration, this stores null as given and does not notify observers.
        this.seekTime = seekTime;
    }

    public void setTotalDownloadedMedia(int totalDownloadedMedia) {
        this.totalDownloadedMedia = totalDownloadedMedia;
        notifyPropertyChanged(BR._all);
    }

    public void setUserId(String userId) {
        // The user id changes without notification, so bindings that depend on it are not
        // refreshed by this call.
        this.userId = userId;
    }
}
