/*
 * Persists one Token as Gson JSON under a single key in a private preferences file. getToken is
 * the only read path: it parses, checks and expires the stored value. getAccessToken and the six
 * aliases all go through it. Saving null, or reading a corrupt or expired token, removes the key.
 */
package religious.connect.app.CommonUtils.OauthUtils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps the signed-in user's OAuth token in SharedPreferences (as JSON, with its expiry time).
 * Callers read it under several names; all of them return the same stored token.
 */
public class OauthTokenHelper {

    static final String PREFS_NAME = "OauthTokenPrefs";
    static final String TOKEN_KEY = "oauth_token";

    /**
     * Protected so that OauthTokenStore and TokenStore can extend it; all members are static.
     */
    protected OauthTokenHelper() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveToken(Context context, Token token) {
        if (token == null) {
            clearToken(context);
            return;
        }
        // apply() writes to disk in the background, and a getToken right after still sees the new
        // value in memory.
        prefs(context).edit().putString(TOKEN_KEY, new Gson().toJson(token)).apply();
    }

    /**
     * The stored token, or null when none is stored or it has expired (an expired token is
     * removed).
     */
    public static Token getToken(Context context) {
        String json = prefs(context).getString(TOKEN_KEY, null);
        if (json == null) {
            return null;
        }
        Token token;
        try {
            // Gson fills expiresAt from the stored expires_at without running the Token
            // constructor, so the original expiry survives.
            token = new Gson().fromJson(json, Token.class);
        } catch (Exception e) {
            // Corrupt JSON is treated like a missing token and removed below.
            token = null;
        }
        // Example: a token built with expires_in 3600 is returned for one hour; after that, the
        // next read deletes it and returns null.
        if (token == null || token.getAccessToken() == null || token.isExpired()) {
            clearToken(context);
            return null;
        }
        return token;
    }

    public static void clearToken(Context context) {
        prefs(context).edit().remove(TOKEN_KEY).apply();
    }

    /** The access token string, or null when signed out. */
    public static String getAccessToken(Context context) {
        Token token = getToken(context);
        return token == null ? null : token.getAccessToken();
    }

    /**
     * These aliases behave exactly like getToken, including clearing an expired token.
     */
    public static Token getCurrentToken(Context context) {
        return getToken(context);
    }

    public static Token getTokenInfo(Context context) {
        return getToken(context);
    }

    public static Token getAuthToken(Context context) {
        return getToken(context);
    }

    public static Token getInstance(Context context) {
        return getToken(context);
    }

    public static Token getOauthToken(Context context) {
        return getToken(context);
    }

    public static Token getSavedToken(Context context) {
        return getToken(context);
    }
}
