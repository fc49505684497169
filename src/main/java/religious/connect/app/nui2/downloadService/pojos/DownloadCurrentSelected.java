/*
 * Holds one download selection: content and media ids, a ResponseForAllowedToWatch result, an
 * Episodes object, a Seasons object and a single-media flag. Only the flag is set by the
 * constructor. Everything else starts null and is filled in through setters, in any order, since
 * none of them depends on another.
 */
package religious.connect.app.nui2.downloadService.pojos;

import religious.connect.app.nui2.mediaLandingScreen.pojos.Episodes;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Seasons;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;

public class DownloadCurrentSelected {

    private String contentId;
    private String mediaId;
    private ResponseForAllowedToWatch responseForAllowedToWatch;
    private boolean isSingleMedia;
    /**
     * The accessors are named getEpisode and setEpisode while the field is episodes, so bean-style
     * tools see a property called episode.
     */
    private Episodes episodes;
    private Seasons seasons;

    public DownloadCurrentSelected(boolean isSingleMedia) {
        this.isSingleMedia = isSingleMedia;
    }

    public String getContentId() {
        return contentId;
    }

    public Episodes getEpisode() {
        return episodes;
    }

    public String getMediaId() {
        return mediaId;
    }

    public ResponseForAllowedToWatch getResponseForAllowedToWatch() {
        return responseForAllowedToWatch;
    }

    public Seasons getSeasons() {
        return seasons;
    }

    public boolean isSingleMedia() {
        return isSingleMedia;
    }


    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setEpisode(Episodes episodes) {
        this.episodes = episodes;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setResponseForAllowedToWatch(ResponseForAllowedToWatch responseForAllowedToWatch) {
        this.responseForAllowedToWatch = responseForAllowedToWatch;
    }

    public void setSeasons(Seasons seasons) {
        this.seasons = seasons;
    }

    public void setSingleMedia(boolean singleMedia) {
        isSingleMedia = singleMedia;
    }


}
