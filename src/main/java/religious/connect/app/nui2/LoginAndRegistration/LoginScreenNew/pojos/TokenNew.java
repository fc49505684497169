/*
 * Gson reads the four token fields from either snake_case or camelCase keys through each
 * SerializedName's alternate, so both answer shapes fill the same object. There are no setters, so
 * the values come only from deserialization.
 */
package religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Token part of an OTP / Truecaller sign-in answer; turned into an OauthUtils.Token and stored.
 */
public class TokenNew {

    /**
     * A Long rather than a long, so a missing key stays null instead of reading as zero; callers
     * must check for null before unboxing.
     */
    @SerializedName(value = "expires_in", alternate = {"expiresIn"})
    @Expose
    private Long expiresIn;
    @SerializedName(value = "token_type", alternate = {"tokenType"})
    @Expose
    private String tokenType;
    @SerializedName(value = "refresh_token", alternate = {"refreshToken"})
    @Expose
    private String refreshToken;
    @SerializedName(value = "access_token", alternate = {"accessToken"})
    @Expose
    private String accessToken;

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
}
