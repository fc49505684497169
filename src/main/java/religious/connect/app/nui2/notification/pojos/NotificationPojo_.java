/*
 * Describes the NotificationPojo entity to ObjectBox: its name, entity id, cursor factory, id
 * getter and one Property per field. The cursor reads property ids from here, and queries use the
 * public Property fields. Ordinals follow field order; ids are fixed model numbers.
 */
package religious.connect.app.nui2.notification.pojos;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "NotificationPojo"; ids match defineNotificationPojo in
 * ObjectBoxInitializer (entity 7, property 3 unused).
 */
public final class NotificationPojo_ implements EntityInfo<NotificationPojo> {
    public static final String __DB_NAME = "NotificationPojo";

    /**
     * Must keep the entity id used by the store model; a different number would not match stored
     * data.
     */
    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "NotificationPojo";

    public static final Class<NotificationPojo> __ENTITY_CLASS = NotificationPojo.class;

    /**
     * Built once, so every store transaction creates cursors through the same factory.
     */
    public static final CursorFactory<NotificationPojo> __CURSOR_FACTORY = new NotificationPojoCursor.Factory();

    /**
     * Package-visible so NotificationPojoCursor can share it.
     */
    static final NotificationPojoIdGetter __ID_GETTER = new NotificationPojoIdGetter();

    public final static NotificationPojo_ __INSTANCE = new NotificationPojo_();

    /**
     * Arguments are ordinal, property id, type and name; the id property also has the flag true
     * and its database name.
     */
    public static final Property<NotificationPojo> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    /**
     * Ordinal 1 but id 2: ordinals follow field order, while ids are fixed model numbers, so body
     * has id 5 and isRead id 4.
     */
    public static final Property<NotificationPojo> title = new Property<>(__INSTANCE, 1, 2, String.class, "title");
    public static final Property<NotificationPojo> body = new Property<>(__INSTANCE, 2, 5, String.class, "body");
    public static final Property<NotificationPojo> isRead = new Property<>(__INSTANCE, 3, 4, boolean.class, "isRead");
    public static final Property<NotificationPojo> notificationType = new Property<>(__INSTANCE, 4, 6, String.class, "notificationType");
    public static final Property<NotificationPojo> data = new Property<>(__INSTANCE, 5, 7, String.class, "data");

    /**
     * Ordered by ordinal, which must match each property's ordinal.
     */
    @SuppressWarnings("unchecked")
    public final static Property<NotificationPojo>[] __ALL_PROPERTIES = new Property[]{
            id, title, body, isRead, notificationType, data
    };

    public final static Property<NotificationPojo> __ID_PROPERTY = id;

    public Property<NotificationPojo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<NotificationPojo> getIdProperty() {
        return __ID_PROPERTY;
    }

    public CursorFactory<NotificationPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<NotificationPojo> getIdGetter() {
        return __ID_GETTER;
    }

    public String getDbName() {
        return __DB_NAME;
    }

    public Class<NotificationPojo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class NotificationPojoIdGetter implements IdGetter<NotificationPojo> {
        public long getId(NotificationPojo object) {
            // A 0 id, as on a new entity, is returned unchanged and read by the store as not yet
            // stored.
            Long id = object.getId();
            return id != null ? id : 0L;
        }
    }
}
