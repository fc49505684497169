/*
 * Model for an upcoming media entry, filled either by Gson from JSON or by hand through its title
 * constructor and setters. Seven fields carry @SerializedName and @Expose with keys equal to their
 * names. Three fields have no annotations, so which Gson setup fills them depends on how it is
 * configured. Without a no-arg constructor, Gson allocates instances without calling the title
 * constructor.
 */
package religious.connect.app.nui2.homeScreen.pojos.upcoming;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingMediaResponse {

    /**
     * The only constructor sets just the title and leaves every other field at its default: null,
     * or 0 for sortKey.
     */
    public UpcomingMediaResponse(String title){
        this.title=title;
    }

    public String getContentId() {
        return contentId;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getExternalUrl() {
        return externalUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * Hands back the stored list itself, not a copy.
     */
    public List<String> getPlatform() {
        return platform;
    }

    public String getPosterFileId() {
        return posterFileId;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSlug() {
        return titleSlug;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlatform(List<String> platform) {
        this.platform = platform;
    }

    public void setPosterFileId(String posterFileId) {
        this.posterFileId = posterFileId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSlug(String titleSlug) {
        this.titleSlug = titleSlug;
    }

    @SerializedName("contentId")
    @Expose
    private String contentId;

    @SerializedName("titleSlug")
    @Expose
    private String titleSlug;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("posterFileId")
    @Expose
    private String posterFileId;

    /**
     * A primitive int, so a missing "sortKey" reads as 0 instead of null. No getter or setter for
     * it exists in this class.
     */
    @SerializedName("sortKey")
    @Expose
    private int sortKey;

    private String externalUrl;

    private String displayType;

    private List<String> platform ;


}
