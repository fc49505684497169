/*
 * Writes DownloadQueueDoamain objects into the ObjectBox store with one native collect call per
 * put. Property ids are read once from the DownloadQueueDoamain_ metadata when the class loads.
 * put sends the two strings and the int together with the entity's current id, then copies the
 * returned id back onto the entity. The nested Factory is what the metadata hands to the store so
 * it can build a cursor for a transaction.
 */
package religious.connect.app.ObjectBoxPackage.EntityPackage;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link DownloadQueueDoamain}.
 */
public final class DownloadQueueDoamainCursor extends Cursor<DownloadQueueDoamain> {
    private static final DownloadQueueDoamain_.DownloadQueueDoamainIdGetter ID_GETTER = DownloadQueueDoamain_.__ID_GETTER;

    /**
     * Cached once so that put passes plain ints instead of looking up property metadata on every
     * write.
     */
    private static final int __ID_taskId = DownloadQueueDoamain_.taskId.id;
    private static final int __ID_fileName = DownloadQueueDoamain_.fileName.id;
    private static final int __ID_posterUrl = DownloadQueueDoamain_.posterUrl.id;


    public DownloadQueueDoamainCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadQueueDoamain_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadQueueDoamain entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DownloadQueueDoamain entity) {
        String fileName = entity.getFileName();
        // A property id of 0 marks the slot as unused, so a null file name is simply not written.
        int __id1 = fileName != null ? __ID_fileName : 0;
        String posterUrl = entity.getPosterUrl();
        int __id2 = posterUrl != null ? __ID_posterUrl : 0;

        // Unused string, byte-array and numeric slots are given id 0, so only the task id and the
        // non-null strings are stored. The call returns the id the store assigned, or the existing
        // one when the entity was already stored.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, fileName, __id2, posterUrl, 0, null, 0, null, __ID_taskId, entity.getTaskId(), 0, 0L, 0, 0L, 0, 0, 0, 0, 0,
                0, 0, 0.0F, 0, 0.0);
        // Written back so that a later put of the same object updates this record instead of
        // inserting a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DownloadQueueDoamain> {
        @Override
        public Cursor<DownloadQueueDoamain> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DownloadQueueDoamainCursor(tx, cursor, boxStore);
        }
    }
}
