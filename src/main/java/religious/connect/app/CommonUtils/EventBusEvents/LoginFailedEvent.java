/*
 * Bundles five String values (password, email, display name, picture URL and access token) with
 * only the default constructor, so each starts as null until its setter runs.
 */
package religious.connect.app.CommonUtils.EventBusEvents;

public class LoginFailedEvent {


    /**
     * Every field is independent: setting one never changes another, and each getter returns
     * whatever was last set, null included.
     */
    private String password;
    private String emailId;
    private String givenName;
    private String picUrl;
    private String accessToken;


    public String getAccessToken() {
        return accessToken;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getGivenName() {
        return givenName;
    }

    public String getPassword() {
        return password;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setGivenName(String givenName) {
        this.givenName = givenName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
