/*
 * Holds the same poster fields as Posters, but Gson reads the file id from fid and the orientation
 * from io, while height, width, imageDescription and languageCode keep their long keys. Parsing a
 * payload that uses fileId and imageOrientation with this class leaves those two fields null, and
 * the reverse holds for Posters.
 */
package religious.connect.app.nui2.homeScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostersNew {
    /**
     * Only this key string ties the JSON to the field; the Java name and the accessor names match
     * Posters even though the JSON keys differ.
     */
    @SerializedName("fid")
    @Expose
    private String fileId;
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("imageDescription")
    @Expose
    private String imageDescription;
    @SerializedName("io")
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

    public void setWidth(Integer width) {
        this.width = width;
    }
}
