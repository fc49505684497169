/*
 * Pairs an int progress value with a DownloadRequestEvent and a flag for whether the file is a
 * video. The constructor sets all three values.
 */
package religious.connect.app.nui2.downloadService.pojos;

public class EpisodeProgressPojo {
    /**
     * progress and downloadRequestEvent have package-private access, so classes in this package
     * can bypass the setters. The range of progress is never checked.
     */
    int progress;
    DownloadRequestEvent downloadRequestEvent;
    private boolean isVideoFile;

    public EpisodeProgressPojo(int progress, DownloadRequestEvent downloadRequestEvent, boolean isVideo) {
        this.progress = progress;
        this.downloadRequestEvent = downloadRequestEvent;
        this.isVideoFile = isVideo;
    }

    public DownloadRequestEvent getDownloadRequestEvent() {
        return downloadRequestEvent;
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

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setVideoFile(boolean videoFile) {
        isVideoFile = videoFile;
    }
}
