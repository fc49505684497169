/*
 * Numbers one part of a title and attaches its Video; the empty constructor leaves id, partNumber
 * and video null, and partNumber stays null rather than 0 until set.
 */
package religious.connect.app.NUI.CommonPojos.media;

public class Parts {
    private String id;
    private Integer partNumber;
    private Video video;

    public Parts() {

    }

    public String getId() {
        return id;
    }

    public Integer getPartNumber() {
        return partNumber;
    }

    public Video getVideo() {
        return video;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPartNumber(Integer partNumber) {
        this.partNumber = partNumber;
    }

    public void setVideo(Video video) {
        this.video = video;
    }
}
