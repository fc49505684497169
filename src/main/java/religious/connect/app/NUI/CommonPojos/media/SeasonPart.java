/*
 * Links a Video to its title and season by id strings only, holding no Season or MediaContent
 * objects, so reaching those needs a lookup by mediaContentId and seasonId.
 */
package religious.connect.app.NUI.CommonPojos.media;

public class SeasonPart {

    private String  mediaContentId;
    private String  seasonId;
    private Video video;

    public String getMediaContentId() {
        return mediaContentId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public Video getVideo() {
        return video;
    }

    public void setMediaContentId(String mediaContentId) {
        this.mediaContentId = mediaContentId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
