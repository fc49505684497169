/*
 * Mutable holder that bundles a media file location, a database id and a single-media flag, plus
 * optional media and episode titles and a start position. The constructor fixes the three required
 * values. Titles and seek time are filled in afterwards through setters, and nothing here checks
 * or derives any value.
 */
package religious.connect.app.nui2.downloadScreen.pojos;

public class LocalMediaPlayerRequestPojo {

    private String mediaFileUrl;
    /**
     * Starts at 0 and stays there unless setSeekTime is called, so a request built only through
     * the constructor reports a seek time of 0.
     */
    private long seekTime = 0;
    private long mediaDbId;
    /**
     * Neither title is set by the constructor; both stay null until their setters run.
     */
    private String mediaTitle;
    private String episodeTitle;

    private boolean isSingleMedia;

    public LocalMediaPlayerRequestPojo(String mediaFileUrl, long mediaDbId, boolean isSingleMedia) {
        this.mediaFileUrl = mediaFileUrl;
        this.mediaDbId = mediaDbId;
        this.isSingleMedia = isSingleMedia;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public long getMediaDbId() {
        return mediaDbId;
    }

    public String getMediaFileUrl() {
        return mediaFileUrl;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public long getSeekTime() {
        return seekTime;
    }

    public boolean isSingleMedia() {
        return isSingleMedia;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public void setMediaDbId(long mediaDbId) {
        this.mediaDbId = mediaDbId;
    }

    public void setMediaFileUrl(String mediaFileUrl) {
        this.mediaFileUrl = mediaFileUrl;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    public void setSeekTime(long seekTime) {
        this.seekTime = seekTime;
    }

    public void setSingleMedia(boolean singleMedia) {
        isSingleMedia = singleMedia;
    }


}
