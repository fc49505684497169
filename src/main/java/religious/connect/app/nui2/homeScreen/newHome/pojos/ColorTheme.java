/*
 * Holds the three string values of a color theme, which Gson reads as the nested colorTheme object
 * of HomeTabPojo.
 */
package religious.connect.app.nui2.homeScreen.newHome.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ColorTheme {

    /**
     * The fields are public as well as having accessors, so callers can change them without going
     * through the setters.
     */
    @SerializedName("appCode")
    @Expose
    public String appCode;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("webCode")
    @Expose
    public String webCode;


    public String getAppCode() {
        return appCode;
    }

    public String getName() {
        return name;
    }

    public String getWebCode() {
        return webCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWebCode(String webCode) {
        this.webCode = webCode;
    }
}
