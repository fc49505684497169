/*
 * Gson-mapped token whose constructor turns the relative expires_in into an absolute expires_at in
 * epoch milliseconds; isExpired compares that instant with the clock.
 */
package religious.connect.app.CommonUtils.OauthUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OAuth2 bearer token as the login calls hand it over. The moment it stops being valid is fixed
 * when the token is made (now + expiresIn seconds), so a token read back from storage keeps its
 * real expiry.
 */
public class Token {

    @SerializedName("expires_in")
    @Expose
    private Long expiresIn;

    @SerializedName("token_type")
    @Expose
    private String tokenType;

    @SerializedName("refresh_token")
    @Expose
    private String refreshToken;

    @SerializedName("access_token")
    @Expose
    private String accessToken;

    /**
     * It is serialized too, so a stored token keeps its absolute expiry; when Gson parses an
     * answer that lacks it, it stays 0.
     */
    @SerializedName("expires_at")
    @Expose
    private long expiresAt;

    public Token(Long expiresIn, String tokenType, String refreshToken, String accessToken) {
        this.expiresIn = expiresIn;
        this.tokenType = tokenType;
        this.refreshToken = refreshToken;
        this.accessToken = accessToken;
        // Example: expiresIn 3600 built at time T gives expiresAt T + 3,600,000 ms, while a null
        // expiresIn gives 0, which isExpired treats as already expired.
        this.expiresAt = expiresIn == null ? 0L : System.currentTimeMillis() + expiresIn * 1000L;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public String getTokenType() {
        return tokenType;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * A token without an expiry time (expiresAt 0) or past it counts as expired.
     */
    public boolean isExpired() {
        // Because of <=, a token counts as expired from the exact millisecond of expiresAt.
        return expiresAt <= System.currentTimeMillis();
    }
}
