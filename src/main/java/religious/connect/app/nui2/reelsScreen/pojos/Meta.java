package religious.connect.app.nui2.reelsScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Per-reel statistics returned with a reel; each Counts block may be absent and then stays null.
 */
public class Meta {
	/**
	 * Uses the same Counts shape as the view and report totals.
	 */
	@SerializedName("likeCounts")
	@Expose
	public Counts likeCounts;
	/**
	 * Separate from reelId and reelMetaId; the three identifiers come from different JSON keys and
	 * are not checked against each other.
	 */
	@SerializedName("id")
	@Expose
	public String id;

	/**
	 * Kept as the raw string from the JSON; no date parsing happens here.
	 */
	@SerializedName("modifiedAt")
	@Expose
	public String modifiedAt;
	@SerializedName("reelId")
	@Expose
	public String reelId;
	@SerializedName("reelMetaId")
	@Expose
	public String reelMetaId;
	@SerializedName("reportCounts")
	@Expose
	public Counts reportCounts;
	@SerializedName("viewCounts")
	@Expose
	public Counts viewCounts;

	/**
	 * 
	 * @return
	 *     The id
	 */
	public String getId() {
		return id;
	}

    public Counts getLikeCounts() {
		return likeCounts;
    }


	/**
	 *
	 * @return
	 *     The modifiedAt
	 */
	public String getModifiedAt() {
		return modifiedAt;
	}

	/**
	 * 
	 * @return
	 *     The reelId
	 */
	public String getReelId() {
		return reelId;
	}

	/**
	 * 
	 * @return
	 *     The reelMetaId
	 */
	public String getReelMetaId() {
		return reelMetaId;
	}

	/**
	 * 
	 * @return
	 *     The reportCounts
	 */
	public Counts getReportCounts() {
		return reportCounts;
	}

	/**
	 * 
	 * @return
	 *     The viewCounts
	 */
	public Counts getViewCounts() {
		return viewCounts;
	}

	/**
	 * 
	 * @param id
	 *     The id
	 */
	public void setId(String id) {
		this.id = id;
	}

	public void setLikeCounts(Counts likeCounts) {this.likeCounts = likeCounts;}

	/**
	 * 
	 * @param modifiedAt
	 *     The modifiedAt
	 */
	public void setModifiedAt(String modifiedAt) {
		this.modifiedAt = modifiedAt;
	}


	/**
	 * 
	 * @param reelId
	 *     The reelId
	 */
	public void setReelId(String reelId) {
		this.reelId = reelId;
	}

	/**
	 * 
	 * @param reelMetaId
	 *     The reelMetaId
	 */
	public void setReelMetaId(String reelMetaId) {
		this.reelMetaId = reelMetaId;
	}

	/**
	 * 
	 * @param reportCounts
	 *     The reportCounts
	 */
	public void setReportCounts(Counts reportCounts) {
		this.reportCounts = reportCounts;
	}

	/**
	 * 
	 * @param viewCounts
	 *     The viewCounts
	 */
	public void setViewCounts(Counts viewCounts) {
		this.viewCounts = viewCounts;
	}

}
