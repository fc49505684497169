/*
 * Gson model for one private playlist: each public field is bound to the JSON key named in its
 * SerializedName annotation, and Expose marks it for a Gson instance built to honour that
 * annotation. The getters and setters only read and write the fields, with no checks or defaults.
 * Fields whose key is missing from the JSON stay null.
 */
package religious.connect.app.nui2.music.privatePlaylist.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import religious.connect.app.MovieDetails.Pojos.UserInfoSummary;

public class PrivatePlaylistPojo {

    /**
     * Boxed Boolean rather than boolean, so a response without this key leaves null here; a caller
     * that unboxes it must check for null first.
     */
    @SerializedName("deleted")
    @Expose
    public Boolean deleted;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("id")
    @Expose
    public String id;
    /**
     * Typed as Object, so Gson fills this and posters with its generic maps, lists or primitives
     * rather than a model class; readers have to cast to use them.
     */
    @SerializedName("mediaSummary")
    @Expose
    public Object mediaSummary;
    @SerializedName("posters")
    @Expose
    public Object posters;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("titleSlug")
    @Expose
    public String titleSlug;
    @SerializedName("userFullName")
    @Expose
    public String userFullName;
    @SerializedName("userSummary")
    @Expose
    public UserInfoSummary userSummary;
    @SerializedName("visibility")
    @Expose
    public String visibility;

    public Boolean getDeleted() {
        return deleted;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public Object getMediaSummary() {
        return mediaSummary;
    }

    public Object getPosters() {
        return posters;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleSlug() {
        return titleSlug;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public UserInfoSummary getUserSummary() {
        return userSummary;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaSummary(Object mediaSummary) {
        this.mediaSummary = mediaSummary;
    }

    public void setPosters(Object posters) {
        this.posters = posters;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSlug(String titleSlug) {
        this.titleSlug = titleSlug;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public void setUserSummary(UserInfoSummary userSummary) {
        this.userSummary = userSummary;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }
}
