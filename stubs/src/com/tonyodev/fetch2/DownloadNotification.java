// Stand-in for Fetch2's DownloadNotification (the library is not served by the registry): what a
// notification shows of one download.
package com.tonyodev.fetch2;

public class DownloadNotification {

    public enum ActionType { PAUSE, RESUME, CANCEL }

    private final Download download;
    private final long etaInMilliSeconds;

    DownloadNotification(Download download, long etaInMilliSeconds) {
        this.download = download;
        this.etaInMilliSeconds = etaInMilliSeconds;
    }

    public Download getDownload() {
        return download;
    }

    public long getEtaInMilliSeconds() {
        return etaInMilliSeconds;
    }

    public int getNotificationId() {
        return download.getId();
    }

    public boolean isCompleted() {
        return download.status == Status.COMPLETED;
    }

    public boolean isFailed() {
        return download.status == Status.FAILED;
    }

    public boolean isPaused() {
        return download.status == Status.PAUSED;
    }

    public boolean isQueued() {
        return download.status == Status.QUEUED;
    }

    public boolean isDownloading() {
        return download.status == Status.DOWNLOADING;
    }

    public boolean isOnGoingNotification() {
        return isQueued() || isDownloading() || isPaused();
    }

    public boolean isProgressIndeterminate() {
        return download.getProgress() < 0;
    }
}
