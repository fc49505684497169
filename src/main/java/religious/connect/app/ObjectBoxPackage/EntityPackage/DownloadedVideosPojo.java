/*
 * Persisted ObjectBox entity for one downloaded video: a movie id, a video URL, portrait and
 * landscape image URLs, a details string, a censor rating and a duration. The id is a boxed Long,
 * so it can be null before the first put. The cursor sends a null id as 0 and stores the returned
 * id back through setId.
 */
package religious.connect.app.ObjectBoxPackage.EntityPackage;

import io.objectbox.annotation.Entity;

@Entity
public class DownloadedVideosPojo {

    /**
     * A null value is mapped to 0L by both the id getter and the cursor, so null and 0 are treated
     * alike.
     */
    private Long id;
    private String movieId;
    private String downloadedVideoUrl;
    private String potraitImageUrl;
    private String landScapeImageUrl;
    private String movieDetails;
    private String censorRating;
    /**
     * Primitive, and the cursor always writes it, so an unset duration is stored as 0.0 rather
     * than skipped.
     */
    private double duration;

    public String getCensorRating() {
        return censorRating;
    }

    public String getDownloadedVideoUrl() {
        return downloadedVideoUrl;
    }

    public double getDuration() {
        return duration;
    }

    public Long getId() {
        return id;
    }

    public String getLandScapeImageUrl() {
        return landScapeImageUrl;
    }

    public String getMovieDetails() {
        return movieDetails;
    }

    public String getMovieId() {
        return movieId;
    }

    public String getPotraitImageUrl() {
        return potraitImageUrl;
    }

    public void setCensorRating(String censorRating) {
        this.censorRating = censorRating;
    }

    public void setDownloadedVideoUrl(String downloadedVideoUrl) {
        this.downloadedVideoUrl = downloadedVideoUrl;
    }

    public void setDuration(double duration) {
        this.duration = duration;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLandScapeImageUrl(String landScapeImageUrl) {
        this.landScapeImageUrl = landScapeImageUrl;
    }

    public void setMovieDetails(String movieDetails) {
        this.movieDetails = movieDetails;
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public void setPotraitImageUrl(String potraitImageUrl) {
        this.potraitImageUrl = potraitImageUrl;
    }
}
