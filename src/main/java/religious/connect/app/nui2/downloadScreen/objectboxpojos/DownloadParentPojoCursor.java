/*
 * Writes a DownloadParentPojo into ObjectBox by reading each field through the entity's getters
 * and passing the values to native collect calls in a fixed sequence. The first call opens the
 * put, the calls in between add more values, and the last call finishes the record and returns its
 * id, which is then set back on the entity. A value passes with property id 0 when it is null, so
 * that property is left out. The per-property ids are read once from DownloadParentPojo_ and kept
 * in static fields.
 */
package religious.connect.app.nui2.downloadScreen.objectboxpojos;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
* ObjectBox generated Cursor implementation for "DownloadParentPojo".
*/
public final class DownloadParentPojoCursor extends Cursor<DownloadParentPojo> {
    /**
     * ObjectBox uses this factory to build a cursor for each transaction handle; it holds no state
     * of its own.
     */
    static final class Factory implements CursorFactory<DownloadParentPojo> {
        @Override
        public Cursor<DownloadParentPojo> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new DownloadParentPojoCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * Maps a null entity id to 0, the value that marks an object as not yet stored.
     */
    private static final DownloadParentPojo_.DownloadParentPojoIdGetter ID_GETTER = DownloadParentPojo_.__ID_GETTER;

    /**
     * Schema property ids are cached at class load; put sends 0 instead of one of these to drop a
     * null value.
     */
    private final static int __ID_parentMediaId = DownloadParentPojo_.parentMediaId.id;
    private final static int __ID_parentLandscapePosterUrl = DownloadParentPojo_.parentLandscapePosterUrl.id;
    private final static int __ID_parentPortraitPosterUrl = DownloadParentPojo_.parentPortraitPosterUrl.id;
    private final static int __ID_genresList = DownloadParentPojo_.genresList.id;
    private final static int __ID_parentMediaTitle = DownloadParentPojo_.parentMediaTitle.id;
    private final static int __ID_duration = DownloadParentPojo_.duration.id;
    private final static int __ID_seasonCount = DownloadParentPojo_.seasonCount.id;
    private final static int __ID_episodeCount = DownloadParentPojo_.episodeCount.id;
    private final static int __ID_mediaFileUrl = DownloadParentPojo_.mediaFileUrl.id;
    private final static int __ID_progress = DownloadParentPojo_.progress.id;
    private final static int __ID_singleMedia = DownloadParentPojo_.singleMedia.id;
    private final static int __ID_isDownloadCompleted = DownloadParentPojo_.isDownloadCompleted.id;
    private final static int __ID_groupDownloadId = DownloadParentPojo_.groupDownloadId.id;
    private final static int __ID_downloadRequestEventPojo = DownloadParentPojo_.downloadRequestEventPojo.id;
    private final static int __ID_totalDownloadMediaCountSingleMedia = DownloadParentPojo_.totalDownloadMediaCountSingleMedia.id;
    private final static int __ID_isPause = DownloadParentPojo_.isPause.id;
    private final static int __ID_isCurrentlyDownloading = DownloadParentPojo_.isCurrentlyDownloading.id;
    private final static int __ID_userId = DownloadParentPojo_.userId.id;
    private final static int __ID_canvasCode = DownloadParentPojo_.canvasCode.id;
    private final static int __ID_mediaType = DownloadParentPojo_.mediaType.id;
    private final static int __ID_mediaContentPojo = DownloadParentPojo_.mediaContentPojo.id;
    private final static int __ID_mediaMainType = DownloadParentPojo_.mediaMainType.id;
    private final static int __ID_seekTime = DownloadParentPojo_.seekTime.id;
    private final static int __ID_playTimeDuration = DownloadParentPojo_.playTimeDuration.id;
    private final static int __ID_mwMediaPojo = DownloadParentPojo_.mwMediaPojo.id;
    private final static int __ID_mediaDetailsPojo = DownloadParentPojo_.mediaDetailsPojo.id;


