// Stand-in for Fetch2's Download (the library is not served by the registry): the state of one
// request as Fetch reports it to listeners (a copy taken when the report is made).
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

/**
 * Offers only a few getters, while the real Fetch2 Download also exposes the URL, file path, total
 * size, error and more.
 */
public class Download {

    final String namespace;
    final Request request;
    final long created = System.currentTimeMillis();
    volatile Status status = Status.QUEUED;
    volatile Error error = Error.NONE;
    volatile long downloaded;
    volatile long total = -1;

    Download(String namespace, Request request) {
        this.namespace = namespace;
        this.request = request;
    }

    Download copy() {
        Download copy = new Download(namespace, request);
        copy.status = status;
        copy.error = error;
        copy.downloaded = downloaded;
        copy.total = total;
        return copy;
    }

    public int getId() {
        return request.getId();
    }

    public int getGroup() {
        return request.getGroupId();
    }

    public Extras getExtras() {
        return request.getExtras();
    }

    public Status getStatus() {
        return status;
    }

    /** Bytes written to the file so far. */
    public long getDownloaded() {
        return downloaded;
    }

    /** Percent done, or -1 while the size is unknown. */
    public int getProgress() {
        if (status == Status.COMPLETED) {
            return 100;
        }
        return total > 0 ? (int) (downloaded * 100 / total) : -1;
    }

    public long getCreated() {
        return created;
    }
}
