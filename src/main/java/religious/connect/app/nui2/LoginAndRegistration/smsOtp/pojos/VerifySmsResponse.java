/*
 * Holds the parsed reply of an SMS verification request, filled by Gson from the JSON keys
 * tokenResponse and ufn into a token and a flag.
 */
package religious.connect.app.nui2.LoginAndRegistration.smsOtp.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import religious.connect.app.nui2.LoginAndRegistration.LoginScreenNew.pojos.TokenNew;

public class VerifySmsResponse {

    @SerializedName("tokenResponse")
    @Expose
    private TokenNew tokenNew;
    @SerializedName("ufn")
    @Expose
    private Boolean ufn;

    public TokenNew getTokenNew() {
        return tokenNew;
    }

    /**
     * A missing or null ufn in the JSON reads as false, so callers always get a non-null value.
     */
    public Boolean getUfn() {
        if(ufn == null)
            return false;
        else
            return ufn;
    }

    public void setTokenNew(TokenNew tokenNew) {
        this.tokenNew = tokenNew;
    }

    public void setUfn(Boolean ufn) {
        this.ufn = ufn;
    }
}
