/*
 * Describes one reel as Gson decodes it from JSON, with each field bound by its SerializedName
 * key. Top-level strings, lists and a number sit beside nested objects: ReelsMediaSummary,
 * Content, Meta with its like, report and view Counts, ReelExtra and UserStat. Every field carries
 * @Expose, so all are read and written whether or not Gson excludes unannotated fields. Getters
 * and setters just return or replace the field, with no copying or checks.
 */
package religious.connect.app.nui2.reelsScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import religious.connect.app.nui2.mediaLandingScreen.pojos.Content;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters;

/**
 * Any key missing from the JSON leaves its field at the Java default, which for every field here
 * is null, lists included, so callers must null-check before use.
 */
public class ReelsResponse {
    @SerializedName("displayType")
	@Expose
	public String displayType;
    @SerializedName("recordStatus")
	@Expose
	public String recordStatus;
    @SerializedName("createdAt")
	@Expose
	public String createdAt;
    @SerializedName("genreTags")
	@Expose
	public List<String> genreTags;
    @SerializedName("uiCategorySlug")
	@Expose
	public List<String> uiCategorySlug;
    @SerializedName("mediaSummary")
	@Expose
	public ReelsMediaSummary mediaSummary;
    /**
     * Boxed Integer: an absent "internalRating" stays null, and unboxing it into an int would
     * throw NullPointerException.
     */
    @SerializedName("internalRating")
	@Expose
	public Integer internalRating;
    @SerializedName("displayLink")
	@Expose
	public String displayLink;
    @SerializedName("titleYearSlug")
	@Expose
	public String titleYearSlug;
    @SerializedName("mediaOwner")
	@Expose
	public String mediaOwner;
    @SerializedName("reelCategory")
	@Expose
	public String reelCategory;
    @SerializedName("title")
	@Expose
	public String title;
    @SerializedName("subTitle")
	@Expose
	public String subTitle;
    /**
     * Decoded with the Content class shared with the media landing screen, so changing that class
     * changes how this field parses.
     */
    @SerializedName("contentSummary")
	@Expose
	public Content contentSummary;
    @SerializedName("id")
	@Expose
	public String id;
    @SerializedName("modifiedAt")
	@Expose
	public String modifiedAt;
    /**
     * Meta carries the per-reel like, report and view tallies, each a Counts holding count and
     * vcount.
     */
    @SerializedName("meta")
	@Expose
	public Meta meta;
    @SerializedName("platform")
	@Expose
	public List<String> platform;
    @SerializedName("posters")
	@Expose
	public List<Posters> posters;
	/**
	 * Unlike most fields here, contentId, fileURL and extra are private, so outside code reaches
	 * them only through their getters and setters.
	 */
	@SerializedName("contentId")
	@Expose
	private String contentId;
    @SerializedName("fileURL")
    @Expose
    private String fileURL;
	@SerializedName("extra")
	@Expose
	private ReelExtra extra;
	/**
	 * UserStat holds the like and report flags as primitive booleans, which stay false when a key
	 * is absent.
	 */
	@SerializedName("userStat")
	@Expose
	public UserStat userStat;
    public String getDisplayType() {
		return displayType;
	}

	public String getRecordStatus() {
		return recordStatus;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	/**
	 * Returns the list object held by the field itself, so changes made through it alter this
	 * response.
	 */
	public List<String> getGenreTags() {
		return genreTags;
	}

	public List<String> getUiCategorySlug() {
		return uiCategorySlug;
	}

	public ReelsMediaSummary getMediaSummary() {
		return mediaSummary;
	}

	public Integer getInternalRating() {
		return internalRating;
	}

	public String getDisplayLink() {
		return displayLink;
	}

	public String getTitleYearSlug() {
		return titleYearSlug;
	}

	public String getMediaOwner() {
		return mediaOwner;
	}

	public String getReelCategory() {
		return reelCategory;
	}

	public String getTitle() {
		return title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public Content getContentSummary() {
		return contentSummary;
	}

	public String getId() {
		return id;
	}

	public String getModifiedAt() {
		return modifiedAt;
	}

	public Meta getMeta() {
		return meta;
	}

	public List<String> getPlatform() {
		return platform;
	}

	public List<Posters> getPosters() {
		return posters;
	}

	public String getContentId() {
		return contentId;
    }

	public String getFileURL() {
		return fileURL;
	}

	public ReelExtra getExtra() {
		return extra;
    }

	public UserStat getUserStat() {
		return userStat;
	}

	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

	public void setRecordStatus(String recordStatus) {
		this.recordStatus = recordStatus;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setGenreTags(List<String> genreTags) {
		this.genreTags = genreTags;
	}

	public void setUiCategorySlug(List<String> uiCategorySlug) {
		this.uiCategorySlug = uiCategorySlug;
	}

	public void setMediaSummary(ReelsMediaSummary mediaSummary) {
		this.mediaSummary = mediaSummary;
	}

	public void setInternalRating(Integer internalRating) {
		this.internalRating = internalRating;
	}

	public void setDisplayLink(String displayLink) {
		this.displayLink = displayLink;
	}

	public void setTitleYearSlug(String titleYearSlug) {
		this.titleYearSlug = titleYearSlug;
	}

	public void setMediaOwner(String mediaOwner) {
		this.mediaOwner = mediaOwner;
	}

	public void setReelCategory(String reelCategory) {
		this.reelCategory = reelCategory;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setContentSummary(Content contentSummary) {
		this.contentSummary = contentSummary;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setModifiedAt(String modifiedAt) {
		this.modifiedAt = modifiedAt;
	}

	public void setMeta(Meta meta) {
		this.meta = meta;
	}

	public void setPlatform(List<String> platform) {
		this.platform = platform;
	}

	/**
	 * Keeps the passed list by reference, replacing the previous one without merging.
	 */
	public void setPosters(List<Posters> posters) {
		this.posters = posters;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public void setFileURL(String fileURL) {
		this.fileURL = fileURL;
	}

	public void setExtra(ReelExtra extra) {
		this.extra = extra;
	}

	public void setUserStat(UserStat userStat) {
		this.userStat = userStat;
	}
}
