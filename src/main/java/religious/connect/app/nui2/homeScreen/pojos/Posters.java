/*
 * Maps one poster image description from JSON keys that match the field names: a file id, width,
 * height, description, orientation and language code. The getters and setters only store and
 * return values. PostersNew carries the same six fields but reads the file id and orientation from
 * the keys fid and io, so a payload must be parsed with the class whose keys it uses.
 */
package religious.connect.app.nui2.homeScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Posters {
    @SerializedName("fileId")
    @Expose
    private String fileId;
    /**
     * Width and height are boxed Integers that stay null when missing, so check them before any
     * size arithmetic.
     */
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("imageDescription")
    @Expose
    private String imageDescription;
    @SerializedName("imageOrientation")
    @Expose
    private String imageOrientation;
    @SerializedName("languageCode")
    @Expose
    private String languageCode;
    @SerializedName("width")
    @Expose
    private Integer width;

    public String getFileId() {
    return fileId;
}

    public void setFileId(String fileId) {
    this.fileId = fileId;
}

    public Integer getHeight() {
    return height;
}

    public void setHeight(Integer height) {
    this.height = height;
}

    public String getImageDescription() {
    return imageDescription;
}

    public void setImageDescription(String imageDescription) {
    this.imageDescription = imageDescription;
}

    public String getImageOrientation() {
    return imageOrientation;
}

    public void setImageOrientation(String imageOrientation) {
    this.imageOrientation = imageOrientation;
}

    public String getLanguageCode() {
    return languageCode;
}

    public void setLanguageCode(String languageCode) {
    this.languageCode = languageCode;
}

    public Integer getWidth() {
    return width;
}

    public void setWidth(Integer width) {
    this.width = width;
}

}
