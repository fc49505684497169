/*
 * Holds one live darshan entry as Gson reads it from JSON. Each field carries the JSON key it maps
 * to, and the plain getters and setters hand the stored values back unchanged. Nothing is parsed
 * or checked here, so the date-time strings and the channel and streaming types keep whatever text
 * the server sent. Any key missing from the JSON leaves its field null.
 */
package religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.TempleSummary;

public class LiveDarshanResponse {
    @SerializedName("platform")
    @Expose
    private List<String> platform = null;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("templeId")
    @Expose
    private String templeId;
    @SerializedName("contentId")
    @Expose
    private String contentId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subTitle")
    @Expose
    private String subTitle ;
    @SerializedName("titleDateSlug")
    @Expose
    private String titleDateSlug;
    @SerializedName("channelType")
    @Expose
    private String channelType;
    @SerializedName("streamingType")
    @Expose
    private String streamingType;
    @SerializedName("autoLiveDateTime")
    @Expose
    private String autoLiveDateTime ;
    @SerializedName("autoStopDateTime")
    @Expose
    private String autoStopDateTime ;
    @SerializedName("description")
    @Expose
    private String description ;
    @SerializedName("templeSummary")
    @Expose
    private TempleSummary templeSummary;
    /**
     * Read from the JSON key "timing", not "templeTiming", so do not assume the key and the field
     * name match when editing either one.
     */
    @SerializedName("timing")
    @Expose
    private TempleTiming templeTiming;
    /**
     * Boxed so that a missing key stays null instead of becoming 0; unboxing it into an int then
     * throws NullPointerException.
     */
    @SerializedName("sortIndex")
    @Expose
    private Integer sortIndex ;

    /**
     * Returns the raw text; any date parsing, and the choice of its format, is left to the caller.
     */
    public String getAutoLiveDateTime() {
        return autoLiveDateTime;
    }

    public String getAutoStopDateTime() {
        return autoStopDateTime;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    /**
     * May return null when the JSON had no "platform" key, because the initializer sets null and
     * Gson only assigns the keys it finds.
     */
    public List<String> getPlatform() {
        return platform;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public String getStreamingType() {
        return streamingType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTempleId() {
        return templeId;
    }

    public TempleSummary getTempleSummary() {
        return templeSummary;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleDateSlug() {
        return titleDateSlug;
    }

    public void setAutoLiveDateTime(String autoLiveDateTime) {
        this.autoLiveDateTime = autoLiveDateTime;
    }

    public void setAutoStopDateTime(String autoStopDateTime) {
        this.autoStopDateTime = autoStopDateTime;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatform(List<String> platform) {
        this.platform = platform;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setStreamingType(String streamingType) {
        this.streamingType = streamingType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTempleId(String templeId) {
        this.templeId = templeId;
    }

    public void setTempleSummary(TempleSummary templeSummary) {
        this.templeSummary = templeSummary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleDateSlug(String titleDateSlug) {
        this.titleDateSlug = titleDateSlug;
    }
}
