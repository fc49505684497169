/*
 * Plain data holder for a related media item, keeping its content ID and main media type as
 * strings set and read through accessors.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

public class RelatedMedia {
    private String contentId;
    private String mediaMainType;

    public String getContentId() {
        return contentId;
    }

    public String getMediaMainType() {
        return mediaMainType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaMainType(String mediaMainType) {
        this.mediaMainType = mediaMainType;
    }
}
