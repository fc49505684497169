/*
 * JSON-mapped record whose twelve fields are each public and marked with @SerializedName and
 * @Expose. Each key matches its field name exactly, so renaming a field does not change the JSON
 * key, but changing an annotation value does. maxCount and userCurrentCount are Strings, and the
 * Boolean fields are boxed, so a key missing from the JSON leaves null rather than 0 or false.
 * Public fields plus getters and setters mean values can be read or written either way.
 */
package religious.connect.app.nui2.downloadService.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DownloadRequestPojo {


    /**
     * Boxed, so a missing alreadyWatched key gives null, which if-tests must handle before
     * unboxing.
     */
    @SerializedName("alreadyWatched")
    @Expose
    public Boolean alreadyWatched;

    @SerializedName("consumerId")
    @Expose
    public String consumerId;

    @SerializedName("consumerName")
    @Expose
    public String consumerName;

    @SerializedName("countable")
    @Expose
    public Boolean countable;

    @SerializedName("countryBlocked")
    @Expose
    public Boolean countryBlocked;

    @SerializedName("fileURL")
    @Expose
    public String fileURL;

    @SerializedName("language")
    @Expose
    public String language;

    /**
     * Kept as a String, so any numeric use needs parsing first: Integer.parseInt("5") gives 5,
     * while a non-numeric value throws NumberFormatException. userCurrentCount behaves the same
     * way.
     */
    @SerializedName("maxCount")
    @Expose
    public String maxCount;

    @SerializedName("message")
    @Expose
    public Boolean message;

    @SerializedName("status")
    @Expose
    public String status;

    @SerializedName("userCurrentCount")
    @Expose
    public String userCurrentCount;

    @SerializedName("videoId")
    @Expose
    public String videoId;

    /**
     * Gives Gson a plain constructor to call when it creates an instance from JSON.
     */
    public DownloadRequestPojo() {
    }

    public Boolean getAlreadyWatched() {
        return alreadyWatched;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public Boolean getCountable() {
        return countable;
    }

    public Boolean getCountryBlocked() {
        return countryBlocked;
    }

    public String getFileURL() {
        return fileURL;
    }

    public String getLanguage() {
        return language;
    }

    public String getMaxCount() {
        return maxCount;
    }

    public Boolean getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getUserCurrentCount() {
        return userCurrentCount;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setAlreadyWatched(Boolean alreadyWatched) {
        this.alreadyWatched = alreadyWatched;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setCountable(Boolean countable) {
        this.countable = countable;
    }

    public void setCountryBlocked(Boolean countryBlocked) {
        this.countryBlocked = countryBlocked;
    }

    public void setFileURL(String fileURL) {
        this.fileURL = fileURL;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMaxCount(String maxCount) {
        this.maxCount = maxCount;
    }

    public void setMessage(Boolean message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserCurrentCount(String userCurrentCount) {
        this.userCurrentCount = userCurrentCount;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }
}
