// Stand-in for Fetch2's Status (the library is not served by the registry): the states of a download.
package com.tonyodev.fetch2;

public enum Status {
    NONE, QUEUED, DOWNLOADING, PAUSED, COMPLETED, CANCELLED, FAILED, REMOVED, ADDED
}
