/*
 * Holds one home tab record that Gson deserializes from JSON, including a nested ColorTheme.
 * HomeScreenActivity parses it from the "DATA" intent extra and uses only the title. Every field
 * is public and also has a getter and setter, so the values can be read or changed either way. Any
 * key missing from the JSON leaves its field null.
 */
package religious.connect.app.nui2.homeScreen.newHome.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeTabPojo {

    @SerializedName("canvasCode")
    @Expose
    public String canvasCode;
    /**
     * Null when the JSON has no colorTheme object, so callers must check it before reading its
     * codes.
     */
    @SerializedName("colorTheme")
    @Expose
    public ColorTheme colorTheme;
    /**
     * The timestamps are kept as raw strings; nothing here parses them into dates.
     */
    @SerializedName("createdAt")
    @Expose
    public String createdAt;
    @SerializedName("createdBy")
    @Expose
    public String createdBy;
    @SerializedName("iconPath")
    @Expose
    public String iconPath;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("modifiedAt")
    @Expose
    public String modifiedAt;
    @SerializedName("modifiedBy")
    @Expose
    public String modifiedBy;
    @SerializedName("platform")
    @Expose
    public String platform;
    @SerializedName("recordStatus")
    @Expose
    public String recordStatus;
    /**
     * Boxed, so a tab with no sortOrder has null here; sorting or comparing by this field needs a
     * null check first.
     */
    @SerializedName("sortOrder")
    @Expose
    public Integer sortOrder;
    /**
     * The only field that HomeScreenActivity reads; it is passed to the app bar as the screen
     * title.
     */
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("titleSlug")
    @Expose
    public String titleSlug;
    /**
     * Held as a plain string; this class never converts it to the HomeType enum.
     */
    @SerializedName("type")
    @Expose
    public String type;

    public String getCanvasCode() {
        return canvasCode;
    }

    public ColorTheme getColorTheme() {
        return colorTheme;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getId() {
        return id;
    }

    public String getModifiedAt() {
        return modifiedAt;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSlug() {
        return titleSlug;
    }

    public String getType() {
        return type;
    }

    public void setCanvasCode(String canvasCode) {
        this.canvasCode = canvasCode;
    }

    public void setColorTheme(ColorTheme colorTheme) {
        this.colorTheme = colorTheme;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifiedAt(String modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSlug(String titleSlug) {
        this.titleSlug = titleSlug;
    }

    public void setType(String type) {
        this.type = type;
    }
}
