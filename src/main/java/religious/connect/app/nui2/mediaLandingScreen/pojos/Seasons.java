/*
 * Groups the episodes of one season under its season number, forming the list that
 * MediaDetailsResponse.getSeasons returns.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Seasons {

    /**
     * The JSON key is "episodes_", with a trailing underscore; a missing key leaves this list
     * null.
     */
    @SerializedName("episodes_")
    @Expose
    private List<Episodes> episodes;
    @SerializedName("seasonNumber")
    @Expose
    private Integer seasonNumber;

    public List<Episodes> getEpisodes() {
        return episodes;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public void setEpisodes(List<Episodes> episodes) {
        this.episodes = episodes;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }
}
