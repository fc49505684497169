/*
 * Describes one home screen slot from JSON, with six String fields read from the short keys io,
 * po, ti, tis, ucs and urt. It holds no logic, and UICategoriesParent keeps one instance next to
 * its media list.
 */
package religious.connect.app.nui2.homeScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomeScreenSlot {

    @SerializedName("io")
    @Expose
    private String imageOrientation;
    /**
     * Kept as a String, so sorting slots by this value compares text, where "10" comes before "2",
     * unless it is parsed to a number first.
     */
    @SerializedName("po")
    @Expose
    private String position;
    @SerializedName("ti")
    @Expose
    private String title;
    @SerializedName("tis")
    @Expose
    private String titleSlug;
    @SerializedName("ucs")
    @Expose
    private String uiCategorySlug;
    /**
     * Every field here is a String with no default, so any absent key leaves null.
     */
    @SerializedName("urt")
    @Expose
    private String uiRenderType;

    public String getImageOrientation() {
        return imageOrientation;
    }

    public String getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSlug() {
        return titleSlug;
    }

    public String getUiCategorySlug() {
        return uiCategorySlug;
    }

    public String getUiRenderType() {
        return uiRenderType;
    }

    public void setImageOrientation(String imageOrientation) {
        this.imageOrientation = imageOrientation;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSlug(String titleSlug) {
        this.titleSlug = titleSlug;
    }

    public void setUiCategorySlug(String uiCategorySlug) {
        this.uiCategorySlug = uiCategorySlug;
    }

    public void setUiRenderType(String uiRenderType) {
        this.uiRenderType = uiRenderType;
    }


}
