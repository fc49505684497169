/*
 * Writes DownloadedVideosPojo objects into ObjectBox. The six strings do not fit the three string
 * slots of collect313311, so put splits the write into two calls. First, collect400000 sends four
 * strings with id 0L. Then collect313311 sends the remaining two strings and the double together
 * with the real id, and its return value becomes the entity's id. Property ids come from the
 * DownloadedVideosPojo_ metadata, and the nested Factory builds a cursor for a transaction.
 */
package religious.connect.app.ObjectBoxPackage.EntityPackage;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link DownloadedVideosPojo}.
 */
public final class DownloadedVideosPojoCursor extends Cursor<DownloadedVideosPojo> {
    private static final DownloadedVideosPojo_.DownloadedVideosPojoIdGetter ID_GETTER = DownloadedVideosPojo_.__ID_GETTER;

    private static final int __ID_movieId = DownloadedVideosPojo_.movieId.id;
    private static final int __ID_downloadedVideoUrl = DownloadedVideosPojo_.downloadedVideoUrl.id;
    private static final int __ID_potraitImageUrl = DownloadedVideosPojo_.potraitImageUrl.id;
    private static final int __ID_landScapeImageUrl = DownloadedVideosPojo_.landScapeImageUrl.id;
    private static final int __ID_movieDetails = DownloadedVideosPojo_.movieDetails.id;
    private static final int __ID_censorRating = DownloadedVideosPojo_.censorRating.id;
    /**
     * Property ids are cached once at class load so that put only reads plain ints.
     */
    private static final int __ID_duration = DownloadedVideosPojo_.duration.id;

    public DownloadedVideosPojoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, DownloadedVideosPojo_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(DownloadedVideosPojo entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(DownloadedVideosPojo entity) {
        String movieId = entity.getMovieId();
        // A null string gets property id 0 and is left out of the write.
        int __id1 = movieId != null ? __ID_movieId : 0;
        String downloadedVideoUrl = entity.getDownloadedVideoUrl();
        int __id2 = downloadedVideoUrl != null ? __ID_downloadedVideoUrl : 0;
        String potraitImageUrl = entity.getPotraitImageUrl();
        int __id3 = potraitImageUrl != null ? __ID_potraitImageUrl : 0;
        String landScapeImageUrl = entity.getLandScapeImageUrl();
        int __id4 = landScapeImageUrl != null ? __ID_landScapeImageUrl : 0;

        // First of two calls that together build one record. It passes id 0L and its return value
        // is ignored, so only the second call's result counts.
        collect400000(cursor, 0L, 1,
                __id1, movieId, __id2, downloadedVideoUrl, __id3, potraitImageUrl, __id4, landScapeImageUrl);

        // Read only now because only the final call carries the id; a null id is sent as 0L.
        Long id = entity.getId();
        String movieDetails = entity.getMovieDetails();
        int __id6 = movieDetails != null ? __ID_movieDetails : 0;
        String censorRating = entity.getCensorRating();
        int __id7 = censorRating != null ? __ID_censorRating : 0;

        double duration = entity.getDuration();
        // Unlike the strings, the double is always tagged with its property id, so 0.0 is stored
        // rather than skipped.
        int __id8 = __ID_duration;
        // Example: a new video whose id is null goes in as 0L, and the id the store returns, say
        // 12, becomes the entity's id.
        long __assignedId = collect313311(cursor, id != null ? id : 0L, 2,
                __id6, movieDetails, __id7, censorRating, 0, null, 0, null,
                0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0,
                0, 0.0F, __id8, duration);
        // Setting the id back lets a second put of the same object update that record instead of
        // adding another.
        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<DownloadedVideosPojo> {
        @Override
        public Cursor<DownloadedVideosPojo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new DownloadedVideosPojoCursor(tx, cursor, boxStore);
        }
    }
}
