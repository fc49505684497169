/*
 * Describes one subtitle track by a display label, a source language and the id of its subtitle
 * file, all kept as strings with no check or default, so each is null until set.
 */
package religious.connect.app.NUI.CommonPojos.media;

public class Subtitle {

    private String languageLabel;
    private String sourceLanguage;
    private String subtitleFileId;

    public String getLanguageLabel() {
        return languageLabel;
    }

    public String getSourceLanguage() {
        return sourceLanguage;
    }

    public String getSubtitleFileId() {
        return subtitleFileId;
    }

    public void setLanguageLabel(String languageLabel) {
        this.languageLabel = languageLabel;
    }

    public void setSourceLanguage(String sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public void setSubtitleFileId(String subtitleFileId) {
        this.subtitleFileId = subtitleFileId;
    }
}
