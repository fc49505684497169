/*
 * Holds the three cookie strings that Gson reads from a reel's "extra" object: key pair id, policy
 * and signature. Each is bound by its SerializedName key and read back through plain getters.
 */
package religious.connect.app.nui2.reelsScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReelExtra {
	@SerializedName("cookieKeyPairId")
	@Expose
	private String cookieKeyPairId;
	@SerializedName("cookiePolicy")
	@Expose
	private String cookiePolicy;
	@SerializedName("cookieSignature")
	@Expose
	private String cookieSignature;

	/**
	 * 
	 * @return
	 *     The cookieKeyPairId
	 */
	public String getCookieKeyPairId() {
		return cookieKeyPairId;
	}

	/**
	 * 
	 * @return
	 *     The cookiePolicy
	 */
	public String getCookiePolicy() {
		return cookiePolicy;
	}

	/**
	 * 
	 * @return
	 *     The cookieSignature
	 */
	public String getCookieSignature() {
		return cookieSignature;
	}

	/**
	 * 
	 * @param cookieKeyPairId
	 *     The cookieKeyPairId
	 */
	public void setCookieKeyPairId(String cookieKeyPairId) {
		// Stores the value as given, null included; none of the setters check their input.
		this.cookieKeyPairId = cookieKeyPairId;
	}

	/**
	 * 
	 * @param cookiePolicy
	 *     The cookiePolicy
	 */
	public void setCookiePolicy(String cookiePolicy) {
		this.cookiePolicy = cookiePolicy;
	}

	/**
	 * 
	 * @param cookieSignature
	 *     The cookieSignature
	 */
	public void setCookieSignature(String cookieSignature) {
		this.cookieSignature = cookieSignature;
	}

}
