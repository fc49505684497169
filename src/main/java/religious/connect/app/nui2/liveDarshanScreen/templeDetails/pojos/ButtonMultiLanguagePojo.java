/*
 * Plain data holder that pairs a button title with a language string, both read and written only
 * through its getters and setters.
 */
package religious.connect.app.nui2.liveDarshanScreen.templeDetails.pojos;

public class ButtonMultiLanguagePojo {

    private String buttonTitle;
    private String language;

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getLanguage() {
        return language;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

}
