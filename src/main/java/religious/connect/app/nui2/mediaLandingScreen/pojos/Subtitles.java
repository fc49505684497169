/*
 * Pairs a subtitle file id with a language code for one content item; it is listed in
 * ContentSource.subtitles and is Serializable like its container.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Subtitles implements Serializable {

    /**
     * Both fields are raw strings; no language-code format is checked.
     */
    @SerializedName("fileId")
    @Expose
    private String fileId;
    @SerializedName("languageCode")
    @Expose
    private String languageCode;

    public String getFileId() {
        return fileId;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

}
