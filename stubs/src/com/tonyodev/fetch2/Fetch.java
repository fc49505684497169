// Stand-in for Fetch2's Fetch (the library is not served by the registry): the download manager.
// Instances of one namespace share their downloads and listeners (see FetchImpl).
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Func;

import java.util.List;

public interface Fetch {

    void addListener(FetchListener listener);

    void removeListener(FetchListener listener);

    /** Queues the requests (one already queued, running, paused or finished on disk is left as it is); func gets them. */
    void enqueue(List<Request> requests, Func<List<Request>> func);

    void getDownloadsInGroupWithStatus(int groupId, List<Status> statuses, Func<List<Download>> func);

    void getDownloadsWithStatus(Status status, Func<List<Download>> func);

    void pauseGroup(int groupId);

    void resumeGroup(int groupId);

    /** Stops the group's unfinished downloads; their files stay. */
    void cancelGroup(int groupId);

    /** Forgets the group's downloads; their files stay. */
    void removeGroup(int groupId);

    /** Forgets one download; its file stays. */
    void remove(int id);

    /** Queues a failed or cancelled download again, going on from the bytes it has. */
    void retry(int id);

    void close();

    boolean isClosed();

    final class Impl {
        private Impl() {
        }

        public static Fetch getInstance(FetchConfiguration configuration) {
            return new FetchImpl(configuration);
        }
    }
}
