/*
 * Holds the full detail record of a single temple as Gson reads it from JSON, with nested
 * TempleInfo and TempleMetaData objects and three availability flags. Most getters return fields
 * as stored. The three Boolean getters turn a missing flag into false, so screens can branch on
 * them directly. The setters store whatever they are given, including null, so the stored state
 * and what the getters report can differ.
 */
package religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos.TempleInfo;
import religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos.TempleMetaData;

public class TempleDetailResponse {

    @SerializedName("platform")
    @Expose
    private List<String> platform = null;
    /**
     * Unlike SimilarLikeThisTemples, the created and modified fields are Strings, so a JSON object
     * under these keys makes parsing fail.
     */
    @SerializedName("createdBy")
    @Expose
    private String createdBy;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("modifiedBy")
    @Expose
    private String modifiedBy;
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
     * Read from the JSON key "metaData".
     */
    @SerializedName("metaData")
    @Expose
    private TempleMetaData templeMetaData;
    @SerializedName("region")
    @Expose
    private String region;

    /**
     * Left null when the JSON omits the key; the getter below, not this field, applies the false
     * default.
     */
    @SerializedName("donationPermitted")
    @Expose
    private Boolean donationPermitted;

    @SerializedName("liveStreamingAvailable")
    @Expose
    private Boolean liveStreamingAvailable;
    @SerializedName("vipDarshanAvailable")
    @Expose
    private Boolean vipDarshanAvailable;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * Gives false for null. For example, a response without "donationPermitted" reads as false,
     * while an explicit true or false passes through unchanged.
     */
    public Boolean getDonationPermitted() {
        if(donationPermitted==null)
            return false;
        return donationPermitted;
    }

    public String getId() {
        return id;
    }

    /**
     * Applies the same null-to-false rule as getDonationPermitted to liveStreamingAvailable.
     */
    public Boolean getLiveStreamingAvailable() {
        if(liveStreamingAvailable==null)
            return false;
        return liveStreamingAvailable;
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

    /**
     * A response lacking "vipDarshanAvailable" reports false here. The Boolean return type is
     * kept, but the value returned is never null.
     */
    public Boolean getVipDarshanAvailable() {
        if(vipDarshanAvailable==null)
            return false;
        return vipDarshanAvailable;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Accepts null. After setDonationPermitted(null) the getter still reports false, so null and
     * false cannot be told apart through it.
     */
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
