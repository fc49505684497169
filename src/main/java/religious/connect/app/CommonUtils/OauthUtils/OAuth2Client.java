/*
 * Performs a single OAuth2 password-grant POST with HttpURLConnection. Client credentials go in a
 * Basic Authorization header and user credentials in a URL-encoded form body. A 2xx JSON answer is
 * parsed with Gson into a Token. Every failure path (non-2xx status, missing access_token, any
 * exception) returns null, and the connection is always disconnected in finally.
 */
package religious.connect.app.CommonUtils.OauthUtils;

import android.util.Base64;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * OAuth2 "password" grant against {site}/oauth/token. Blocking: callers run it on a worker thread.
 */
public class OAuth2Client {

    private final String username;
    private final String password;
    private final String clientId;
    private final String clientSecret;
    private final String site;

    public OAuth2Client(String username, String password, String clientId, String clientSecret, String site) {
        this.username = username;
        this.password = password;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.site = site;
    }

    /**
     * The token the server grants, or null when the call fails or the server refuses.
     */
    public Token getAccessToken() {
        HttpURLConnection connection = null;
        try {
            // A site ending in a slash would produce a double slash before oauth.
            connection = (HttpURLConnection) new URL(site + "/oauth/token").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            // Connecting and each read are limited to 30 seconds, so a stalled server ends in the
            // catch with a null result.
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            // NO_WRAP keeps the Base64 on one line, since a line break inside a header value would
            // split the header.
            String basic = Base64.encodeToString((clientId + ":" + clientSecret).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            connection.setRequestProperty("Authorization", "Basic " + basic);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // A null username or password is sent as an empty value rather than the text null.
            String form = "grant_type=password"
                    + "&username=" + URLEncoder.encode(username == null ? "" : username, "UTF-8")
                    + "&password=" + URLEncoder.encode(password == null ? "" : password, "UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            // Integer division keeps only the status class. For example, 401 / 100 = 4, so a
            // refusal returns null without reading the error body.
            if (connection.getResponseCode() / 100 != 2) {
                return null;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The whole body is collected in 4 KB chunks before decoding, so a multi-byte UTF-8
            // character split across two chunks stays intact.
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    body.write(buffer, 0, n);
                }
            }
            Token granted = new Gson().fromJson(body.toString("UTF-8"), Token.class);
            // A JSON answer without access_token counts as a failure.
            if (granted == null || granted.getAccessToken() == null) {
                return null;
            }
            // Gson skips the constructor, so the expiry moment is set here from expires_in.
            return new Token(granted.getExpiresIn(), granted.getTokenType(), granted.getRefreshToken(), granted.getAccessToken());
        } catch (Exception e) {
            // This catch covers a malformed URL, I/O errors and JSON syntax errors; the trace is
            // only logged.
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
