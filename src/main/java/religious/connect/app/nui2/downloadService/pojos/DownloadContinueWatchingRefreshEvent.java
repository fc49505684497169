/*
 * Value carrier pairing a media id with a seek time and a duration, all three given to the
 * constructor.
 */
package religious.connect.app.nui2.downloadService.pojos;

public class DownloadContinueWatchingRefreshEvent {

    private String mediaId;
    /**
     * Both are boxed, so either may be null, and unboxing a null into a long throws.
     */
    private Long seekTime;
    private Long duration;


    public DownloadContinueWatchingRefreshEvent(String mediaId, Long seekTime, Long duration) {
        this.mediaId = mediaId;
        this.seekTime = seekTime;
        this.duration = duration;
    }

    public Long getDuration() {
        return duration;
    }

    public String getMediaId() {
        return mediaId;
    }

    public Long getSeekTime() {
        return seekTime;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setSeekTime(Long seekTime) {
        this.seekTime = seekTime;
    }
}
