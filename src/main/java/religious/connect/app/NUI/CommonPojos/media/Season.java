/*
 * Describes one season with its episode list, posters, trailer URL and release data, and is the
 * element type of MediaContent's seasons list. Unlike Seasons, it numbers the season with an
 * Integer and names its id seasonId and its trailer field trailerFileUrl.
 */
package religious.connect.app.NUI.CommonPojos.media;

import java.util.List;

public class Season {
    private String createdAt;
    /**
     * Held by reference; the getter returns this same list, so edits through it change the season,
     * and it is null until setEpisodeList is called.
     */
    private List<Episode> episodeList;
    private String landscapePosterId;
    private String portraitPosterId;
    private String releaseDate;
    private String seasonId;
    /**
     * An Integer, so ordering seasons numerically works directly, e.g. 2 before 10, once nulls are
     * handled.
     */
    private Integer seasonNumber;
    private String trailerFileUrl;

    public Season() {
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public List<Episode> getEpisodeList() {
        return episodeList;
    }

    public String getLandscapePosterId() {
        return landscapePosterId;
    }

    public String getPortraitPosterId() {
        return portraitPosterId;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getTrailerFileUrl() {
        return trailerFileUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEpisodeList(List<Episode> episodeList) {
        this.episodeList = episodeList;
    }

    public void setLandscapePosterId(String landscapePosterId) {
        this.landscapePosterId = landscapePosterId;
    }

    public void setPortraitPosterId(String portraitPosterId) {
        this.portraitPosterId = portraitPosterId;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setTrailerFileUrl(String trailerFileUrl) {
        this.trailerFileUrl = trailerFileUrl;
    }
}
