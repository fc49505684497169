/*
 * Gson model for one page of the reels feed, filled from the keys named in SerializedName.
 */
package religious.connect.app.nui2.reelsScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of reels, with the signed CloudFront cookie parts the reel files need ("extra").
 */
public class PageableResponseForReels {
	/**
	 * Null, not empty, when the JSON lacks this key, so callers check before iterating.
	 */
	@SerializedName("content")
	@Expose
	private List<ReelsResponse> content;
	@SerializedName("extra")
	@Expose
	private ReelExtra extra;

	/**
	 * 
	 * @return
	 *     The reels of this page
	 */
	public List<ReelsResponse> getContent() {
		return content;
	}

	/**
	 * 
	 * @return
	 *     The cookie parts for the reel files
	 */
	public ReelExtra getExtra() {
		return extra;
	}

}
