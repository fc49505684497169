/*
 * Describes one episode by id, number and creation time, wrapping a Video; Season and Seasons both
 * keep lists of these.
 */
package religious.connect.app.NUI.CommonPojos.media;

public class Episode {
    private String createdAt;
    private String episodeId;
    /**
     * An Integer, not an int, so a missing number stays null and sorting or comparing by it must
     * handle null first.
     */
    private Integer episodeNumber;
    private Video video;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public Video getVideo() {
        return video;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setEpisodeId(String episodeId) {
        this.episodeId = episodeId;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
