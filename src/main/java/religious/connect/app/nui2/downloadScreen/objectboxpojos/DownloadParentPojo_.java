package religious.connect.app.nui2.downloadScreen.objectboxpojos;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
* ObjectBox generated properties info for "DownloadParentPojo".
*/
public final class DownloadParentPojo_ implements EntityInfo<DownloadParentPojo> {

    public final static String __ENTITY_NAME = "DownloadParentPojo";
    public final static Class<DownloadParentPojo> __ENTITY_CLASS = DownloadParentPojo.class;
    /**
     * The entity id in the store model; changing it makes ObjectBox treat this as a different
     * entity from the one already on disk.
     */
    public static final int __ENTITY_ID = 5;
    public final static String __DB_NAME = "DownloadParentPojo";
    public final static CursorFactory<DownloadParentPojo> __CURSOR_FACTORY = new DownloadParentPojoCursor.Factory();
    static final DownloadParentPojoIdGetter __ID_GETTER = new DownloadParentPojoIdGetter();
    /**
     * Created after the factory and id getter so those are set when the getters return them. The
     * Property constants below use it, so it must come before them.
     */
    public final static DownloadParentPojo_ __INSTANCE = new DownloadParentPojo_();

    /**
    * Value of property "id" (. See {@link DownloadParentPojo#getId()}
    */
    public final static Property<DownloadParentPojo> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
    * Value of property "parentMediaId" (. See {@link DownloadParentPojo#getParentMediaId()}
    */
    public final static Property<DownloadParentPojo> parentMediaId = new Property<>(__INSTANCE, 1, 2, String.class, "parentMediaId");

    /**
    * Value of property "parentLandscapePosterUrl" (. See {@link DownloadParentPojo#getParentLandscapePosterUrl()}
    */
    public final static Property<DownloadParentPojo> parentLandscapePosterUrl = new Property<>(__INSTANCE, 2, 3, String.class, "parentLandscapePosterUrl");

    /**
    * Value of property "parentPortraitPosterUrl" (. See {@link DownloadParentPojo#getParentPortraitPosterUrl()}
    */
    public final static Property<DownloadParentPojo> parentPortraitPosterUrl = new Property<>(__INSTANCE, 3, 4, String.class, "parentPortraitPosterUrl");

    /**
    * Value of property "genresList" (. See {@link DownloadParentPojo#getGenresList()}
    */
    public final static Property<DownloadParentPojo> genresList = new Property<>(__INSTANCE, 4, 5, String.class, "genresList");

    /**
    * Value of property "parentMediaTitle" (. See {@link DownloadParentPojo#getParentMediaTitle()}
    */
    public final static Property<DownloadParentPojo> parentMediaTitle = new Property<>(__INSTANCE, 5, 6, String.class, "parentMediaTitle");

    /**
    * Value of property "duration" (. See {@link DownloadParentPojo#getDuration()}
    */
    public final static Property<DownloadParentPojo> duration = new Property<>(__INSTANCE, 6, 7, Double.class, "duration");

    /**
    * Value of property "seasonCount" (. See {@link DownloadParentPojo#getSeasonCount()}
    */
    public final static Property<DownloadParentPojo> seasonCount = new Property<>(__INSTANCE, 7, 8, String.class, "seasonCount");

    /**
    * Value of property "episodeCount" (. See {@link DownloadParentPojo#getEpisodeCount()}
    */
    public final static Property<DownloadParentPojo> episodeCount = new Property<>(__INSTANCE, 8, 9, String.class, "episodeCount");

    /**
    * Value of property "mediaFileUrl" (. See {@link DownloadParentPojo#getMediaFileUrl()}
    */
    public final static Property<DownloadParentPojo> mediaFileUrl = new Property<>(__INSTANCE, 9, 10, String.class, "mediaFileUrl");

    /**
    * Value of property "progress" (. See {@link DownloadParentPojo#getProgress()}
    */
    public final static Property<DownloadParentPojo> progress = new Property<>(__INSTANCE, 10, 11, int.class, "progress");

    /**
    * Value of property "singleMedia" (. See {@link DownloadParentPojo#isSingleMedia()}
    */
    public final static Property<DownloadParentPojo> singleMedia = new Property<>(__INSTANCE, 11, 12, boolean.class, "singleMedia");

    /**
    * Value of property "isDownloadCompleted" (. See {@link DownloadParentPojo#isDownloadCompleted()}
    */
    public final static Property<DownloadParentPojo> isDownloadCompleted = new Property<>(__INSTANCE, 12, 13, boolean.class, "isDownloadCompleted");

    /**
    * Value of property "groupDownloadId" (. See {@link DownloadParentPojo#getGroupDownloadId()}
    */
    public final static Property<DownloadParentPojo> groupDownloadId = new Property<>(__INSTANCE, 13, 14, int.class, "groupDownloadId");

    /**
    * Value of property "downloadRequestEventPojo" (. See {@link DownloadParentPojo#getDownloadRequestEventPojo()}
    */
    public final static Property<DownloadParentPojo> downloadRequestEventPojo = new Property<>(__INSTANCE, 14, 15, String.class, "downloadRequestEventPojo");

    /**
    * Value of property "totalDownloadMediaCountSingleMedia" (. See {@link DownloadParentPojo#getTotalDownloadMediaCountSingleMedia()}
    */
    public final static Property<DownloadParentPojo> totalDownloadMediaCountSingleMedia = new Property<>(__INSTANCE, 15, 16, int.class, "totalDownloadMediaCountSingleMedia");

    /**
    * Value of property "isPause" (. See {@link DownloadParentPojo#isPause()}
    */
    public final static Property<DownloadParentPojo> isPause = new Property<>(__INSTANCE, 16, 17, boolean.class, "isPause");

    /**
    * Value of property "isCurrentlyDownloading" (. See {@link DownloadParentPojo#isCurrentlyDownloading()}
    */
    public final static Property<DownloadParentPojo> isCurrentlyDownloading = new Property<>(__INSTANCE, 17, 18, boolean.class, "isCurrentlyDownloading");

    /**
    * Value of property "userId" (. See {@link DownloadParentPojo#getUserId()}
    */
    public final static Property<DownloadParentPojo> userId = new Property<>(__INSTANCE, 18, 19, String.class, "userId");

    /**
    * Value of property "canvasCode" (. See {@link DownloadParentPojo#getCanvasCode()}
    */
    public final static Property<DownloadParentPojo> canvasCode = new Property<>(__INSTANCE, 19, 20, String.class, "canvasCode");

    /**
    * Value of property "mediaType" (. See {@link DownloadParentPojo#getMediaType()}
    */
    public final static Property<DownloadParentPojo> mediaType = new Property<>(__INSTANCE, 20, 21, String.class, "mediaType");

    /**
    * Value of property "mediaContentPojo" (. See {@link DownloadParentPojo#getMediaContentPojo()}
    */
    public final static Property<DownloadParentPojo> mediaContentPojo = new Property<>(__INSTANCE, 21, 22, String.class, "mediaContentPojo");

    /**
    * Value of property "mediaMainType" (. See {@link DownloadParentPojo#getMediaMainType()}
    */
    public final static Property<DownloadParentPojo> mediaMainType = new Property<>(__INSTANCE, 22, 23, String.class, "mediaMainType");

    /**
    * Value of property "seekTime" (. See {@link DownloadParentPojo#getSeekTime()}
    */
    public final static Property<DownloadParentPojo> seekTime = new Property<>(__INSTANCE, 23, 24, Long.class, "seekTime");

    /**
    * Value of property "playTimeDuration" (. See {@link DownloadParentPojo#getPlayTimeDuration()}
    */
    public final static Property<DownloadParentPojo> playTimeDuration = new Property<>(__INSTANCE, 24, 25, Long.class, "playTimeDuration");

    /**
    * Value of property "mwMediaPojo" (. See {@link DownloadParentPojo#getMwMediaPojo()}
    */
    public final static Property<DownloadParentPojo> mwMediaPojo = new Property<>(__INSTANCE, 25, 28, String.class, "mwMediaPojo");

    /**
    * Value of property "mediaDetailsPojo" (. See {@link DownloadParentPojo#getMediaDetailsPojo()}
    */
    public final static Property<DownloadParentPojo> mediaDetailsPojo = new Property<>(__INSTANCE, 26, 29, String.class, "mediaDetailsPojo");

    /**
     * Must list each property once, in ordinal order, since the ordinal is its place in this
     * array.
     */
    @SuppressWarnings("unchecked")
    public final static Property<DownloadParentPojo>[] __ALL_PROPERTIES = new Property[]{
    id,
    parentMediaId,
    parentLandscapePosterUrl,
    parentPortraitPosterUrl,
    genresList,
    parentMediaTitle,
    duration,
    seasonCount,
    episodeCount,
    mediaFileUrl,
    progress,
    singleMedia,
    isDownloadCompleted,
    groupDownloadId,
    downloadRequestEventPojo,
    totalDownloadMediaCountSingleMedia,
    isPause,
    isCurrentlyDownloading,
    userId,
    canvasCode,
    mediaType,
    mediaContentPojo,
    mediaMainType,
    seekTime,
    playTimeDuration,
    mwMediaPojo,
    mediaDetailsPojo
    };

    /**
     * The key column; query by this property to fetch rows by assigned id.
     */
    public final static Property<DownloadParentPojo> __ID_PROPERTY = id;

    @Override
    public Property<DownloadParentPojo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    public Property<DownloadParentPojo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<DownloadParentPojo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<DownloadParentPojo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<DownloadParentPojo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns 0 for an entity that has not been stored, which ObjectBox reads as no id yet.
     */
    static final class DownloadParentPojoIdGetter implements IdGetter<DownloadParentPojo> {
        @Override
        public long getId(DownloadParentPojo object) {
            Long id = object.getId();
            return id != null ? id : 0;
        }
    }

}
