/*
 * Holds one watch-later entry as Gson reads it from JSON or writes it back, with the media it
 * points to nested as a mediaSummary object. Every field is tagged @Expose and mapped by
 * @SerializedName to a key spelled the same as the field, so each one is kept by a Gson built to
 * skip unexposed fields. The getters and setters read and write the fields directly, with no
 * checks or conversion.
 */
package religious.connect.app.nui2.watchLaterList.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WatchLaterListPojo{

    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country")
    @Expose
    private String country;
    /**
     * Timestamps stay raw strings; nothing here parses or checks their format.
     */
    @SerializedName("createAt")
    @Expose
    private String createAt;
    /**
     * Boxed Boolean, so a missing or null "deleted" key leaves null rather than false; unboxing it
     * needs a null check first.
     */
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("deletedAt")
    @Expose
    private String deletedAt;
    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds: a LinkedTreeMap for an
     * object, an ArrayList for an array, a Double for any number, or a String or Boolean.
     */
    @SerializedName("extraInfo")
    @Expose
    private Object extraInfo;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Boxed Integer, so an absent rating stays null, while a fractional JSON number here makes
     * Gson throw during parsing.
     */
    @SerializedName("internalRating")
    @Expose
    private Integer internalRating;
    @SerializedName("ipAddress")
    @Expose
    private String ipAddress;
    @SerializedName("mediaMainType")
    @Expose
    private String mediaMainType;
    /**
     * Parsed with the mediaSummary model from this package; null when the key is absent.
     */
    @SerializedName("mediaSummary")
    @Expose
    private mediaSummary mediaSummary;
    @SerializedName("modifiedAt")
    @Expose
    private String modifiedAt;
    /**
     * Starts null, the same as the default, so an entry without a "platform" key yields null from
     * getPlatform rather than an empty list.
     */
    @SerializedName("platform")
    @Expose
    private List<String> platform = null;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("username")
    @Expose
    private String username;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateAt() {
        return createAt;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getDeletedAt() {
        return deletedAt;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public String getId() {
        return id;
    }

    public Integer getInternalRating() {
        return internalRating;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getMediaMainType() {
        return mediaMainType;
    }

    public religious.connect.app.nui2.watchLaterList.models.mediaSummary getMediaSummary() {
        return mediaSummary;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes this object too.
     */
    public List<String> getPlatform() {
        return platform;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateAt(String createAt) {
        this.createAt = createAt;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setDeletedAt(String deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setExtraInfo(Object extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalRating(Integer internalRating) {
        this.internalRating = internalRating;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setMediaMainType(String mediaMainType) {
        this.mediaMainType = mediaMainType;
    }

    public void setMediaSummary(religious.connect.app.nui2.watchLaterList.models.mediaSummary mediaSummary) {
        this.mediaSummary = mediaSummary;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setPlatform(List<String> platform) {
        this.platform = platform;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
