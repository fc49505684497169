/*
 * Serializable holder for the parameters of an allowed-to-watch request: user and location data
 * (userId, ipAddress, city, countryCode), the item asked for (contentId, mediaId, languageCode,
 * sizeCode), and platform and originalQueryString. The fields have no Gson annotations, so Gson
 * uses the field names as JSON keys, and toString returns the whole object as JSON.
 */
package religious.connect.app.nui2.playerScreen.pojos;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * ResponseForAllowedToWatch, itself Serializable, holds one of these in a field, so every field
 * type here must stay serializable for Java serialization of a response to succeed.
 */
public class IsAllowedToWatchRequest implements Serializable {
    private String city;
    private String contentId;
    private String countryCode;
    private String ipAddress;
    private String languageCode;
    private String mediaId;
    /**
     * nType keeps its lower-case n, and so do getnType and setnType; Gson also uses nType as the
     * JSON key, so renaming the field changes the wire format.
     */
    private String nType;
    private String originalQueryString;
    private String platform;
    private String sizeCode;
    private String userId;

    public String getCity() {
        return this.city;
    }

    public String getContentId() {
        return this.contentId;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public String getLanguageCode() {
        return this.languageCode;
    }

    public String getMediaId() {
        return this.mediaId;
    }

    public String getOriginalQueryString() {
        return this.originalQueryString;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getSizeCode() {
        return this.sizeCode;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getnType() {
        return this.nType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setOriginalQueryString(String originalQueryString) {
        this.originalQueryString = originalQueryString;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSizeCode(String sizeCode) {
        this.sizeCode = sizeCode;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setnType(String nType) {
        this.nType = nType;
    }

    @Override
    public String toString() {
        // Builds a new Gson on each call; Gson's defaults leave null fields out, so a request with
        // nothing set prints as {}.
        return new Gson().toJson(this);
    }
}
