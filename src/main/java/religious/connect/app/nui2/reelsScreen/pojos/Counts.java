package religious.connect.app.nui2.reelsScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for a counter pair; both fields are boxed, so a missing key leaves them null rather
 * than zero.
 */
public class Counts {
	@SerializedName("count")
	@Expose
	public Integer count;
	@SerializedName("vcount")
	@Expose
	public Integer vcount;

	/**
	 * 
	 * @return
	 *     The count
	 */
	public Integer getCount() {
		return count;
	}

	/**
	 * 
	 * @return
	 *     The vcount
	 */
	public Integer getVcount() {
		return vcount;
	}

	/**
	 * 
	 * @param count
	 *     The count
	 */
	public void setCount(Integer count) {
		this.count = count;
	}

	/**
	 * 
	 * @param vcount
	 *     The vcount
	 */
	public void setVcount(Integer vcount) {
		this.vcount = vcount;
	}

}
