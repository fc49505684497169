/*
 * Describes one episode inside a Seasons entry: its number, a main and a censored Content, trailer
 * lists in both variants, and playback progress. The annotated fields come from JSON;
 * localMediaUrl, seekTime, totalTime and percentComplete carry no annotations, so Gson either
 * matches them by field name or skips them when it requires @Expose, and the setters can fill
 * them.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Episodes {

    @SerializedName("episodeNumber")
    @Expose
    private Integer episodeNumber;
    /**
     * mainCensored and mainContent are separate Content objects; choosing between them is left to
     * callers, and either may be null.
     */
    @SerializedName("mainCensored")
    @Expose
    private Content mainCensored;
    private String localMediaUrl;
    /**
     * Primitive ints, so an unset value reads as 0 rather than null.
     */
    private int seekTime;
    private int totalTime;
    @SerializedName("mainContent")
    @Expose
    private Content mainContent;
    private Double percentComplete;
    @SerializedName("trailersAndExtras")
    @Expose
    private List<Content> trailersAndExtras;
    /**
     * Parallel to trailersAndExtras; nothing here keeps the two lists the same length or order.
     */
    @SerializedName("trailersAndExtrasCensored")
    @Expose
    private List<Content> trailersAndExtrasCensored;

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getLocalMediaUrl() {
        return localMediaUrl;
    }

    public Content getMainCensored() {
        return mainCensored;
    }

    public Content getMainContent() {
        return mainContent;
    }

    /**
     * Returns 0.0 instead of null, matching EpisodeWatchHistory.getPercentComplete, so 'double p =
     * getPercentComplete();' cannot throw.
     */
    public Double getPercentComplete() {
        if (percentComplete == null) {
            return Double.valueOf(0.0d);
        }
        return percentComplete;
    }

    public int getSeekTime() {
        return seekTime;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public List<Content> getTrailersAndExtras() {
        return trailersAndExtras;
    }

    public List<Content> getTrailersAndExtrasCensored() {
        return trailersAndExtrasCensored;
    }


    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setLocalMediaUrl(String localMediaUrl) {
        this.localMediaUrl = localMediaUrl;
    }

    public void setMainCensored(Content mainCensored) {
        this.mainCensored = mainCensored;
    }

    public void setMainContent(Content mainContent) {
        this.mainContent = mainContent;
    }

    public void setPercentComplete(Double percentComplete) {
        this.percentComplete = percentComplete;
    }

    public void setSeekTime(int seekTime) {
        this.seekTime = seekTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setTrailersAndExtras(List<Content> trailersAndExtras) {
        this.trailersAndExtras = trailersAndExtras;
    }

    public void setTrailersAndExtrasCensored(List<Content> trailersAndExtrasCensored) {
        this.trailersAndExtrasCensored = trailersAndExtrasCensored;
    }

}
