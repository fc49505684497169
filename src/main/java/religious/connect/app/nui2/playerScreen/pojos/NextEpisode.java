/*
 * Gson model of an episode, used as contentSummaryForEpMedia in EpisodeListWithContinueWatching.
 * It holds the episode's id, title, description, main media title, season and episode numbers,
 * poster, and a nested MediaSummery. Every field has @Expose and a @SerializedName equal to its
 * own name.
 */
package religious.connect.app.nui2.playerScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextEpisode {
    /**
     * The fields are public and also have getters and setters, so callers can change them
     * directly; nothing here validates the values.
     */
    @Expose
    @SerializedName("contentDescription")
    public String contentDescription;
    @Expose
    @SerializedName("contentId")
    public String contentId;
    @Expose
    @SerializedName("contentTitle")
    public String contentTitle;
    /**
     * episodeNumber and seasonNumber are boxed Integers that are null when the JSON omits them, so
     * check for null before comparing or unboxing them.
     */
    @Expose
    @SerializedName("episodeNumber")
    public Integer episodeNumber;
    @Expose
    @SerializedName("mainMediaTitle")
    public String mainMediaTitle;
    /**
     * mediaSummary leads to a MediaSummery, which in turn holds the main Content summary and
     * titleYearSlug.
     */
    @Expose
    @SerializedName("mediaSummary")
    public MediaSummery mediaSummary;
    @Expose
    @SerializedName("poster")
    public String poster;
    @Expose
    @SerializedName("seasonNumber")
    public Integer seasonNumber;

    public String getContentDescription() {
        return this.contentDescription;
    }

    public String getContentId() {
        return this.contentId;
    }

    public String getContentTitle() {
        return this.contentTitle;
    }

    public Integer getEpisodeNumber() {
        return this.episodeNumber;
    }

    public String getMainMediaTitle() {
        return this.mainMediaTitle;
    }

    public MediaSummery getMediaSummary() {
        return this.mediaSummary;
    }

    public String getPoster() {
        return this.poster;
    }

    public Integer getSeasonNumber() {
        return this.seasonNumber;
    }

    public void setContentDescription(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setMainMediaTitle(String mainMediaTitle) {
        this.mainMediaTitle = mainMediaTitle;
    }

    public void setMediaSummary(MediaSummery mediaSummery) {
        this.mediaSummary = mediaSummery;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }
}
