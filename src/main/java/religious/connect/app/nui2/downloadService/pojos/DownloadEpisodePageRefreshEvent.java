/*
 * Event payload that names an episode by its own media id and by its parent media id, together
 * with a media URL and a single-media flag. The only constructor sets all four values, and setters
 * allow each one to be replaced later.
 */
package religious.connect.app.nui2.downloadService.pojos;

public class DownloadEpisodePageRefreshEvent {

    private String parentMediaId;
    private String mediaUrl;
    private boolean isSingleMedia;

    /**
     * Set from the fourth constructor argument, so it is null only when null is passed in or set
     * later.
     */
    private String episodeMediaId;

    public DownloadEpisodePageRefreshEvent(String parentMediaId, String mediaUrl, boolean isSingleMedia, String episodeMediaId) {
        this.parentMediaId = parentMediaId;
        this.mediaUrl = mediaUrl;
        this.isSingleMedia = isSingleMedia;
        this.episodeMediaId = episodeMediaId;
    }

    public String getEpisodeMediaId() {
        return episodeMediaId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getParentMediaId() {
        return parentMediaId;
    }

    public boolean isSingleMedia() {
        return isSingleMedia;
    }

    public void setEpisodeMediaId(String episodeMediaId) {
        this.episodeMediaId = episodeMediaId;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setParentMediaId(String parentMediaId) {
        this.parentMediaId = parentMediaId;
    }

    public void setSingleMedia(boolean singleMedia) {
        isSingleMedia = singleMedia;
    }

}
