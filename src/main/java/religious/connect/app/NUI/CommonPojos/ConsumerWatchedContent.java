/*
 * Holds one watched-content record that ties a consumer id and a record id to a media summary, a
 * start date kept as an unparsed string, and the watch progress; every field is set and read
 * through plain accessors with no checks.
 */
package religious.connect.app.NUI.CommonPojos;

import religious.connect.app.MovieDetails.Pojos.MediaContentSummary;

public class ConsumerWatchedContent {
   private String consumerId;
   private String id;
   private MediaContentSummary mediaContentSummary;
   private String startDate;
   private WatchProgressInfo watchProgressInfo;
    /**
     * A primitive, so a new object starts as not deleted (false) until setDeleted is called,
     * unlike the object fields, which start null.
     */
    private boolean deleted;

    public String getConsumerId() {
        return consumerId;
    }

    public String getId() {
        return id;
    }

    public MediaContentSummary getMediaContentSummary() {
        return mediaContentSummary;
    }

    public String getStartDate() {
        return startDate;
    }

    public WatchProgressInfo getWatchProgressInfo() {
        return watchProgressInfo;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaContentSummary(MediaContentSummary mediaContentSummary) {
        this.mediaContentSummary = mediaContentSummary;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setWatchProgressInfo(WatchProgressInfo watchProgressInfo) {
        this.watchProgressInfo = watchProgressInfo;
    }
}
