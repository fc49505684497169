/*
 * Carries a user's isd prefix and a username; the no-argument constructor leaves both null, while
 * the two-argument one sets them in the order isd, username.
 */
package religious.connect.app.NUI.CommonPojos;

public class UserMetadata {
    String isd;
    String username;

    public UserMetadata() {
    }

    public String getIsd() {
        return isd;
    }

    public String getUsername() {
        return username;
    }

    public void setIsd(String isd) {
        this.isd = isd;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public UserMetadata(String isd, String username) {

        this.isd = isd;
        this.username = username;
    }
}
