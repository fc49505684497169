/*
 * Holds the display and search data of a temple, nested under metaData in TempleHomeResponse and
 * filled by Gson from the key in each @SerializedName. Getters and setters pass values through
 * unchanged, so missing keys read as null.
 */
package religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TempleMetaData {
    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("searchSlug")
    private String searchSlug;

    /**
     * A second poster list, separate from the one in TempleInfo; the gallery screen reads only the
     * TempleInfo list.
     */
    @Expose
    @SerializedName("posters")
    private List<TemplePoster> templePosters;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * Repeats the titleYearSlug key that also appears at the top level of TempleHomeResponse; Gson
     * fills the two fields independently.
     */
    @Expose
    @SerializedName("titleYearSlug")
    private String titleYearSlug;

    public String getDescription() {
        return description;
    }

    public String getSearchSlug() {
        return searchSlug;
    }

    public List<TemplePoster> getTemplePosters() {
        return templePosters;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleYearSlug() {
        return titleYearSlug;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSearchSlug(String searchSlug) {
        this.searchSlug = searchSlug;
    }

    public void setTemplePosters(List<TemplePoster> templePosters) {
        this.templePosters = templePosters;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleYearSlug(String titleYearSlug) {
        this.titleYearSlug = titleYearSlug;
    }


}
