/*
 * Gson model for a media item summary nested in NextEpisode: its id, a title-year slug and the
 * main Content summary. Each field has @Expose and an explicit @SerializedName, so the Java names
 * can change without changing the JSON keys.
 */
package religious.connect.app.nui2.playerScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import religious.connect.app.nui2.mediaLandingScreen.pojos.Content;

public class MediaSummery {
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("mainContentSummary")
    private Content mainContentSummary;
    @Expose
    @SerializedName("titleYearSlug")
    private String titleYearSlug;

    public String getId() {
        return this.id;
    }

    public Content getMainContentSummary() {
        return this.mainContentSummary;
    }

    public String getTitleYearSlug() {
        return this.titleYearSlug;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMainContentSummary(Content content) {
        this.mainContentSummary = content;
    }

    public void setTitleYearSlug(String titleYearSlug) {
        this.titleYearSlug = titleYearSlug;
    }
}