    public DownloadParentPojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadParentPojo_.__INSTANCE, boxStore);
    }

    /**
     * Returns 0 for an entity whose id is null, through the shared id getter.
     */
    @Override
    public final long getId(DownloadParentPojo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * The strings go four per call, sixteen in all. The numeric values follow, and the booleans
     * come last, each written as 1 or 0. Changing the order or flags of these calls breaks the
     * put.
     */
    @Override
    public final long put(DownloadParentPojo entity) {
        String parentMediaId = entity.getParentMediaId();
        // Property id 0 tells the native side to skip the paired value; for example, a null
        // parentMediaId becomes (0, null).
        int __id2 = parentMediaId != null ? __ID_parentMediaId : 0;
        String parentLandscapePosterUrl = entity.getParentLandscapePosterUrl();
        int __id3 = parentLandscapePosterUrl != null ? __ID_parentLandscapePosterUrl : 0;
        String parentPortraitPosterUrl = entity.getParentPortraitPosterUrl();
        int __id4 = parentPortraitPosterUrl != null ? __ID_parentPortraitPosterUrl : 0;
        String genresList = entity.getGenresList();
        int __id5 = genresList != null ? __ID_genresList : 0;

        // PUT_FLAG_FIRST opens the record, so this must stay the first collect call; the key stays
        // 0 until the final call.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id2, parentMediaId, __id3, parentLandscapePosterUrl, __id4, parentPortraitPosterUrl, __id5, genresList);

        String parentMediaTitle = entity.getParentMediaTitle();
        int __id6 = parentMediaTitle != null ? __ID_parentMediaTitle : 0;
        String seasonCount = entity.getSeasonCount();
        int __id8 = seasonCount != null ? __ID_seasonCount : 0;
        String episodeCount = entity.getEpisodeCount();
        int __id9 = episodeCount != null ? __ID_episodeCount : 0;
        String mediaFileUrl = entity.getMediaFileUrl();
        int __id10 = mediaFileUrl != null ? __ID_mediaFileUrl : 0;

        // Flag 0 marks a middle call that adds values to the put opened above.
        collect400000(cursor, 0, 0, __id6, parentMediaTitle, __id8, seasonCount, __id9, episodeCount, __id10, mediaFileUrl);

        String downloadRequestEventPojo = entity.getDownloadRequestEventPojo();
        int __id14 = downloadRequestEventPojo != null ? __ID_downloadRequestEventPojo : 0;
        String userId = entity.getUserId();
        int __id18 = userId != null ? __ID_userId : 0;
        String canvasCode = entity.getCanvasCode();
        int __id19 = canvasCode != null ? __ID_canvasCode : 0;
        String mediaType = entity.getMediaType();
        int __id20 = mediaType != null ? __ID_mediaType : 0;

        collect400000(cursor, 0, 0, __id14, downloadRequestEventPojo, __id18, userId, __id19, canvasCode, __id20, mediaType);

        String mediaContentPojo = entity.getMediaContentPojo();
        int __id21 = mediaContentPojo != null ? __ID_mediaContentPojo : 0;
        String mediaMainType = entity.getMediaMainType();
        int __id22 = mediaMainType != null ? __ID_mediaMainType : 0;
        String mwMediaPojo = entity.getMwMediaPojo();
        int __id25 = mwMediaPojo != null ? __ID_mwMediaPojo : 0;
        String mediaDetailsPojo = entity.getMediaDetailsPojo();
        int __id26 = mediaDetailsPojo != null ? __ID_mediaDetailsPojo : 0;

        collect400000(cursor, 0, 0, __id21, mediaContentPojo, __id22, mediaMainType, __id25, mwMediaPojo, __id26, mediaDetailsPojo);

        // seekTime and playTimeDuration come from null-safe getters, so their ids are always set
        // and 0 is stored in place of null.
        Long seekTime = entity.getSeekTime();
        int __id23 = seekTime != null ? __ID_seekTime : 0;
        Long playTimeDuration = entity.getPlayTimeDuration();
        int __id24 = playTimeDuration != null ? __ID_playTimeDuration : 0;
        Double duration = entity.getDuration();
        int __id7 = duration != null ? __ID_duration : 0;

        // The string and byte-array slots are unused (0, null); the slots carry seekTime,
        // playTimeDuration and progress as longs, then groupDownloadId, the single-media count and
        // singleMedia as ints, and duration as a double. Primitive values always use their real
        // property id.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __id23, __id23 != 0 ? seekTime.longValue() : 0, __id24, __id24 != 0 ? playTimeDuration.longValue() : 0, __ID_progress, entity.getProgress(), __ID_groupDownloadId, entity.getGroupDownloadId(), __ID_totalDownloadMediaCountSingleMedia, entity.getTotalDownloadMediaCountSingleMedia(), __ID_singleMedia, entity.isSingleMedia() ? 1 : 0, 0, 0, __id7, __id7 != 0 ? duration.doubleValue() : 0);

        // A null id is sent as 0, so ObjectBox gives the record a new id; a stored id overwrites
        // the same record.
        Long id = entity.getId();
        // PUT_FLAG_COMPLETE ends the put and writes the three remaining booleans. The call returns
        // the id in use, either the new one or the one already given.
        long __assignedId = collect004000(cursor, id != null ? id.longValue() : 0, PUT_FLAG_COMPLETE, __ID_isDownloadCompleted, entity.isDownloadCompleted() ? 1 : 0, __ID_isPause, entity.isPause() ? 1 : 0, __ID_isCurrentlyDownloading, entity.isCurrentlyDownloading() ? 1 : 0, 0, 0);
        // Writing the id back means a later put of the same object updates the record instead of
        // adding a duplicate; setId also fires a change notification.
        entity.setId(__assignedId);
        return __assignedId;
    }
}
