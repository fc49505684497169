/*
 * Carries a group id, a pause-or-resume flag, a request string and an in-progress flag together in
 * one object. The three-argument constructor sets the first three, while isDownloadInProgress
 * stays false until setDownloadInProgress is called. The no-argument constructor leaves every
 * field at its default.
 */
package religious.connect.app.CommonUtils.EventBusEvents;

public class DownloadPauseResumeEvent {
private int groupId;
private boolean isPauseRequest;
/**
 * Typed as String rather than DownloadRequestEventPojo; it stays null when the no-argument
 * constructor is used.
 */
private  String downloadRequestEventPojo;
private boolean isDownloadInProgress;

    public String getDownloadRequestEventPojo() {
        return downloadRequestEventPojo;
    }


    public DownloadPauseResumeEvent() {
    }

    public DownloadPauseResumeEvent(int groupId, String downloadRequestEventPojo, boolean isPauseRequest) {
        this.groupId = groupId;
        this.isPauseRequest = isPauseRequest;
        this.downloadRequestEventPojo = downloadRequestEventPojo;
    }


    public int getGroupId() {
        return groupId;
    }

    public boolean isPauseRequest() {
        return isPauseRequest;
    }
    ///Setters

    public void setDownloadInProgress(boolean downloadInProgress) {
        isDownloadInProgress = downloadInProgress;
    }

    public void setDownloadRequestEventPojo(String downloadRequestEventPojo) {
        this.downloadRequestEventPojo = downloadRequestEventPojo;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setPauseRequest(boolean pauseRequest) {
        isPauseRequest = pauseRequest;
    }


    public boolean isDownloadInProgress() {
        return isDownloadInProgress;
    }

}
