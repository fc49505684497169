package religious.connect.app.nui2.reelsScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Per-user flags for a reel; primitive booleans, so missing keys read as false.
 */
public class UserStat {
	@SerializedName("reelId")
	@Expose
	private boolean reelId;
	@SerializedName("like")
	@Expose
	private boolean like;
	@SerializedName("report")
	@Expose
	private boolean report;

	/**
	 * 
	 * @return
	 *     The reelId
	 */
	public boolean isReelId() {
		return reelId;
	}

	/**
	 * 
	 * @return
	 *     The like
	 */
	public boolean isLike() {
		return like;
	}

	/**
	 * 
	 * @return
	 *     The report
	 */
	public boolean isReport() {
		return report;
	}

	/**
	 * 
	 * @param reelId
	 *     The reelId
	 */
	public void setReelId(boolean reelId) {
		this.reelId = reelId;
	}

	/**
	 * 
	 * @param like
	 *     The like
	 */
	public void setLike(boolean like) {
		this.like = like;
	}

	/**
	 * 
	 * @param report
	 *     The report
	 */
	public void setReport(boolean report) {
		this.report = report;
	}

}
