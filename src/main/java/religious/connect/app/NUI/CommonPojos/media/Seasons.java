/*
 * A second season shape beside Season: episodes instead of episodeList, id instead of seasonId,
 * trailerFileId instead of trailerFileUrl, and the season number as a String. Values do not
 * convert between the two classes by themselves.
 */
package religious.connect.app.NUI.CommonPojos.media;

import java.util.List;

public class Seasons {


    private List<Episode> episodes;
    private String id;

    private String landscapePosterId;
    private String portraitPosterId;
    private String  releaseDate;
    /**
     * Stored as text, so sorting by it is lexicographic and "10" comes before "2";
     * Integer.parseInt gives the numeric order.
     */
    private String SeasonNumber;
    private String trailerFileId;


    public Seasons() {

    }


    public List<Episode> getEpisodes() {
        return episodes;
    }

    public String getId() {
        return id;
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

    public String getSeasonNumber() {
        return SeasonNumber;
    }

    public String getTrailerFileId() {
        return trailerFileId;
    }

    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }

    public void setId(String id) {
        this.id = id;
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

    public void setSeasonNumber(String seasonNumber) {
        // The parameter is lower-case and the field upper-case, so the plain assignment reaches
        // the field without this.
        SeasonNumber = seasonNumber;
    }

    public void setTrailerFileId(String trailerFileId) {
        this.trailerFileId = trailerFileId;
    }
}
