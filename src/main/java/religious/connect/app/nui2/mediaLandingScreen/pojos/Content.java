/*
 * Groups one content item as Gson reads it from JSON: its metadata, its relations to other items,
 * its playable sources, an id and raw timestamps. The same type fills
 * MediaDetailsResponse.mainContent, the main and censored slots of each Episodes entry, and the
 * trailer lists in both, so a field change here reaches all of them. A key missing from the JSON
 * leaves its field null, and no getter substitutes a default, so callers must null-check each
 * nested object before descending into it.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    @SerializedName("contentMetaData")
    @Expose
    private ContentMetaData contentMetaData;
    @SerializedName("contentRelation")
    @Expose
    private ContentRelation contentRelation;
    @SerializedName("contentSource")
    @Expose
    private ContentSource contentSource;
    /**
     * createdAt, goLiveDateTime and modifiedAt stay unparsed strings; nothing here checks their
     * format or compares them.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("goLiveDateTime")
    @Expose
    private String goLiveDateTime;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("modifiedAt")
    @Expose
    private String modifiedAt;


    public ContentMetaData getContentMetaData() {
        return contentMetaData;
    }

    public ContentRelation getContentRelation() {
        return contentRelation;
    }

    public ContentSource getContentSource() {
        return contentSource;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getGoLiveDateTime() {
        return goLiveDateTime;
    }

    public String getId() {
        return id;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }


    public void setContentMetaData(ContentMetaData contentMetaData) {
        this.contentMetaData = contentMetaData;
    }

    public void setContentRelation(ContentRelation contentRelation) {
        this.contentRelation = contentRelation;
    }

    public void setContentSource(ContentSource contentSource) {
        this.contentSource = contentSource;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setGoLiveDateTime(String goLiveDateTime) {
        this.goLiveDateTime = goLiveDateTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }
}
