/*
 * Empty subclass; callers reach OauthTokenHelper's inherited static methods through this name.
 */
package religious.connect.app.CommonUtils.OauthUtils;

/**
 * Name the profile screen uses for {@link OauthTokenHelper}; same store, same methods.
 */
public class TokenStore extends OauthTokenHelper {
    private TokenStore() {
    }
}
