/*
 * Describes one media title in full: credits, ratings, duration, posters, file and trailer URLs,
 * genres, languages, statistics, seasons and subtitles. All members are plain accessors that store
 * and return values as given, with no validation or defaults. Flags and numbers use wrapper types,
 * so every field, including the booleans, is null until set. Lists are kept by reference, so a
 * list passed to a setter or returned by a getter is the same object the instance holds.
 */
package religious.connect.app.NUI.CommonPojos.media;

import java.util.List;

public class MediaContent {
    /**
     * A Boolean, so if (getAuthenticationNeeded()) throws NullPointerException when the value was
     * never set; Boolean.TRUE.equals on it treats null as false.
     */
    private Boolean authenticationNeeded;
    private String cast;
    private String censorRating;

    /**
     * Timestamps here, like releaseDate and modifiedAt, are raw strings; no format is enforced or
     * parsed.
     */
    private String createdAt;
    private Boolean deleted;
    private String description;
    private String director;
    /**
     * Minutes as a Double, so fractional values such as 92.5 are kept; it is null when unset
     * rather than zero.
     */
    private Double durationMinutes;
    private Boolean freelyAvailable;
    private List<Genre> genres;
    private String id;
    private String landscapePosterId;
    private MediaContentType mediaContentType;
    private String mediaFileUrl;
    /**
     * Held by reference; its counts are Long wrappers, so each may be null independently of this
     * field.
     */
    private MediaStatistics mediaStatistics;
    private String modifiedAt;
    private List<MultiLanguage> multiLanguage;

    private String releaseDate;
    private String  production;
    private String portraitPosterId;
    private String trailerFileUrl;
    private String  recordStatus;
    /**
     * singleFile and seasons are independent fields; nothing here keeps them consistent with each
     * other or with mediaFileUrl.
     */
    private Boolean singleFile;
    /**
     * Uses Season, which numbers seasons with an Integer, not Seasons, which stores the number as
     * a String.
     */
    private List<Season> seasons;
    private List<Subtitle> subtitles;
    private String title;
    /**
     * A string stored as given; the class does not build it from title and releaseDate.
     */
    private String titleYearSlug;

    public Boolean getAuthenticationNeeded() {
        return authenticationNeeded;
    }

    public String getCast() {
        return cast;
    }

    public String getCensorRating() {
        return censorRating;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getDescription() {
        return description;
    }

    public String getDirector() {
        return director;
    }

    public Double getDurationMinutes() {
        return durationMinutes;
    }

    public Boolean getFreelyAvailable() {
        return freelyAvailable;
    }

    /**
     * Returns the held list itself, not a copy, so adding or removing genres through it changes
     * this object.
     */
    public List<Genre> getGenres() {
        return genres;
    }

    public String getId() {
        return id;
    }


    public String getLandscapePosterId() {
        return landscapePosterId;
    }

    public MediaContentType getMediaContentType() {
        return mediaContentType;
    }


    public String getMediaFileUrl() {
        return mediaFileUrl;
    }

    public MediaStatistics getMediaStatistics() {
        return mediaStatistics;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }


    public List<MultiLanguage> getMultiLanguage() {
        return multiLanguage;
    }

    public String getPortraitPosterId() {
        return portraitPosterId;
    }

    public String getProduction() {
        return production;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    /**
     * As with genres, the returned list is live; a null result means no seasons were set, which
     * differs from an empty list.
     */
    public List<Season> getSeasons() {
        return seasons;
    }

    public Boolean getSingleFile() {
        return singleFile;
    }

    public List<Subtitle> getSubtitles() {
        // May be null as well as empty, so both cases need a check before reading the first
        // subtitle.
        return subtitles;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleYearSlug() {
        return titleYearSlug;
    }

    public String getTrailerFileUrl() {
        return trailerFileUrl;
    }



    public void setAuthenticationNeeded(Boolean authenticationNeeded) {
        this.authenticationNeeded = authenticationNeeded;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public void setCensorRating(String censorRating) {
        this.censorRating = censorRating;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public void setDurationMinutes(Double durationMinutes) {
        this.durationMinutes = durationMinutes;
    }

    public void setFreelyAvailable(Boolean freelyAvailable) {
        this.freelyAvailable = freelyAvailable;
    }

    public void setGenres(List<Genre> genres) {
        this.genres = genres;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLandscapePosterId(String landscapePosterId) {
        this.landscapePosterId = landscapePosterId;
    }

    public void setMediaContentType(MediaContentType mediaContentType) {
        this.mediaContentType = mediaContentType;
    }

    public void setMediaFileUrl(String mediaFileUrl) {
        this.mediaFileUrl = mediaFileUrl;
    }

    public void setMediaStatistics(MediaStatistics mediaStatistics) {
        this.mediaStatistics = mediaStatistics;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setMultiLanguage(List<MultiLanguage> multiLanguage) {
        this.multiLanguage = multiLanguage;
    }

    public void setPortraitPosterId(String portraitPosterId) {
        this.portraitPosterId = portraitPosterId;
    }

    public void setProduction(String production) {
        this.production = production;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setSeasons(List<Season> seasons) {
        this.seasons = seasons;
    }

    public void setSingleFile(Boolean singleFile) {
        this.singleFile = singleFile;
    }

    public void setSubtitles(List<Subtitle> subtitles) {
        this.subtitles = subtitles;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleYearSlug(String titleYearSlug) {
        this.titleYearSlug = titleYearSlug;
    }

    public void setTrailerFileUrl(String trailerFileUrl) {
        this.trailerFileUrl = trailerFileUrl;
    }
}
