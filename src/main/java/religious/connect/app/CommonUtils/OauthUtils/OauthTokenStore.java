/*
 * A subclass with no members of its own; all of its static methods are inherited from
 * OauthTokenHelper.
 */
package religious.connect.app.CommonUtils.OauthUtils;

/**
 * Name some payment screens use for {@link OauthTokenHelper}; same store, same methods.
 */
public class OauthTokenStore extends OauthTokenHelper {
    private OauthTokenStore() {
    }
}
