/*
 * Writes a NotificationPojo into the ObjectBox store in two native collect calls. Property ids
 * come from NotificationPojo_, and the id getter is used for reading ids. The first call writes
 * the four string properties and the second writes the boolean together with the id. Its reply is
 * the assigned id, which is copied back into the entity.
 */
package religious.connect.app.nui2.notification.pojos;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link NotificationPojo}.
 */
public final class NotificationPojoCursor extends Cursor<NotificationPojo> {
    /**
     * The shared getter from NotificationPojo_, which turns a 0 id into a new-object marker.
     */
    private static final NotificationPojo_.NotificationPojoIdGetter ID_GETTER = NotificationPojo_.__ID_GETTER;

    /**
     * Property ids, not ordinals, taken once from the entity info so both always agree.
     */
    private static final int __ID_title = NotificationPojo_.title.id;
    private static final int __ID_body = NotificationPojo_.body.id;
    private static final int __ID_isRead = NotificationPojo_.isRead.id;
    private static final int __ID_notificationType = NotificationPojo_.notificationType.id;
    private static final int __ID_data = NotificationPojo_.data.id;

    public NotificationPojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, NotificationPojo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(NotificationPojo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box and writes the assigned id back into it.
     */
    @Override
    public final long put(NotificationPojo entity) {
        String title = entity.getTitle();
        // A null string passes id 0, which tells the collect call to skip that slot, so the
        // property is stored as absent.
        int __id1 = title != null ? __ID_title : 0;
        String body = entity.getBody();
        int __id2 = body != null ? __ID_body : 0;
        String notificationType = entity.getNotificationType();
        int __id4 = notificationType != null ? __ID_notificationType : 0;
        String data = entity.getData();
        int __id5 = data != null ? __ID_data : 0;

        // PUT_FLAG_FIRST opens the write with up to four strings; the id argument 0 here is
        // ignored until the final call.
        collect400000(cursor, 0L, PUT_FLAG_FIRST,
                __id1, title, __id2, body, __id4, notificationType, __id5, data);

        Long id = entity.getId();
        // PUT_FLAG_COMPLETE ends the write with isRead as 1 or 0 and the entity id; an id of 0
        // makes the store assign a new one, which is returned.
        long __assignedId = collect004000(cursor, id != null ? id : 0L, PUT_FLAG_COMPLETE,
                __ID_isRead, entity.getIsRead() ? 1 : 0, 0, 0L, 0, 0L, 0, 0L);
        // Writes the id back so a second put of the same object updates it instead of adding a
        // copy.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Given to ObjectBox through __CURSOR_FACTORY so the store can build cursors for this entity
     * in each transaction.
     */
    static final class Factory implements CursorFactory<NotificationPojo> {
        @Override
        public Cursor<NotificationPojo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new NotificationPojoCursor(tx, cursor, boxStore);
        }
    }
}
