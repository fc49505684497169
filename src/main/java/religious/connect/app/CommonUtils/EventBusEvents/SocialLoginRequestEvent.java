/*
 * Event carrying one provider name, which is set at construction and returned unchanged by
 * getProvider to whoever handles the request.
 */
package religious.connect.app.CommonUtils.EventBusEvents;

/**
 * Asks the host screen to start a social sign-in: "GOOGLE", "FACEBOOK", "APPLE" or "TRUECALLER".
 */
public class SocialLoginRequestEvent {

    private final String provider;

    public SocialLoginRequestEvent(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }
}
