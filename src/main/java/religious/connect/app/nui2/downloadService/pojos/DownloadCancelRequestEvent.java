/*
 * Describes a cancel request: an int group id, a download request in String form, and flags for
 * whether the download is in progress and whether the cancel came from a logout. The no-argument
 * constructor leaves the group id at 0 and the string null, so those must then be set through
 * setters.
 */
package religious.connect.app.nui2.downloadService.pojos;

public class DownloadCancelRequestEvent {

    public String getDownloadRequestEventPojo() {
        return downloadRequestEventPojo;
    }

    public int getGroupId() {
        return groupId;
    }

    public boolean isDownloadInProgress() {
        return isDownloadInProgress;
    }

    public DownloadCancelRequestEvent() {
        // States outright that an event built this way is not from a logout; a boolean field would
        // already default to false.
        this.isFromLogoutEvent = false;
    }

    public boolean isFromLogoutEvent() {
        return isFromLogoutEvent;
    }

    public void setDownloadInProgress(boolean downloadInProgress) {
        isDownloadInProgress = downloadInProgress;
    }

    public void setDownloadRequestEventPojo(String downloadRequestEventPojo) {
        this.downloadRequestEventPojo = downloadRequestEventPojo;
    }

    public void setFromLogoutEvent(boolean fromLogoutEvent) {
        isFromLogoutEvent = fromLogoutEvent;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    private int groupId;

    private String downloadRequestEventPojo;

    private boolean isDownloadInProgress;

    private boolean isFromLogoutEvent;

    /**
     * Leaves isDownloadInProgress false; it can only be turned on through setDownloadInProgress.
     */
    public DownloadCancelRequestEvent( int groupId, String downloadRequestEventPojo, boolean isFromLogoutEvent) {
        this.groupId = groupId;
        this.downloadRequestEventPojo = downloadRequestEventPojo;
        this.isFromLogoutEvent = isFromLogoutEvent;
    }
}
