/*
 * Holds the ObjectBox metadata for DownloadQueuePojo: database name, entity id, one Property per
 * stored field, the cursor factory and the id getter. DownloadQueuePojoCursor takes its property
 * ids and id getter from here, and the store reads the rest through the EntityInfo methods. Static
 * fields start in order of declaration, so __INSTANCE exists before the Property constants that
 * refer to it.
 */
package religious.connect.app.nui2.downloadScreen.objectboxpojos;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "DownloadQueuePojo".
 */
public final class DownloadQueuePojo_ implements EntityInfo<DownloadQueuePojo> {
    public static final Class<DownloadQueuePojo> __ENTITY_CLASS = DownloadQueuePojo.class;
    public static final String __DB_NAME = "DownloadQueuePojo";
    /**
     * Numeric id of this entity in the ObjectBox model, returned by getEntityId.
     */
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "DownloadQueuePojo";
    public static final CursorFactory<DownloadQueuePojo> __CURSOR_FACTORY = new DownloadQueuePojoCursor.Factory();
    static final DownloadQueuePojoIdGetter __ID_GETTER = new DownloadQueuePojoIdGetter();
    /**
     * Declared ahead of the Property constants because each one is built with it; moving it below
     * them would give those constants a null owner.
     */
    public static final DownloadQueuePojo_ __INSTANCE = new DownloadQueuePojo_();

    /**
     * The arguments are the position in __ALL_PROPERTIES, the property id (always position plus
     * one here), the Java type and the name. Only this property has the extra true flag and
     * database name that mark it as the key.
     */
    public static final Property<DownloadQueuePojo> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");
    /**
     * The cursor writes values under the second number, so group_ID is stored under id 2 even
     * though it sits at position 1.
     */
    public static final Property<DownloadQueuePojo> group_ID = new Property<>(__INSTANCE, 1, 2, int.class, "group_ID");
    public static final Property<DownloadQueuePojo> downloadFilePath = new Property<>(__INSTANCE, 2, 3, String.class, "downloadFilePath");
    public static final Property<DownloadQueuePojo> is_single_media = new Property<>(__INSTANCE, 3, 4, boolean.class, "is_single_media");
    public static final Property<DownloadQueuePojo> downloadEventPojo = new Property<>(__INSTANCE, 4, 5, String.class, "downloadEventPojo");
    public static final Property<DownloadQueuePojo> is_parent_first_attempt = new Property<>(__INSTANCE, 5, 6, boolean.class, "is_parent_first_attempt");
    public static final Property<DownloadQueuePojo> download_media_type = new Property<>(__INSTANCE, 6, 7, String.class, "download_media_type");
    public static final Property<DownloadQueuePojo> is_parent_media = new Property<>(__INSTANCE, 7, 8, boolean.class, "is_parent_media");
    public static final Property<DownloadQueuePojo> parentMediaId = new Property<>(__INSTANCE, 8, 9, String.class, "parentMediaId");
    public static final Property<DownloadQueuePojo> episodId = new Property<>(__INSTANCE, 9, 10, String.class, "episodId");
    public static final Property<DownloadQueuePojo> downloadUrl = new Property<>(__INSTANCE, 10, 11, String.class, "downloadUrl");
    public static final Property<DownloadQueuePojo> isActive = new Property<>(__INSTANCE, 11, 12, boolean.class, "isActive");

    @SuppressWarnings("unchecked")
    public static final Property<DownloadQueuePojo>[] __ALL_PROPERTIES = new Property[]{
            id,
            group_ID,
            downloadFilePath,
            is_single_media,
            downloadEventPojo,
            is_parent_first_attempt,
            download_media_type,
            is_parent_media,
            parentMediaId,
            episodId,
            downloadUrl,
            isActive
    };

    public static final Property<DownloadQueuePojo> __ID_PROPERTY = id;

    @Override
    public Property<DownloadQueuePojo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<DownloadQueuePojo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DownloadQueuePojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DownloadQueuePojo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<DownloadQueuePojo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Maps a null key to 0, the value the cursor passes to mean the record has not been stored
     * yet.
     */
    static final class DownloadQueuePojoIdGetter implements IdGetter<DownloadQueuePojo> {
        @Override
        public long getId(DownloadQueuePojo entity) {
            Long id = entity.getId();
            return id != null ? id : 0;
        }
    }
}
