/*
 * Pairs a seek time with a url; seekTime is a Double, so it is null when unset and must be checked
 * before unboxing.
 */
package religious.connect.app.NUI.CommonPojos;

public class WatchProgressInfo {
    private Double seekTime;
    private String url;

    public Double getSeekTime() {
        return seekTime;
    }

    public String getUrl() {
        return url;
    }

    public void setSeekTime(Double seekTime) {
        this.seekTime = seekTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
