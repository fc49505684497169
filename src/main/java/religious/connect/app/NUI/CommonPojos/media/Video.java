/*
 * Plain mutable holder for one video's metadata: identifiers, text fields, poster ids, a release
 * date kept as text, a duration, a content type, rating and credit strings, access flags, and
 * subtitle and language lists. It has only getters and setters, with no validation or defaults, so
 * every field starts as null until a setter runs.
 */
package religious.connect.app.NUI.CommonPojos.media;

import java.util.List;

public class Video {

	private String videoId;
	private String title;
	private String description;
	private String mediaFileUrl;
	private String titleYearSlug;
	private String portraitPosterId;
	private String landscapePosterId;
	/**
	 * Kept as a String, so this class never parses or checks the date format.
	 */
	private String releaseDate;
	/**
	 * Boxed Double, so it can be null, and unboxing that null into a double throws
	 * NullPointerException.
	 */
	private Double durationMinutes;
	private MediaContentType mediaContentType;

	private String censorRating;
	private String production;
	/**
	 * Boxed Booleans have three states (null, true, false), so callers must treat null separately
	 * before unboxing.
	 */
	private Boolean freelyAvailable;
	private String director;
	private String cast;
	private Boolean authenticationNeeded;


	/**
	 * Both lists stay null until set; an empty list and a missing list are different states here.
	 */
	private List<Subtitle> subtitles;
	private List<MultiLanguage> multiLanguage;



	public Boolean getAuthenticationNeeded() {
		return authenticationNeeded;
	}

	public String getCast() {
		return cast;
	}

	public String getCensorRating() {
		return censorRating;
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

	public String getLandscapePosterId() {
		return landscapePosterId;
	}

	public MediaContentType getMediaContentType() {
		return mediaContentType;
	}

	public String getMediaFileUrl() {
		return mediaFileUrl;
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

	public String getReleaseDate() {
		return releaseDate;
	}

	public List<Subtitle> getSubtitles() {
		return subtitles;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleYearSlug() {
		return titleYearSlug;
	}

	public String getVideoId() {
		return videoId;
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

	public void setLandscapePosterId(String landscapePosterId) {
		this.landscapePosterId = landscapePosterId;
	}

	public void setMediaContentType(MediaContentType mediaContentType) {
		this.mediaContentType = mediaContentType;
	}

	public void setMediaFileUrl(String mediaFileUrl) {
		this.mediaFileUrl = mediaFileUrl;
	}

	/**
	 * Stores the caller's list reference as given, so later changes to that list show through the
	 * getter.
	 */
	public void setMultiLanguage(List<MultiLanguage> multiLanguage) {
		this.multiLanguage = multiLanguage;
	}

	public void setPortraitPosterId(String portraitPosterId) {
		this.portraitPosterId = portraitPosterId;
	}

	public void setProduction(String production) {
		this.production = production;
	}

	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}

	/**
	 * Like setMultiLanguage, this keeps the caller's list object rather than a copy.
	 */
	public void setSubtitles(List<Subtitle> subtitles) {
		this.subtitles = subtitles;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleYearSlug(String titleYearSlug) {
		this.titleYearSlug = titleYearSlug;
	}

	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
}
