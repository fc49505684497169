/*
 * Gson-mapped holder for four values; each @SerializedName key matches its field name. @Expose
 * only matters when Gson is built to exclude fields without it. The fields are boxed types, so a
 * key missing from the JSON leaves that field null.
 */
package religious.connect.app.NUI.PosterActivityNew.Pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GlobalAdsPojo {

    @SerializedName("defaultZoneId")
    @Expose
    private String defaultZoneId;
    /**
     * An Integer, unlike defaultZoneId, which is a String, so the two zone ids cannot be compared
     * directly without converting one of them.
     */
    @SerializedName("noAdZoneId")
    @Expose
    private Integer noAdZoneId;
    @SerializedName("vastBaseURL")
    @Expose
    private String vastBaseURL;
    @SerializedName("vastServerEnabled")
    @Expose
    private Boolean vastServerEnabled;

    public String getDefaultZoneId() {
        return defaultZoneId;
    }

    public Integer getNoAdZoneId() {
        return noAdZoneId;
    }

    public String getVastBaseURL() {
        return vastBaseURL;
    }

    public Boolean getVastServerEnabled() {
        return vastServerEnabled;
    }

    public void setDefaultZoneId(String defaultZoneId) {
        this.defaultZoneId = defaultZoneId;
    }

    public void setNoAdZoneId(Integer noAdZoneId) {
        this.noAdZoneId = noAdZoneId;
    }

    public void setVastBaseURL(String vastBaseURL) {
        this.vastBaseURL = vastBaseURL;
    }

    public void setVastServerEnabled(Boolean vastServerEnabled) {
        this.vastServerEnabled = vastServerEnabled;
    }
}
