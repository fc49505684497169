/*
 * Treats the user as authenticated only when a stored token exists and is not expired; a missing
 * token yields false.
 */
package religious.connect.app.CommonUtils;

import android.content.Context;

import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;

public class AuthUtils {

    public static boolean isTokenValid(Context context) {
        Token token = OauthTokenHelper.getToken(context);
        if (token == null) {
            return false;
        }
        return !token.isExpired();
    }
}
