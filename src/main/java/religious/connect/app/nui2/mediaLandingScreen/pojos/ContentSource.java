/*
 * Groups the watch permit, subtitle list and video source list of one content item, reached
 * through Content.getContentSource. It implements Serializable, as do ContentWatchPermit,
 * Subtitles and VideoSourceInfo.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContentSource implements Serializable {

    @SerializedName("contentWatchPermit")
    @Expose
    private ContentWatchPermit contentWatchPermit;
    @SerializedName("subtitles")
    @Expose
    private List<Subtitles> subtitles;
    private List<VideoSourceInfo> videoSourceInfo;


    public ContentWatchPermit getContentWatchPermit() {
        return contentWatchPermit;
    }

    public List<Subtitles> getSubtitles() {
        return subtitles;
    }

    public List<VideoSourceInfo> getVideoSourceInfo() {
        return videoSourceInfo;
    }

    public void setContentWatchPermit(ContentWatchPermit contentWatchPermit) {
        this.contentWatchPermit = contentWatchPermit;
    }

    public void setSubtitles(List<Subtitles> subtitles) {
        this.subtitles = subtitles;
    }

    public void setVideoSourceInfo(List<VideoSourceInfo> videoSourceInfo) {
        this.videoSourceInfo = videoSourceInfo;
    }
}
