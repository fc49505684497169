/*
 * Gson model for the media attached to a watch-later entry: an id, main type, title slug and a
 * list of Posters from the media landing screen models, each exposed under a key matching its
 * field name.
 */
package religious.connect.app.nui2.watchLaterList.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters;

public class mediaSummary{

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("mediaMainType")
    @Expose
    private String mediaMainType;
    /**
     * Null when the JSON has no "posters" key and an empty list for [], so callers must handle
     * both before reading a poster.
     */
    @SerializedName("posters")
    @Expose
    private List<Posters> posters;
    @SerializedName("titleSlug")
    @Expose
    private String titleSlug;

    public String getId() {
        return id;
    }

    public String getMediaMainType() {
        return mediaMainType;
    }

    public List<Posters> getPosters() {
        return posters;
    }

    public String getTitleSlug() {
        return titleSlug;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaMainType(String mediaMainType) {
        this.mediaMainType = mediaMainType;
    }

    public void setPosters(List<Posters> posters) {
        this.posters = posters;
    }

    public void setTitleSlug(String titleSlug) {
        this.titleSlug = titleSlug;
    }
}
