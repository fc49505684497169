/*
 * Models one temple in a similar-temples list as Gson maps it from JSON, with the temple's info
 * and metadata held as nested objects from the quadaNexScreen pojos. Accessors return fields
 * exactly as stored. TempleDetailResponse shares the same core keys, but here the Boolean getters
 * do not turn null into false. The creator and creation fields are typed Object, so their runtime
 * type depends on the JSON.
 */
package religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos.TempleInfo;
import religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos.TempleMetaData;

public class SimilarLikeThisTemples {

    @SerializedName("platform")
    @Expose
    private List<String> platform = null;
    /**
     * Typed Object, so Gson picks the runtime type from the JSON value: a string becomes String, a
     * number Double, an object a Map and an array a List. Cast only after an instanceof check.
     */
    @SerializedName("createdBy")
    @Expose
    private Object createdBy;
    @SerializedName("createdAt")
    @Expose
    private Object createdAt;
    @SerializedName("modifiedBy")
    @Expose
    private Object modifiedBy;
    /**
     * Unlike the three fields above, modifiedAt is a String, so a JSON object or array under this
     * key makes Gson fail.
     */
    @SerializedName("modifiedAt")
    @Expose
    private String modifiedAt;
    @SerializedName("recordStatus")
    @Expose
    private String recordStatus;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("titleYearSlug")
    @Expose
    private String titleYearSlug;
    @SerializedName("templeInfo")
    @Expose
    private TempleInfo templeInfo;
    /**
     * Read from the JSON key "metaData", not from the field name.
     */
    @SerializedName("metaData")
    @Expose
    private TempleMetaData templeMetaData;
    @SerializedName("region")
    @Expose
    private String region;
    @SerializedName("donationPermitted")
    @Expose
    private Boolean donationPermitted;
    @SerializedName("liveStreamingAvailable")
    @Expose
    private Boolean liveStreamingAvailable;

    public Object getCreatedAt() {
        return createdAt;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    /**
     * Returns null when the key was missing; unboxing that straight into a boolean condition
     * throws NullPointerException.
     */
    public Boolean getDonationPermitted() {
        return donationPermitted;
    }

    public String getId() {
        return id;
    }

    /**
     * Same as getDonationPermitted: null when "liveStreamingAvailable" is absent, with no false
     * default applied.
     */
    public Boolean getLiveStreamingAvailable() {
        return liveStreamingAvailable;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public Object getModifiedBy() {
        return modifiedBy;
    }

    public List<String> getPlatform() {
        return platform;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public String getRegion() {
        return region;
    }

    public TempleInfo getTempleInfo() {
        return templeInfo;
    }

    public TempleMetaData getTempleMetaData() {
        return templeMetaData;
    }

    public String getTitleYearSlug() {
        return titleYearSlug;
    }

    public void setCreatedAt(Object createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setDonationPermitted(Boolean donationPermitted) {
        this.donationPermitted = donationPermitted;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLiveStreamingAvailable(Boolean liveStreamingAvailable) {
        this.liveStreamingAvailable = liveStreamingAvailable;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setModifiedBy(Object modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setPlatform(List<String> platform) {
        this.platform = platform;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setTempleInfo(TempleInfo templeInfo) {
        this.templeInfo = templeInfo;
    }

    public void setTempleMetaData(TempleMetaData templeMetaData) {
        this.templeMetaData = templeMetaData;
    }

    public void setTitleYearSlug(String titleYearSlug) {
        this.titleYearSlug = titleYearSlug;
    }
}
