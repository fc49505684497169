/*
 * Carries the same keys and types as LiveDarshanResponse, one temple's live darshan entry mapped
 * by Gson, and also offers a getter and setter for the "timing" object. Values pass through the
 * accessors untouched: strings stay as the server sent them. Any key absent from the JSON leaves
 * its field null, including the platform list and the boxed sort index.
 */
package religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.pojos.TempleSummary;

public class LiveDarshanTemples {

    /**
     * Explicitly null, so a response without "platform" yields null here rather than an empty
     * list; check for null before iterating.
     */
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
    private String subTitle;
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
    private String autoLiveDateTime;
    @SerializedName("autoStopDateTime")
    @Expose
    private String autoStopDateTime;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("templeSummary")
    @Expose
    private TempleSummary templeSummary;
    /**
     * Bound to the JSON key "timing". Gson builds a TempleTiming from that nested object and
     * leaves this field null when the key is missing or its value is JSON null.
     */
    @SerializedName("timing")
    @Expose
    private TempleTiming templeTiming;
    /**
     * Integer rather than int, so an absent sortIndex can be told apart from 0; comparing or
     * unboxing it needs a null check.
     */
    @SerializedName("sortIndex")
    @Expose
    private Integer sortIndex;

    /**
     * Returned as stored text, with no parsing or time-zone handling; the auto live and auto stop
     * strings are not checked for order here.
     */
    public String getAutoLiveDateTime() {
        return autoLiveDateTime;
    }

    public void setAutoLiveDateTime(String autoLiveDateTime) {
        this.autoLiveDateTime = autoLiveDateTime;
    }

    public String getAutoStopDateTime() {
        return autoStopDateTime;
    }

    public void setAutoStopDateTime(String autoStopDateTime) {
        this.autoStopDateTime = autoStopDateTime;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Hands back the list reference itself, so changes made through it alter this object's state.
     */
    public List<String> getPlatform() {
        return platform;
    }

    public void setPlatform(List<String> platform) {
        this.platform = platform;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public String getStreamingType() {
        return streamingType;
    }

    public void setStreamingType(String streamingType) {
        this.streamingType = streamingType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getTempleId() {
        return templeId;
    }

    public void setTempleId(String templeId) {
        this.templeId = templeId;
    }

    public TempleSummary getTempleSummary() {
        return templeSummary;
    }

    public void setTempleSummary(TempleSummary templeSummary) {
        this.templeSummary = templeSummary;
    }

    /**
     * Returns the nested timing object as read, possibly null; its dateTime, tithi and place are
     * plain strings too.
     */
    public TempleTiming getTempleTiming() {
        return templeTiming;
    }

    public void setTempleTiming(TempleTiming templeTiming) {
        this.templeTiming = templeTiming;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleDateSlug() {
        return titleDateSlug;
    }

    public void setTitleDateSlug(String titleDateSlug) {
        this.titleDateSlug = titleDateSlug;
    }

}
