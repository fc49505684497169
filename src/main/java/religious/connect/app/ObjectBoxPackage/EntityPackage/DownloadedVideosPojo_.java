/*
 * Holds the ObjectBox metadata for DownloadedVideosPojo: entity id 3, its names and class, eight
 * Property descriptors, and the factories the store uses to create cursors and read ids.
 * DownloadedVideosPojoCursor reads each Property's id field to tag the values it writes, and
 * getAllProperties lists the properties by ordinal. Every value here is static and created once
 * when the class loads.
 */
package religious.connect.app.ObjectBoxPackage.EntityPackage;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class DownloadedVideosPojo_ implements EntityInfo<DownloadedVideosPojo> {
    public static final String __DB_NAME = "DownloadedVideosPojo";

    /**
     * Distinct from the entity id 1 used by DownloadQueueDoamain_.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "DownloadedVideosPojo";

    public static final Class<DownloadedVideosPojo> __ENTITY_CLASS = DownloadedVideosPojo.class;

    public static final CursorFactory<DownloadedVideosPojo> __CURSOR_FACTORY = new DownloadedVideosPojoCursor.Factory();

    static final DownloadedVideosPojoIdGetter __ID_GETTER = new DownloadedVideosPojoIdGetter();


    /**
     * Declared before every Property because each Property constructor receives it; placed after
     * them, it would still be null when they are built.
     */
    public final static DownloadedVideosPojo_ __INSTANCE = new DownloadedVideosPojo_();

    /**
     * The id property has ordinal 0 and property id 1. It is typed Long to match the boxed field,
     * and the true argument marks it as the id.
     */
    public static final Property<DownloadedVideosPojo> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * Ordinals follow declaration order from 0 to 7, but property ids do not. movieId is 5,
     * downloadedVideoUrl is 2 and movieDetails is 4, while potraitImageUrl, landScapeImageUrl,
     * censorRating and duration take 6 to 9. The cursor sends these ids with each value.
     */
    public static final Property<DownloadedVideosPojo> movieId  = new Property<>(__INSTANCE, 1, 5, String.class, "movieId");
    public static final Property<DownloadedVideosPojo> downloadedVideoUrl = new Property<>(__INSTANCE, 2, 2, String.class, "downloadedVideoUrl");
    public static final Property<DownloadedVideosPojo> potraitImageUrl = new Property<>(__INSTANCE, 3, 6, String.class,"potraitImageUrl");
    public static final Property<DownloadedVideosPojo> landScapeImageUrl = new Property<>(__INSTANCE, 4, 7, String.class,"landScapeImageUrl");
    public static final Property<DownloadedVideosPojo> movieDetails = new Property<>(__INSTANCE, 5, 4, String.class,"movieDetails");
    public static final Property<DownloadedVideosPojo> censorRating = new Property<>(__INSTANCE, 6, 8, String.class,"censorRating");
    public static final Property<DownloadedVideosPojo> duration = new Property<>(__INSTANCE, 7, 9, double.class,"duration");

    /**
     * Listed in ordinal order; the first entry is the id property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DownloadedVideosPojo>[] __ALL_PROPERTIES = new Property[]{
            id,
            movieId,
            downloadedVideoUrl, potraitImageUrl, landScapeImageUrl, movieDetails, censorRating, duration
    };


    public final static Property<DownloadedVideosPojo> __ID_PROPERTY = id;
    public Property<DownloadedVideosPojo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<DownloadedVideosPojo> getIdProperty() {
        return __ID_PROPERTY;
    }



    public CursorFactory<DownloadedVideosPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DownloadedVideosPojo> getIdGetter() {
        return __ID_GETTER;
    }
    public String getDbName() {
        return __DB_NAME;
    }

    public Class<DownloadedVideosPojo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    public int getEntityId() {
        return __ENTITY_ID;
    }

    static final class DownloadedVideosPojoIdGetter implements IdGetter<DownloadedVideosPojo> {
        public long getId(DownloadedVideosPojo object) {
            Long id = object.getId();
            // A null id becomes 0L; returning the null Long directly as a long would throw when
            // unboxed.
            return id != null ? id : 0L;
        }
    }



}
