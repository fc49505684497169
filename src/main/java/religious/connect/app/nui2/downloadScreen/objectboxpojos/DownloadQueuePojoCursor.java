/*
 * Writes DownloadQueuePojo objects into the ObjectBox native store inside a transaction. Property
 * ids are copied once from DownloadQueuePojo_ into int constants. put splits the object across two
 * native collect calls, first four strings, then the remaining strings, the int and the booleans.
 * It then copies the returned key back onto the object. Factory builds one cursor for each
 * transaction and raw handle the store supplies.
 */
package religious.connect.app.nui2.downloadScreen.objectboxpojos;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "DownloadQueuePojo".
 */
public final class DownloadQueuePojoCursor extends Cursor<DownloadQueuePojo> {

    /**
     * Reads the key through DownloadQueuePojo_, which maps a null id to 0.
     */
    private static final DownloadQueuePojo_.DownloadQueuePojoIdGetter ID_GETTER = DownloadQueuePojo_.__ID_GETTER;

    /**
     * Each constant must equal the property id declared in DownloadQueuePojo_, for example
     * group_ID is 2 and downloadFilePath is 3.
     */
    private final static int __ID_group_ID = DownloadQueuePojo_.group_ID.id;
    private final static int __ID_downloadFilePath = DownloadQueuePojo_.downloadFilePath.id;
    private final static int __ID_is_single_media = DownloadQueuePojo_.is_single_media.id;
    private final static int __ID_downloadEventPojo = DownloadQueuePojo_.downloadEventPojo.id;
    private final static int __ID_is_parent_first_attempt = DownloadQueuePojo_.is_parent_first_attempt.id;
    private final static int __ID_download_media_type = DownloadQueuePojo_.download_media_type.id;
    private final static int __ID_is_parent_media = DownloadQueuePojo_.is_parent_media.id;
    private final static int __ID_parentMediaId = DownloadQueuePojo_.parentMediaId.id;
    private final static int __ID_episodId = DownloadQueuePojo_.episodId.id;
    private final static int __ID_downloadUrl = DownloadQueuePojo_.downloadUrl.id;
    private final static int __ID_isActive = DownloadQueuePojo_.isActive.id;

    public DownloadQueuePojoCursor(Transaction tx, long rawCursor, BoxStore boxStore) {
        super(tx, rawCursor, DownloadQueuePojo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadQueuePojo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its database table and sets the created ID on it.
     * Returns the ID of the inserted entity.
     */
    @Override
    public final long put(DownloadQueuePojo entity) {
        String downloadFilePath = entity.getDownloadFilePath();
        // Passing 0 as the property id makes the collect call skip that slot, so a null string is
        // left unset.
        int __id3 = downloadFilePath != null ? __ID_downloadFilePath : 0;
        String downloadEventPojo = entity.getDownloadEventPojo();
        int __id5 = downloadEventPojo != null ? __ID_downloadEventPojo : 0;
        String download_media_type = entity.getDownload_media_type();
        int __id7 = download_media_type != null ? __ID_download_media_type : 0;
        String parentMediaId = entity.getParentMediaId();
        int __id9 = parentMediaId != null ? __ID_parentMediaId : 0;

        // PUT_FLAG_FIRST opens a multi-part put with no key yet; nothing is committed until the
        // later call with PUT_FLAG_COMPLETE, so the two calls must run in this order.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id3, downloadFilePath, __id5, downloadEventPojo, __id7, download_media_type, __id9, parentMediaId);

        Long id = entity.getId();
        String episodId = entity.getEpisodId();
        int __id8 = episodId != null ? __ID_episodId : 0;
        String downloadUrl = entity.getDownloadUrl();
        int __id10 = downloadUrl != null ? __ID_downloadUrl : 0;

        // A key of 0 asks the store for a new id, and any other key overwrites that record. Unused
        // string and number slots are padded with 0 or null, and booleans become 1 or 0.
        long __id = collect313311(cursor, id != null ? id : 0, PUT_FLAG_COMPLETE,
                __id8, episodId, __id10, downloadUrl, 0, null, 0, null,
                __ID_group_ID, entity.getGroup_ID(), __ID_is_single_media, entity.isIs_single_media() ? 1 : 0, __ID_is_parent_first_attempt, entity.isIs_parent_first_attempt() ? 1 : 0, __ID_is_parent_media, entity.isIs_parent_media() ? 1 : 0, __ID_isActive, entity.getIsActive() ? 1 : 0,
                0, 0, 0, 0, 0, 0);
        // Writing the key back makes the next put of the same object update this record instead of
        // inserting a copy.
        entity.setId(__id);
        return __id;
    }

    /**
     * Creates a cursor bound to the given transaction and raw native handle.
     */
    static final class Factory implements CursorFactory<DownloadQueuePojo> {
        @Override
        public Cursor<DownloadQueuePojo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DownloadQueuePojoCursor(tx, cursor, boxStore);
        }
    }
}
