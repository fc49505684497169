/*
 * Holds one watch-history record for an episode: season and episode numbers, a seek position, a
 * total time and a completion percentage, read by Gson.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EpisodeWatchHistory {

    /**
     * The int fields default to 0 when their key is absent, so a real 0 cannot be told apart from
     * a missing value.
     */
    @SerializedName("episodeNumber")
    @Expose
    private int episodeNumber;
    @SerializedName("percentComplete")
    @Expose
    private Double percentComplete;
    @SerializedName("seasonNumber")
    @Expose
    private int seasonNumber;
    @SerializedName("seekTime")
    @Expose
    private int seekTime;
    @SerializedName("totalTime")
    @Expose
    private int totalTime;

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    /**
     * Substitutes 0.0 for null so callers can unbox it without a check; the value is stored, not
     * computed from seekTime and totalTime, so seekTime 30 with totalTime 120 still yields 0.0 if
     * no percentage was set.
     */
    public Double getPercentComplete() {
        if (percentComplete == null) {
            return Double.valueOf(0.0d);
        }
        return percentComplete;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public int getSeekTime() {
        return seekTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setEpisodeNumber(int episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setPercentComplete(Double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public void setSeasonNumber(int seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSeekTime(int seekTime) {
        this.seekTime = seekTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }
}
