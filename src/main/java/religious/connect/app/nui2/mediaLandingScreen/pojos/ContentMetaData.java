/*
 * Carries the descriptive data of one content item, such as title, description, credits, duration,
 * rating and posters, reached through Content.getContentMetaData. Gson fills it from JSON; every
 * field is a reference type, so a missing key leaves null, and each getter returns the stored
 * reference as is, with no empty-list or zero default.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import religious.connect.app.nui2.music.models.ArtistPojo;

public class ContentMetaData {

    /**
     * Bound to the JSON key "artist", not "artistList"; renaming the field is harmless, but
     * changing the annotation breaks parsing of existing responses.
     */
    @SerializedName("artist")
    @Expose
    private List<ArtistPojo> artistList;
    /**
     * cast holds plain strings, while artistList holds ArtistPojo objects; neither list is derived
     * from the other.
     */
    @SerializedName("cast")
    @Expose
    private List<String> cast;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("director")
    @Expose
    private String director;
    /**
     * An Integer, so unboxing it to int when the key was missing throws NullPointerException; for
     * example 'int d = getDurationInMinutes();' fails on null.
     */
    @SerializedName("durationInMinutes")
    @Expose
    private Integer durationInMinutes;
    @SerializedName("posters")
    @Expose
    private List<Posters> posters;
    /**
     * rating is a single string and ratingTags a separate list; nothing here keeps them
     * consistent.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("ratingTags")
    @Expose
    private List<String> ratingTags;
    @SerializedName("releaseDate")
    @Expose
    private String releaseDate;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Independent of MediaDetailsResponse.titleYearSlug; the two are never compared or synced
     * here.
     */
    @SerializedName("titleYearSlug")
    @Expose
    private String titleYearSlug;

    public List<ArtistPojo> getArtistList() {
        return artistList;
    }

    public List<String> getCast() {
        return cast;
    }

    public String getDescription() {
        return description;
    }

    public String getDirector() {
        return director;
    }

    public Integer getDurationInMinutes() {
        return durationInMinutes;
    }

    public List<Posters> getPosters() {
        return posters;
    }

    public String getRating() {
        return rating;
    }

    public List<String> getRatingTags() {
        return ratingTags;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleYearSlug() {
        return titleYearSlug;
    }


    public void setArtistList(List<ArtistPojo> artistList) {
        this.artistList = artistList;
    }

    public void setCast(List<String> cast) {
        this.cast = cast;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDurationInMinutes(Integer durationInMinutes) {
        this.durationInMinutes = durationInMinutes;
    }

    public void setPosters(List<Posters> posters) {
        this.posters = posters;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setRatingTags(List<String> ratingTags) {
        this.ratingTags = ratingTags;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleYearSlug(String titleYearSlug) {
        this.titleYearSlug = titleYearSlug;
    }
}
