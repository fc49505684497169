/*
 * Serializable result of an allowed-to-watch check, carrying what playback needs or why it cannot
 * start. It holds an IsAllowedToWatchRequest and a MediaSummaryIsAllowed for the item, then status
 * and errorCode, the stream fileURL with its codec and signed-cookie values, resume data
 * (seekTime, percentWatched, watchHistoryId), ad settings, ratings and view counters. Without Gson
 * annotations, JSON keys equal the field names, and toString prints the object as JSON.
 */
package religious.connect.app.nui2.playerScreen.pojos;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

/**
 * For Java serialization of an instance to succeed, every nested value must be serializable: the
 * request, the media summary, and the List held in tags.
 */
public class ResponseForAllowedToWatch implements Serializable {
    /**
     * adsIntervalSeconds is a boxed Integer, so it is null when the JSON lacks it, while the
     * primitive int and boolean fields below read as 0 and false in that case.
     */
    private Integer adsIntervalSeconds;
    private String adsUrl;
    private String adultRating;
    private String ageRating;
    private boolean alreadyWatched;
    private String codec;
    private String consumerId;
    private String consumerName;
    /**
     * These three cookie strings go with the signedCookies flag below; this class does not check
     * that they are set when the flag is true.
     */
    private String cookieKeyPairId;
    private String cookiePolicy;
    private String cookieSignature;
    private boolean countable;
    private boolean countryBlocked;
    /**
     * errorCode is a free String, not an IsAllowedErrorCodes value; IsAllowedErrorCodes.valueOf
     * throws IllegalArgumentException for any text that is not exactly a constant name, and
     * NullPointerException for null.
     */
    private String errorCode;
    private String fileURL;
    private IsAllowedToWatchRequest isAllowedToWatchRequest;
    private String language;
    /**
     * maxCount and userCurrentCount are primitive ints, so a response without them reads as 0, the
     * same as an explicit 0.
     */
    private int maxCount;
    private MediaSummaryIsAllowed mediaSummary;
    /**
     * message is a boolean flag, not text; isMessage returns false when the JSON omits it.
     */
    private boolean message;
    /**
     * percentWatched and seekTime are boxed, so they are null when absent; unboxing them without a
     * null check throws NullPointerException.
     */
    private Double percentWatched;
    private Integer seekTime;
    private boolean showAds;
    private boolean signedCookies;
    private String status;
    /**
     * getTags and setTags pass the list by reference, so changes made through the returned list
     * alter this response.
     */
    private List<String> tags;
    private int userCurrentCount;
    private String videoId;
    private String watchHistoryId;
    /**
     * useNativeAv1Decoder starts false, and a response without that key leaves it false.
     */
    private boolean useNativeAv1Decoder = false;

    public Integer getAdsIntervalSeconds() {
        return this.adsIntervalSeconds;
    }

    public String getAdsUrl() {
        return this.adsUrl;
    }

    public String getAdultRating() {
        return this.adultRating;
    }

    public String getAgeRating() {
        return this.ageRating;
    }

    public String getCodec() {
        return this.codec;
    }

    public String getConsumerId() {
        return this.consumerId;
    }

    public String getConsumerName() {
        return this.consumerName;
    }

    public String getCookieKeyPairId() {
        return this.cookieKeyPairId;
    }

    public String getCookiePolicy() {
        return this.cookiePolicy;
    }

    public String getCookieSignature() {
        return this.cookieSignature;
    }

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getFileURL() {
        return this.fileURL;
    }

    public IsAllowedToWatchRequest getIsAllowedToWatchRequest() {
        return this.isAllowedToWatchRequest;
    }

    public String getLanguage() {
        return this.language;
    }

    public int getMaxCount() {
        return this.maxCount;
    }

    public MediaSummaryIsAllowed getMediaSummary() {
        return this.mediaSummary;
    }

    public Double getPercentWatched() {
        return this.percentWatched;
    }

    public Integer getSeekTime() {
        return this.seekTime;
    }

    public String getStatus() {
        return this.status;
    }

    public List<String> getTags() {
        return this.tags;
    }

    public int getUserCurrentCount() {
        return this.userCurrentCount;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public String getWatchHistoryId() {
        return this.watchHistoryId;
    }

    public boolean isAlreadyWatched() {
        return this.alreadyWatched;
    }

    public boolean isCountable() {
        return this.countable;
    }

    public boolean isCountryBlocked() {
        return this.countryBlocked;
    }

    public boolean isMessage() {
        return this.message;
    }

    public boolean isShowAds() {
        return this.showAds;
    }

    public boolean isSignedCookies() {
        return this.signedCookies;
    }

    public boolean isUseNativeAv1Decoder() {
        return this.useNativeAv1Decoder;
    }

    public void setAdsIntervalSeconds(Integer adsIntervalSeconds) {
        this.adsIntervalSeconds = adsIntervalSeconds;
    }

    public void setAdsUrl(String adsUrl) {
        this.adsUrl = adsUrl;
    }

    public void setAdultRating(String adultRating) {
        this.adultRating = adultRating;
    }

    public void setAgeRating(String ageRating) {
        this.ageRating = ageRating;
    }

    public void setAlreadyWatched(boolean alreadyWatched) {
        this.alreadyWatched = alreadyWatched;
    }

    public void setCodec(String codec) {
        this.codec = codec;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setCookieKeyPairId(String cookieKeyPairId) {
        this.cookieKeyPairId = cookieKeyPairId;
    }

    public void setCookiePolicy(String cookiePolicy) {
        this.cookiePolicy = cookiePolicy;
    }

    public void setCookieSignature(String cookieSignature) {
        this.cookieSignature = cookieSignature;
    }

    public void setCountable(boolean countable) {
        this.countable = countable;
    }

    public void setCountryBlocked(boolean countryBlocked) {
        this.countryBlocked = countryBlocked;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public void setIsAllowedToWatchRequest(IsAllowedToWatchRequest isAllowedToWatchRequest) {
        this.isAllowedToWatchRequest = isAllowedToWatchRequest;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setMediaSummary(MediaSummaryIsAllowed mediaSummaryIsAllowed) {
        this.mediaSummary = mediaSummaryIsAllowed;
    }

    public void setMessage(boolean message) {
        this.message = message;
    }

    public void setPercentWatched(Double percentWatched) {
        this.percentWatched = percentWatched;
    }

    public void setSeekTime(Integer seekTime) {
        this.seekTime = seekTime;
    }

    public void setShowAds(boolean showAds) {
        this.showAds = showAds;
    }

    public void setSignedCookies(boolean signedCookies) {
        this.signedCookies = signedCookies;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setUseNativeAv1Decoder(boolean useNativeAv1Decoder) {
        this.useNativeAv1Decoder = useNativeAv1Decoder;
    }

    public void setUserCurrentCount(int userCurrentCount) {
        this.userCurrentCount = userCurrentCount;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setWatchHistoryId(String watchHistoryId) {
        this.watchHistoryId = watchHistoryId;
    }

    @Override
    public String toString() {
        // Works like the request's toString: a new Gson serializes the whole object graph,
        // including the nested request and media summary, and leaves out null fields.
        return new Gson().toJson(this);
    }
}
