/*
 * Groups a titled list of media entries.
 */
package religious.connect.app.NUI.CommonPojos.media;

import java.util.Collection;

public class CategoryData {
    /**
     * Elements are typed only as Object, so readers must cast each one, and a wrong cast fails
     * with ClassCastException at the point of use.
     */
    private Collection<Object> mediaContentList;
    private String  mediaContentTitle;

    public Collection<Object> getMediaContentList() {
        return mediaContentList;
    }

    public String getMediaContentTitle() {
        return mediaContentTitle;
    }

    public void setMediaContentList(Collection<Object> mediaContentList) {
        this.mediaContentList = mediaContentList;
    }

    public void setMediaContentTitle(String mediaContentTitle) {
        this.mediaContentTitle = mediaContentTitle;
    }

}
