/*
 * Describes one video source variant by orientation, language name and language code, listed in
 * ContentSource.videoSourceInfo. No field carries @Expose or @SerializedName, so Gson binds them
 * by field name unless it is set to require @Expose, in which case all three stay null.
 */
package religious.connect.app.nui2.mediaLandingScreen.pojos;

import java.io.Serializable;

public class VideoSourceInfo implements Serializable {

    private String contentOrientation;
    private String language;
    private String languageCode;

    public String getContentOrientation() {
        return contentOrientation;
    }

    public String getLanguage() {
        return language;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setContentOrientation(String contentOrientation) {
        this.contentOrientation = contentOrientation;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
