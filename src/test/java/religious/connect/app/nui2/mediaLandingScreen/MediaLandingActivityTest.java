/*
 * Exercises MediaLandingActivity under Robolectric against the local BackendServer, which every
 * test starts and resets first. Each test opens the screen by slug and waits for the title the
 * backend returns for that slug. With no saved token, a play tap must bring up the login sheet. A
 * signed-in user, whose token comes from call() and is saved through OauthTokenHelper, adds the
 * title to the watch list, and the test then reads the list back over HTTP with the same token.
 */
package religious.connect.app.nui2.mediaLandingScreen;

import static religious.connect.app.StandInTestSupport.countFinishedRequests;
import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import app.dialogs.LoginWarningBottomSheet;
import backend.BackendServer;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
public class MediaLandingActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        // Reset runs before every test, so each test begins from the same backend state whatever
        // the previous one did.
        BackendServer.reset();
    }

    @Test
    public void showsTheTitleTheStandInServesForTheSlug() throws Exception {
        MediaLandingActivity activity = open("shiv-mahima-2024");
        TextView title = activity.findViewById(R.id.tvTitle);
        // The title is filled only once the backend's reply for the slug arrives, so the test
        // waits instead of reading it straight after open().
        waitFor(() -> "Shiv Mahima".contentEquals(title.getText()));
    }

    @Test
    public void playAsSignedOutUserAsksToSignIn() throws Exception {
        MediaLandingActivity activity = open("ganga-aarti-2023");
        TextView title = activity.findViewById(R.id.tvTitle);
        waitFor(() -> "Ganga Aarti".contentEquals(title.getText()));

        // The tap comes only after the title shows, so the screen has its media data before play
        // is pressed.
        activity.findViewById(R.id.llPlayBtn).performClick();
        // No token was saved in this test, so the tap is expected to leave LoginWarningBottomSheet
        // as the latest dialog shown.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginWarningBottomSheet);
    }

    @Test
    public void addToWatchListAsSignedInUserReachesTheList() throws Exception {
        String token = call("POST", "/__test/login", "{\"username\":\"viewer\",\"fullName\":\"Viewer\"}", null);
        // Pulls out the access_token value: (?s) lets the dots span line breaks and group 1 is the
        // quoted value, so {"access_token":"abc","token_type":"bearer"} gives abc; with no match
        // replaceAll returns the whole body unchanged.
        String access = token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        OauthTokenHelper.saveToken(RuntimeEnvironment.getApplication(), new Token(3600L, "bearer", "r", access));
        // Registered before open() so the favourite check made while the screen starts is counted;
        // waiting for it to reach 1 means the insert icon's visibility reflects the reply and not
        // the initial layout.
        AtomicInteger checked = countFinishedRequests(RuntimeEnvironment.getApplication(), r -> "Check Movie In Fav".equals(r.getTag()));
        MediaLandingActivity activity = open("ganga-aarti-2023");
        TextView title = activity.findViewById(R.id.tvTitle);
        waitFor(() -> "Ganga Aarti".contentEquals(title.getText()) && checked.get() == 1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivfavinsert).getVisibility());

        activity.findViewById(R.id.ivfavinsert).performClick();
        View remove = activity.findViewById(R.id.ivfavdelete);
        // The delete icon showing is taken as the sign that the add request was answered.
        waitFor(() -> remove.getVisibility() == View.VISIBLE);
        // Page 0 is read with the same bearer, so this is the viewer's own list.
        String list = call("GET", "/rs/api/ullu2/watchList/getMyWatchList/cdisecure?page=0", null, access);
        assertTrue(list, list.contains("\"m-ganga-aarti\""));
    }

    /**
     * setup() runs the activity through create, start and resume, so its views exist and its first
     * requests are already sent on return.
     */
    private static MediaLandingActivity open(String slug) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaLandingActivity.class)
                .putExtra("TITLE_YEAR_SLUG", slug);
        return Robolectric.buildActivity(MediaLandingActivity.class, intent).setup().get();
    }

    /**
     * Sends the auth header only when a bearer is given and a JSON body only when json is
     * non-null, then returns the whole reply as UTF-8; HttpURLConnection.getInputStream throws on
     * a 4xx or 5xx status, so a refused request fails the test.
     */
    private static String call(String method, String path, String json, String bearer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (bearer != null) c.setRequestProperty("Authorization", "bearer " + bearer);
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
