/*
 * Carries one progress report for a download: a progress value, the DownloadRequestEvent it
 * belongs to, a flag for whether the file is a video, and a group id. The constructor sets all
 * four values, and each can be changed later through its setter.
 */
package religious.connect.app.nui2.downloadService.pojos;

public class ProgressPojo {
    /**
     * These two fields are package-private, so classes in the same package can read or change them
     * without going through the accessors.
     */
    int progress;
    DownloadRequestEvent downloadRequestEvent;
    private boolean isVideoFile;
    private int groupID;

    public ProgressPojo(int progress, DownloadRequestEvent downloadRequestEvent, boolean isVideoFile, int groupID) {
        this.progress = progress;
        this.downloadRequestEvent = downloadRequestEvent;
        this.isVideoFile = isVideoFile;
        this.groupID = groupID;
    }

    public DownloadRequestEvent getDownloadRequestEvent() {
        return downloadRequestEvent;
    }

    public int getGroupID() {
        return groupID;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isVideoFile() {
        return isVideoFile;
    }

    public void setDownloadRequestEvent(DownloadRequestEvent downloadRequestEvent) {
        this.downloadRequestEvent = downloadRequestEvent;
    }

    public void setGroupID(int groupID) {
        this.groupID = groupID;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    /**
     * The setter is named for the "videoFile" property, which matches the isVideoFile() getter.
     */
    public void setVideoFile(boolean videoFile) {
        isVideoFile = videoFile;
    }
}
