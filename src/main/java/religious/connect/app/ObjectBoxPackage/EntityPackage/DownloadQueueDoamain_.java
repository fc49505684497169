/*
 * Describes the DownloadQueueDoamain entity to ObjectBox: its entity id, names and class, its four
 * properties with their ids and types, which property is the id, and how to create cursors and
 * read ids. All of these are static values built once when the class loads, and the EntityInfo
 * methods return them. As a result, the cursor and the store share one set of Property objects.
 */
package religious.connect.app.ObjectBoxPackage.EntityPackage;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DownloadQueueDoamain_ implements EntityInfo<DownloadQueueDoamain> {
    public static final String __DB_NAME = "DownloadQueueDoamain";

    /**
     * Entity id 1 identifies this type in the store model, separate from the 3 used by
     * DownloadedVideosPojo_.
     */
    public static final int __ENTITY_ID = 1;

    public static final String __ENTITY_NAME = "DownloadQueueDoamain";

    public static final Class<DownloadQueueDoamain> __ENTITY_CLASS = DownloadQueueDoamain.class;

    public static final CursorFactory<DownloadQueueDoamain> __CURSOR_FACTORY = new DownloadQueueDoamainCursor.Factory();

    static final DownloadQueueDoamainIdGetter __ID_GETTER = new DownloadQueueDoamainIdGetter();


    /**
     * Must stay above the Property fields, which pass it to their constructors; placed below them,
     * it would still be null while they are built during static initialization.
     */
    public final static DownloadQueueDoamain_ __INSTANCE = new DownloadQueueDoamain_();

    /**
     * The arguments are the owning info, ordinal 0, property id 1, the Java type, the name, true
     * to mark it as the id property, and the database name.
     */
    public static final Property<DownloadQueueDoamain> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinals run 0 to 3 in declaration order, while the property ids are 5, 6 and 7. The cursor
     * tags each value it writes with these ids, not with the ordinals.
     */
    public static final Property<DownloadQueueDoamain> taskId  = new Property<>(__INSTANCE, 1, 5, int.class, "taskId");
    public static final Property<DownloadQueueDoamain> fileName = new Property<>(__INSTANCE, 2, 6, String.class, "fileName");
    public static final Property<DownloadQueueDoamain> posterUrl = new Property<>(__INSTANCE, 3, 7, String.class,"posterUrl");


    /**
     * Listed in ordinal order, starting with the id property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DownloadQueueDoamain>[] __ALL_PROPERTIES = new Property[]{
            id,
            taskId,
            fileName,posterUrl
    };


    public final static Property<DownloadQueueDoamain> __ID_PROPERTY = id;
    public Property<DownloadQueueDoamain>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<DownloadQueueDoamain> getIdProperty() {
        return __ID_PROPERTY;
    }



    public CursorFactory<DownloadQueueDoamain> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DownloadQueueDoamain> getIdGetter() {
        return __ID_GETTER;
    }
    public String getDbName() {
        return __DB_NAME;
    }

    public Class<DownloadQueueDoamain> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Reads the primitive id directly; there is no null case because the field is a long.
     */
    static final class DownloadQueueDoamainIdGetter implements IdGetter<DownloadQueueDoamain> {
        public long getId(DownloadQueueDoamain object) {
            return object.getId();
        }
    }



}
