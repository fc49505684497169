/*
 * Holds a user name, an email id and an integer status code, each set through its own setter after
 * default construction.
 */
package religious.connect.app.CommonUtils.EventBusEvents;

public class LoginFailedEventNonSocial {
    private String userName;
    private String emailId;
    /**
     * Defaults to 0 until setStatusCode is called, and a receiver cannot tell that apart from an
     * explicit 0.
     */
    private int statusCode;

    public String getEmailId() {
        return emailId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
