/*
 * Event object pairing a message with a sign-in Token; both fields are set once in the constructor
 * and cannot change afterwards.
 */
package religious.connect.app.CommonUtils.EventBusEvents;

import religious.connect.app.CommonUtils.OauthUtils.Token;

/**
 * Posted once a sign-in has produced a token (already stored by OauthTokenHelper).
 */
public class LoginSuccessEvent {

    private final String message;
    private final Token token;

    public LoginSuccessEvent(String message, Token token) {
        this.message = message;
        this.token = token;
    }
}
