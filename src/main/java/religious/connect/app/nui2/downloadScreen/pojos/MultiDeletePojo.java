/*
 * Plain mutable record describing one media item by its media id, portrait and landscape poster
 * ids, title, database id and single-media flag. It has only the implicit default constructor and
 * getter/setter pairs, so each reference field starts null and the flag starts false until set.
 */
package religious.connect.app.nui2.downloadScreen.pojos;

public class MultiDeletePojo {

    private String mediaId;
    private String portraitPosterId;
    private String landscapePosterId;
    private String mediaTitle;
    /**
     * Boxed Long, so getDataBaseId returns null when it was never set, and unboxing that into a
     * long throws a NullPointerException.
     */
    private Long dataBaseId;
    private boolean singleMedia;

    public Long getDataBaseId() {
        return dataBaseId;
    }

    public String getLandscapePosterId() {
        return landscapePosterId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaTitle() {
        return mediaTitle;
    }

    public String getPortraitPosterId() {
        return portraitPosterId;
    }

    public boolean isSingleMedia() {
        return singleMedia;
    }

    public void setDataBaseId(Long dataBaseId) {
        this.dataBaseId = dataBaseId;
    }

    public void setLandscapePosterId(String landscapePosterId) {
        this.landscapePosterId = landscapePosterId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaTitle(String mediaTitle) {
        this.mediaTitle = mediaTitle;
    }

    public void setPortraitPosterId(String portraitPosterId) {
        this.portraitPosterId = portraitPosterId;
    }

    public void setSingleMedia(boolean singleMedia) {
        this.singleMedia = singleMedia;
    }
}
