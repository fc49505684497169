package religious.connect.app.nui2.reelsScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters;

/**
 * Summary of the media a reel links to; lists start as null, not empty, so callers must handle
 * null when the key is missing.
 */
public class ReelsMediaSummary {
	@SerializedName("posters")
	@Expose
	public List<Posters> posters = null;
	@SerializedName("internalRating")
	@Expose
	public Integer internalRating;
	@SerializedName("externalUrl")
	@Expose
	public String externalUrl;
	@SerializedName("displayType")
	@Expose
	public String displayType;
	@SerializedName("id")
	@Expose
	public String id;
	@SerializedName("platform")
	@Expose
	public List<String> platform = null;
	/**
	 * Used as given; the slug format is not validated here.
	 */
	@SerializedName("titleYearSlug")
	@Expose
	public String titleYearSlug;

	/**
	 * 
	 * @return
	 *     The posters
	 */
	public List<Posters> getPosters() {
		return posters;
	}

	/**
	 * 
	 * @return
	 *     The internalRating
	 */
	public Integer getInternalRating() {
		return internalRating;
	}

	/**
	 * 
	 * @return
	 *     The externalUrl
	 */
	public String getExternalUrl() {
		return externalUrl;
	}

	/**
	 * 
	 * @return
	 *     The displayType
	 */
	public String getDisplayType() {
		return displayType;
	}

	/**
	 * 
	 * @return
	 *     The id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 
	 * @return
	 *     The platform
	 */
	public List<String> getPlatform() {
		return platform;
	}

	/**
	 * 
	 * @return
	 *     The titleYearSlug
	 */
	public String getTitleYearSlug() {
		return titleYearSlug;
	}

	/**
	 * 
	 * @param posters
	 *     The posters
	 */
	public void setPosters(List<Posters> posters) {
		this.posters = posters;
	}

	/**
	 * 
	 * @param internalRating
	 *     The internalRating
	 */
	public void setInternalRating(Integer internalRating) {
		this.internalRating = internalRating;
	}

	/**
	 * 
	 * @param externalUrl
	 *     The externalUrl
	 */
	public void setExternalUrl(String externalUrl) {
		this.externalUrl = externalUrl;
	}

	/**
	 * 
	 * @param displayType
	 *     The displayType
	 */
	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

	/**
	 * 
	 * @param id
	 *     The id
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 
	 * @param platform
	 *     The platform
	 */
	public void setPlatform(List<String> platform) {
		this.platform = platform;
	}

	/**
	 * 
	 * @param titleYearSlug
	 *     The titleYearSlug
	 */
	public void setTitleYearSlug(String titleYearSlug) {
		this.titleYearSlug = titleYearSlug;
	}

}
