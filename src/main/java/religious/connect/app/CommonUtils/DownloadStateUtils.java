/*
 * Reads download state out of ObjectBox without changing it. Parent records are matched by
 * groupDownloadId and child records by groupId, and the queue lives in its own box. Each lookup
 * queries parents and children with the same id, and a matching parent is checked first. Request
 * events are stored as JSON strings and decoded with a new Gson each call. No state is cached
 * between calls, so every method re-queries the store.
 */
package religious.connect.app.CommonUtils;

import com.google.gson.Gson;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.List;

import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo_;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo_;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadQueuePojo;
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadStatus;
import religious.connect.app.nui2.downloadService.pojos.DownloadRequestEvent;

public class DownloadStateUtils {

    /**
     * Gets the ID of the currently downloading content
     *
     * @param boxStore: The ObjectBox store instance
     * @return The ID of the current download, or -1 if no download is active
     */
    public static int getCurrentDownloadId(BoxStore boxStore)
    {
        Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
        Box<DownloadChildPojo> downloadChildPojoBox = boxStore.boxFor(DownloadChildPojo.class);

        // findFirst returns null when nothing matches, and only the first match is used if several
        // records are flagged.
        DownloadParentPojo parent = downloadParentPojoBox
                .query()
                .equal(DownloadParentPojo_.isCurrentlyDownloading, true)
                .build()
                .findFirst();

        DownloadChildPojo child = downloadChildPojoBox
                .query()
                .equal(DownloadChildPojo_.isCurrentlyDownloading, true)
                .build()
                .findFirst();

        // The parent is checked first, so when both a parent and a child are flagged, the parent's
        // groupDownloadId wins. The -1 result means neither is flagged.
        if (parent != null && parent.isCurrentlyDownloading()) {
            return parent.getGroupDownloadId();
        } else if (child != null && child.isCurrentlyDownloading()) {
            return child.getGroupId();
        }
        return -1;
    }

    public static int getQueueSize(BoxStore boxStore) {
        Box<DownloadQueuePojo> downloadQueuePojoBox = boxStore.boxFor(DownloadQueuePojo.class);
        // getAll loads every queue entry into memory only to count it.
        return downloadQueuePojoBox.getAll().size();
    }

    public static DownloadRequestEvent getDownloadRequestEvent(BoxStore boxStore,int downloadId)
    {
        Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
        Box<DownloadChildPojo> downloadChildPojoBox = boxStore.boxFor(DownloadChildPojo.class);

        DownloadParentPojo parent = downloadParentPojoBox
                .query()
                .equal(DownloadParentPojo_.groupDownloadId, downloadId)
                .build()
                .findFirst();

        DownloadChildPojo child = downloadChildPojoBox
                .query()
                .equal(DownloadChildPojo_.groupId, downloadId)
                .build()
                .findFirst();

        // A parent whose stored JSON is null falls through to the child. Malformed JSON makes Gson
        // throw here, because nothing catches it.
        if ((parent != null)&&(parent.getDownloadRequestEventPojo()!=null)){
            return new Gson().fromJson(parent.getDownloadRequestEventPojo(), DownloadRequestEvent.class);
        }else if ((child != null)&&(child.getDownloadRequestEventPojo()!=null)){
            return new Gson().fromJson(child.getDownloadRequestEventPojo(), DownloadRequestEvent.class);
        }

        return null;
    }

    public static DownloadStatus getDownloadStatus(BoxStore boxStore,int downloadId)
    {
        Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
        Box<DownloadChildPojo> downloadChildPojoBox = boxStore.boxFor(DownloadChildPojo.class);

        DownloadParentPojo parent = downloadParentPojoBox
                .query()
                .equal(DownloadParentPojo_.groupDownloadId, downloadId)
                .build()
                .findFirst();

        DownloadChildPojo child = downloadChildPojoBox
                .query()
                .equal(DownloadChildPojo_.groupId, downloadId)
                .build()
                .findFirst();

        // A parent counts only when it is single-media. For a group parent, the child with the
        // same groupId decides the status. A null result means neither record exists, so callers
        // must handle null.
        if ((parent != null) && parent.isSingleMedia()) {
            // Single media file case
            if (parent.isPause()) {

                return DownloadStatus.PAUSE;
            }
            return DownloadStatus.DOWNLOADING;
        } else if (child != null) {
            if (child.isPause()) {
                return DownloadStatus.PAUSE;
            }

                return DownloadStatus.DOWNLOADING;

        }

        return null;
    }
    public static int getDownloadProgress(BoxStore boxStore,int downloadId)
    {
        Box<DownloadParentPojo> downloadParentPojoBox = boxStore.boxFor(DownloadParentPojo.class);
        Box<DownloadChildPojo> downloadChildPojoBox = boxStore.boxFor(DownloadChildPojo.class);

        DownloadParentPojo parent = downloadParentPojoBox
                .query()
                .equal(DownloadParentPojo_.groupDownloadId, downloadId)
                .build()
                .findFirst();

        DownloadChildPojo child = downloadChildPojoBox
                .query()
                .equal(DownloadChildPojo_.groupId, downloadId)
                .build()
                .findFirst();

        // Uses the same parent-then-child choice as getDownloadStatus. The fallback 0 cannot be
        // told apart from a real zero progress.
        if ((parent != null) && parent.isSingleMedia()) {
            // Single media file case

            return parent.getProgress();

        } else if (child != null) {

            return child.getProgress();

        }
        return 0;
    }

    /**
     * Checks if there are any queued downloads
     *
     * @param boxStore The ObjectBox store instance
     * @return true if there are queued downloads, false otherwise
     */
    public static boolean hasQueuedDownloads(BoxStore boxStore) {
        Box<DownloadQueuePojo> downloadQueuePojoBox = boxStore.boxFor(DownloadQueuePojo.class);
        List<DownloadQueuePojo> queuedItems = downloadQueuePojoBox.getAll();
        return queuedItems != null && queuedItems.size() > 0;
    }

    /**
     * Gets the next download request from the queue without removing it
     *
     * @param boxStore The ObjectBox store instance
     * @return The next DownloadRequestEvent or null if queue is empty
     */
    public static DownloadRequestEvent getFirstQueuedDownloadEvent(BoxStore boxStore) {
        // Any exception, including a Gson parse error, is swallowed and returns null, so a corrupt
        // first entry looks like an empty queue.
        try {
            Box<DownloadQueuePojo> downloadQueuePojoBox = boxStore.boxFor(DownloadQueuePojo.class);
            List<DownloadQueuePojo> downloadQueuePojoList = downloadQueuePojoBox.getAll();

            if (downloadQueuePojoList != null && downloadQueuePojoList.size() > 0) {
                // The entry taken is whichever comes first in the order getAll returns. It is not
                // removed, so repeated calls return the same one.
                DownloadQueuePojo nextItem = downloadQueuePojoList.get(0);
                if (nextItem != null && nextItem.getDownloadEventPojo() != null) {
                    return new Gson().fromJson(nextItem.getDownloadEventPojo(), DownloadRequestEvent.class);
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

}
