/*
 * Checks that the profile settings screen shows the signed-in user's name and saves a changed one.
 * Setup signs in through the backend and saves the token. It then stores the user-details JSON in
 * the preference the app keeps for the signed-in user, as the side menu would. The test edits the
 * name, taps update, waits for the label, and confirms the new name both on the server and in the
 * stored user info.
 */
package religious.connect.app.nui2.profileSettings;

import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsActivityTest {

    /**
     * Null until login returns, so the login request goes out without a header; every later call
     * sends this token.
     */
    private String access;

    @Before
    public void signIn() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        String token = call("POST", "/__test/login", "{\"username\":\"9876543210\",\"fullName\":\"Asha Verma\"}");
        // Extracts access_token from the login JSON; (?s) lets the match span line breaks.
        access = token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        OauthTokenHelper.saveToken(context, new Token(3600L, "bearer", "r", access));
        // what the side menu stores after reading the signed-in user
        AppUtils.putPreference(ApiEndpoints.userDetailsHeaderName, call("GET", "/rs/api/ullu2/user/myDetails", null), context);
    }

    @Test
    public void showsTheUsersNameAndSavesANewOneOnTheServer() throws Exception {
        ProfileSettingsActivity activity = Robolectric.buildActivity(ProfileSettingsActivity.class).setup().get();
        assertEquals("Asha Verma", ((TextView) activity.findViewById(R.id.tvFullName)).getText().toString());

        ((EditText) activity.findViewById(R.id.etFullName)).setText("Asha Sharma");
        activity.findViewById(R.id.btnUpdateName).performClick();

        // The update goes to the server asynchronously, and the label changes only after the
        // reply, hence the wait.
        waitFor(() -> "Asha Sharma".equals(((TextView) activity.findViewById(R.id.tvFullName)).getText().toString()));
        assertTrue(call("GET", "/rs/api/ullu2/user/myDetails", null).contains("\"fullName\":\"Asha Sharma\""));
        assertEquals("Asha Sharma", AppUtils.getUserInfo(activity).getFullName());
    }

    /**
     * Sends a request with the test's token whenever one is set and an optional UTF-8 JSON body,
     * and returns the response body. Unlike PlayerActivityTest's helper, it lets checked
     * exceptions propagate.
     */
    private String call(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (access != null) c.setRequestProperty("Authorization", "bearer " + access);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
