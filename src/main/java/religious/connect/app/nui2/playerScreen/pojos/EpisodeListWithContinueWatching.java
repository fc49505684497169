/*
 * Gson model that pairs an episode summary, held as a NextEpisode under the JSON key
 * contentSummaryForEpMedia, with its EpisodeWatchHistory. Both fields carry @Expose, so they stay
 * mapped even when Gson is set to skip fields without that annotation.
 */
package religious.connect.app.nui2.playerScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import religious.connect.app.nui2.mediaLandingScreen.pojos.EpisodeWatchHistory;

public class EpisodeListWithContinueWatching {
    @Expose
    @SerializedName("contentSummaryForEpMedia")
    private NextEpisode contentSummaryForEpMedia;
    @Expose
    @SerializedName("watchHistory")
    private EpisodeWatchHistory watchHistory;

    public NextEpisode getContentSummaryForEpMedia() {
        return this.contentSummaryForEpMedia;
    }

    public EpisodeWatchHistory getWatchHistory() {
        return this.watchHistory;
    }

    public void setContentSummaryForEpMedia(NextEpisode nextEpisode) {
        this.contentSummaryForEpMedia = nextEpisode;
    }

    public void setWatchHistory(EpisodeWatchHistory episodeWatchHistory) {
        this.watchHistory = episodeWatchHistory;
    }
}
