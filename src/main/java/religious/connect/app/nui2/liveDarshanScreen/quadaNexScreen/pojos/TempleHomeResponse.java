/*
 * Holds one temple record as Gson deserializes it from the temple lookup response. It has flat
 * status and audit fields plus two nested objects: TempleInfo for contact and location details,
 * and TempleMetaData for description and search data. Each field is bound by its @SerializedName
 * key, and @Expose keeps it included when the Gson instance skips unannotated fields. The three
 * availability flags are boxed, so an absent JSON key leaves them null, and their getters turn
 * that null into false. Every other getter returns the raw value, which may be null.
 */
package religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Temple Response pojo, deserialized by Gson
 */
public class TempleHomeResponse {

    /**
     * Audit timestamps and users are kept as the raw strings from the JSON; no date parsing
     * happens here.
     */
    @Expose
    @SerializedName("createdAt")
    private String createdAt;

    @Expose
    @SerializedName("createdBy")
    private String createdBy;

    @Expose
    @SerializedName("donationPermitted")
    private Boolean donationPermitted;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("liveStreamingAvailable")
    private Boolean liveStreamingAvailable;

    @Expose
    @SerializedName("modifiedAt")
    private String modifiedAt;

    @Expose
    @SerializedName("modifiedBy")
    private String modifiedBy;

    /**
     * Platform names from the JSON; the field is null when the key is absent, not an empty list.
     */
    @Expose
    @SerializedName("platform")
    private List<String> platform;

    @Expose
    @SerializedName("recordStatus")
    private String recordStatus;

    @Expose
    @SerializedName("region")
    private String region;

    /**
     * TempleGalleryActivity reads its poster list from this nested object, which is null if the
     * response omits the key.
     */
    @Expose
    @SerializedName("templeInfo")
    private TempleInfo templeInfo;

    /**
     * The JSON key is metaData while the field is named templeMetaData, so the annotation, not the
     * field name, decides the mapping and the key must stay metaData.
     */
    @Expose
    @SerializedName("metaData")
    private TempleMetaData templeMetaData;

    @Expose
    @SerializedName("titleYearSlug")
    private String titleYearSlug;

    @Expose
    @SerializedName("vipDarshanAvailable")
    private Boolean vipDarshanAvailable;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Boolean getDonationPermitted() {
        // Returns false rather than null when the key was missing, so callers can unbox the result
        // in a condition without a null check; the other two flag getters follow the same rule.
        return donationPermitted == null ? false : donationPermitted;
    }

    public String getId() {
        return id;
    }

    public Boolean getLiveStreamingAvailable() {
        return liveStreamingAvailable == null ? false : liveStreamingAvailable;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getModifiedBy() {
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

    public Boolean getVipDarshanAvailable() {
        return vipDarshanAvailable == null ? false : vipDarshanAvailable;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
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

    public void setModifiedBy(String modifiedBy) {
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

    public void setVipDarshanAvailable(Boolean vipDarshanAvailable) {
        this.vipDarshanAvailable = vipDarshanAvailable;
    }
}
