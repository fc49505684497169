/*
 * Wraps the JSON array under "watchHistoryList" as a list of EpisodeWatchHistory entries; the list
 * is null when the key is absent, and no ordering or lookup is applied.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EpisodeContinueWatchingPojo {


    @SerializedName("watchHistoryList")
    @Expose
    private List<EpisodeWatchHistory> episodeWatchHistoryList;


    public List<EpisodeWatchHistory> getEpisodeWatchHistoryList() {
        return episodeWatchHistoryList;
    }

    public void setEpisodeWatchHistoryList(List<EpisodeWatchHistory> episodeWatchHistoryList) {
        this.episodeWatchHistoryList = episodeWatchHistoryList;
    }
}
