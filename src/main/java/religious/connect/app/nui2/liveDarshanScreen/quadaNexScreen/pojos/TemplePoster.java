/*
 * Describes one poster image as Gson reads it from a posters array in TempleInfo or
 * TempleMetaData. TempleGalleryActivity builds the image address by appending fileId to the media
 * host and hands it to Glide, so fileId is the field the gallery depends on. The other fields are
 * stored and returned unchanged.
 */
package religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TemplePoster {
    /**
     * This value is appended directly after ApiEndpoints.mediaFilesHost with no separator added,
     * so it must already be in the form that host expects.
     */
    @Expose
    @SerializedName("fileId")
    private String fileId;

    /**
     * The dimensions are boxed Integers that stay null when the key is missing, so unboxing them
     * without a check would throw.
     */
    @Expose
    @SerializedName("height")
    private Integer height;

    @Expose
    @SerializedName("imageDescription")
    private String imageDescription;

    @Expose
    @SerializedName("imageOrientation")
    private String imageOrientation;

    @Expose
    @SerializedName("languageCode")
    private String languageCode;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("width")
    private Integer width;

    public String getFileId() {
        return fileId;
    }

    public Integer getHeight() {
        return height;
    }

    public String getImageDescription() {
        return imageDescription;
    }

    public String getImageOrientation() {
        return imageOrientation;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public String getTitle() {
        return title;
    }

    public Integer getWidth() {
        return width;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setImageDescription(String imageDescription) {
        this.imageDescription = imageDescription;
    }

    public void setImageOrientation(String imageOrientation) {
        this.imageOrientation = imageOrientation;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

}
