/*
 * Describes one poster image of a content item: a file id, height, width, orientation, language
 * code and a description, read from JSON by Gson and listed in ContentMetaData.posters.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Posters implements Serializable {

    @SerializedName("fileId")
    @Expose
    private String fileId;
    /**
     * height and width are Integer and null when absent; an aspect ratio needs a null check and
     * floating division, since 1920 / 1080 in int arithmetic gives 1 rather than about 1.78.
     */
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("imageDescription")
    @Expose
    private String imageDescription;
    /**
     * A free string; nothing here checks it against height and width.
     */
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
