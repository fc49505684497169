/*
 * Data-binding observable that holds what a screen shows for a downloaded video: its URL,
 * duration, progress, completion flag, two image URLs, censor rating and a details string. Every
 * setter except setCensorRating calls notifyPropertyChanged(0) after storing its value, so bound
 * views refresh after each change. The getters only return fields, and the completion flag can be
 * read through either getDownloadedDone or isDownloadedDone.
 */
package religious.connect.app.nui2.downloadScreen.objectboxpojos;

public class DownloadVideoDetailsPojo extends androidx.databinding.BaseObservable {

    private Long id;
    private String downloadedVideoUrl;
    private double duration;
    /**
     * Starts false, and getDownloadedDone and isDownloadedDone both return it.
     */
    private boolean isDownloadedDone = false;
    /**
     * Starts at 0; setProgress stores any int without checking its range.
     */
    private int progress = 0;

    private String landScapeImageUrl;
    private String potraitImageUrl;
    private String censorRating;
    private String movieDetails;

    public String getCensorRating() {
        return this.censorRating;
    }

    public boolean getDownloadedDone() {
        return this.isDownloadedDone;
    }

    public String getDownloadedVideoUrl() {
        return this.downloadedVideoUrl;
    }

    public double getDuration() {
        return this.duration;
    }

    public Long getId() {
        return this.id;
    }

    public String getLandScapeImageUrl() {
        return this.landScapeImageUrl;
    }

    public String getMovieDetails() {
        return this.movieDetails;
    }

    public String getPotraitImageUrl() {
        return this.potraitImageUrl;
    }

    public boolean isDownloadedDone() {
        return this.isDownloadedDone;
    }

    public int getProgress() {
        return this.progress;
    }

    /**
     * Unlike the other setters, this one raises no change notification, so a bound view shows a
     * new rating only after some other setter runs.
     */
    public void setCensorRating(String censorRating) {
        this.censorRating = censorRating;
    }

    // Property id 0 notifies listeners that all bound properties changed.
    public void setDownloadedDone(boolean isDownloadedDone) {
        this.isDownloadedDone = isDownloadedDone;
        notifyPropertyChanged(0);
    }

    public void setDownloadedVideoUrl(String downloadedVideoUrl) {
        this.downloadedVideoUrl = downloadedVideoUrl;
        notifyPropertyChanged(0);
    }

    public void setDuration(double duration) {
        this.duration = duration;
        notifyPropertyChanged(0);
    }

    public void setId(Long id) {
        this.id = id;
        notifyPropertyChanged(0);
    }

    public void setLandScapeImageUrl(String landScapeImageUrl) {
        this.landScapeImageUrl = landScapeImageUrl;
        notifyPropertyChanged(0);
    }

    public void setMovieDetails(String movieDetails) {
        this.movieDetails = movieDetails;
        notifyPropertyChanged(0);
    }

    public void setPotraitImageUrl(String potraitImageUrl) {
        this.potraitImageUrl = potraitImageUrl;
        notifyPropertyChanged(0);
    }

    /**
     * Notifies even when the value is unchanged, so each progress update rebinds every bound
     * property.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(0);
    }
}
