// Stand-in for Fetch2's FetchNotificationManager (the library is not served by the registry):
// what Fetch hands every change of a download to, so it can be shown as a notification.
package com.tonyodev.fetch2;

public interface FetchNotificationManager {

    /** Answers whether the change was shown. */
    boolean postDownloadUpdate(Download download, long etaInMilliSeconds, long downloadedBytesPerSecond);
}
