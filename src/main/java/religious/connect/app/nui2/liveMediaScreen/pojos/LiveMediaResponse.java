/*
 * Plain data holder for one live channel entry in the paged list response, filled by Gson from the
 * JSON keys named in each @SerializedName. Dates are kept as raw strings and never parsed here.
 * The list screen reads channelType to block poster-only entries, contentId for the watch check,
 * and id and title for the player extras. @Expose only matters if the Gson instance is built to
 * exclude unannotated fields. Every field carries the annotation, so all of them are mapped either
 * way.
 */
package religious.connect.app.nui2.liveMediaScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveMediaResponse {

    /**
     * Kept as the server's text. Any comparison with the current time must parse it first.
     */
    @Expose
    @SerializedName("autoLiveDateTime")
    private String autoLiveDateTime;
    @Expose
    @SerializedName("autoStopDateTime")
    private String autoStopDateTime;
    /**
     * The list screen treats the value ONLY_POSTER, in any case, as not yet playable. null or any
     * other value allows the watch check.
     */
    @Expose
    @SerializedName("channelType")
    private String channelType;
    /**
     * Sent as the content id in the watch-permission request and passed to the player as
     * CONTENT_ID.
     */
    @Expose
    @SerializedName("contentId")
    private String contentId;
    @Expose
    @SerializedName("createdAt")
    private String createdAt;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Passed to the player as MEDIA_ID. It is separate from contentId.
     */
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * A primitive int, so an absent key leaves it at 0 rather than null.
     */
    @Expose
    @SerializedName("internalRating")
    private int internalRating;
    @Expose
    @SerializedName("modifiedAt")
    private String modifiedAt;
    @Expose
    @SerializedName("posterFileId")
    private String posterFileId;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;
    /**
     * Passed to the player as MEDIA_TITLE.
     */
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("titleDateSlug")
    private String titleDateSlug;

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

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public int getInternalRating() {
        return internalRating;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getPosterFileId() {
        return posterFileId;
    }

    public String getSubTitle() {
        return subTitle;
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

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalRating(int internalRating) {
        this.internalRating = internalRating;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setPosterFileId(String posterFileId) {
        this.posterFileId = posterFileId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleDateSlug(String titleDateSlug) {
        this.titleDateSlug = titleDateSlug;
    }
}
