/*
 * Links one content item to its neighbours and parent through string ids, and records its place by
 * season, episode and sort index. It implements Serializable, and every field is a String, Integer
 * or Boolean, which are themselves Serializable. The ids are never resolved to Content objects
 * here.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentRelation implements Serializable {

    private String contentType;
    private String contentVersion;
    private Integer episodeNumber;
    @SerializedName("mediaId")
    @Expose
    private String mediaId;
    @SerializedName("nextContentId")
    @Expose
    private String nextContentId;
    /**
     * Its accessors are getParentContent and setParentContent, not isParentContent; null means the
     * key was absent, so test it with Boolean.TRUE.equals rather than by unboxing.
     */
    @SerializedName("isParentContent")
    @Expose
    private Boolean isParentContent;
    @SerializedName("parentContentId")
    @Expose
    private String parentContentId;
    @SerializedName("prevContentId")
    @Expose
    private String prevContentId;
    private Integer seasonNumber;
    /**
     * A String, so comparing values as text orders "10" before "9"; parse it to a number for
     * numeric order.
     */
    private String sortIndex;

    public String getContentType() {
        return contentType;
    }

    public String getContentVersion() {
        return contentVersion;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getNextContentId() {
        return nextContentId;
    }

    public Boolean getParentContent() {
        return isParentContent;
    }

    public String getParentContentId() {
        return parentContentId;
    }

    public String getPrevContentId() {
        return prevContentId;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getSortIndex() {
        return sortIndex;
    }


    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentVersion(String contentVersion) {
        this.contentVersion = contentVersion;
    }

    public void setEpisodeNumber(Integer episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setNextContentId(String nextContentId) {
        this.nextContentId = nextContentId;
    }

    public void setParentContent(Boolean parentContent) {
        isParentContent = parentContent;
    }

    public void setParentContentId(String parentContentId) {
        this.parentContentId = parentContentId;
    }

    public void setPrevContentId(String prevContentId) {
        this.prevContentId = prevContentId;
    }

    public void setSeasonNumber(Integer seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setSortIndex(String sortIndex) {
        this.sortIndex = sortIndex;
    }
}
