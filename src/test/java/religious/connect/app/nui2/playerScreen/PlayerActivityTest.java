/*
 * Exercises PlayerActivity under Robolectric against BackendServer, with a user signed in and
 * subscribed before each test. Setup logs in "viewer", gives it an active 30-day gold
 * subscription, saves the token and makes the app look like its own process on a validated
 * internet connection. Each test builds the intent the way a different caller would: with the
 * allowed-to-watch answer passed in, with no answer, or with a start position. It then waits until
 * the PlayerView holds a player with a current media item, checks the stream URI or, after
 * leaving, the resume point in the continue-watching history. Every test destroys the activity
 * before it ends.
 */
package religious.connect.app.nui2.playerScreen;

import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /**
     * Access token parsed in setup and sent as the bearer of later backend calls.
     */
    private String access;

    @Before
    public void signInSubscribed() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        String token = call("POST", "/__test/login", "{\"username\":\"viewer\",\"fullName\":\"Viewer\"}", null);
        access = token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // Sent after the login, for the same username, with no bearer needed on this test route.
        call("POST", "/__test/subscription", "{\"username\":\"viewer\",\"status\":\"ACTIVE\",\"tier\":\"gold\",\"days\":30}", null);
        // Saved before any activity is built, so the player finds the signed-in token from its
        // first request.
        OauthTokenHelper.saveToken(RuntimeEnvironment.getApplication(), new Token(3600L, "bearer", "r", access));
        // WorkManager runs work only in the app's own process, over a validated connection
        ShadowApplication.setProcessName(RuntimeEnvironment.getApplication().getPackageName());
        // The process name is set both through the shadow and on ApplicationInfo, so either place
        // the code reads it gives the package name.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // The capabilities carry INTERNET and VALIDATED and are attached to the active network, so
        // a check on that network sees a validated internet connection.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
    }

    @Test
    public void playsTheStreamTheLandingScreenWasAllowed() throws Exception {
        // as MediaLandingActivity.startPlayer: the allowed-to-watch answer rides along
        String allowed = call("POST", "/rs/api/ullu2/media/isAllowedW/cdiOpn",
                "{\"contentId\":\"c-ganga-aarti\",\"mediaId\":\"m-ganga-aarti\",\"platform\":\"ANDROID_PLAY\"}", access);
        // ISALLOWED_POJO is the backend's reply parsed with Gson, and PLAYER_POSITION 0L starts
        // playback from the beginning.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("MEDIA_ID", "m-ganga-aarti")
                .putExtra("CONTENT_ID", "c-ganga-aarti")
                .putExtra("ISALLOWED_POJO", new Gson().fromJson(allowed, ResponseForAllowedToWatch.class))
                .putExtra("MEDIA_TITLE", "Ganga Aarti")
                .putExtra("CANVAS_CODE", "PRIRETEC")
                .putExtra("PLAYER_POSITION", 0L);
        // The permit passed in is expected to point the player at the WAV stream.
        assertPlaysThenLeave(intent, "/streams/ganga-aarti.wav");
    }

    @Test
    public void aPermitWithoutAMediaSummaryStillPlays() throws Exception {
        // an upcoming title's trailer: its permit carries the stream but no media summary
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("MEDIA_ID", "u-kashi-vishwanath")
                .putExtra("CONTENT_ID", "c-kashi-vishwanath-trailer");
        // No permit extra and no position are given, so the player must fetch the permit itself
        // and take the HLS playlist from it.
        assertPlaysThenLeave(intent, "/streams/upcoming/kashi-vishwanath/master.m3u8");
    }

    @Test
    public void leavingSavesTheResumePointToTheHistory() throws Exception {
        // as the continue-watching row does: no answer passed, the player asks the stand-in itself
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerActivity.class)
                .putExtra("MEDIA_ID", "m-shiv-mahima")
                .putExtra("CONTENT_ID", "c-shiv-mahima-s1e1")
                .putExtra("PLAYER_POSITION", 90_000L);
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerView view = controller.get().findViewById(R.id.mPlayerView);
        // The player and its media item are set only after the permit arrives, so both are waited
        // for rather than read at once.
        waitFor(() -> view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null);
        Player player = view.getPlayer();
        // At least 90 000 ms, since the position can already have moved past the requested start.
        assertTrue(player.getCurrentPosition() >= 90_000L);

        // The activity is taken through pause, stop and destroy; the history is then polled, not
        // read once.
        controller.pause().stop().destroy();
        // A one-element array lets the lambda store each reply while the local itself stays
        // effectively final, and keeps the last reply for the failure message.
        String[] history = new String[1];
        // Every poll fetches the history again until the content id shows up.
        waitFor(() -> (history[0] = call("GET", "/rs/api/ullu2/watchHistory/getContinueWatchingNew/cdisecure", null, access))
                .contains("c-shiv-mahima-s1e1"));
        // Spaces are removed so both "st": 90 and "st":90 match; the position handed in as 90_000
        // ms is expected back as 90.
        assertTrue(history[0], history[0].replace(" ", "").contains("\"st\":90"));
    }

    /** Opens the player screen, checks that its player took the stand-in's stream, and leaves the screen. */
    private static void assertPlaysThenLeave(Intent intent, String stream) throws InterruptedException {
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, intent).setup();
        PlayerView view = controller.get().findViewById(R.id.mPlayerView);
        waitFor(() -> view.getPlayer() != null && view.getPlayer().getCurrentMediaItem() != null);
        // The expected URI is the backend base URL plus the stream path, so the stream must come
        // from BackendServer and not from elsewhere.
        assertEquals(BackendServer.baseUrl() + stream, view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // leave the screen, so that no player still loading outlives the test: Robolectric's clock
        // starts again in the next one, and a late event would run back in time
        controller.pause().stop().destroy();
    }

    /**
     * Same request helper as in other tests, but checked exceptions are rethrown unchecked so
     * callers need no throws clause, as in the history poll's lambda.
     */
    private static String call(String method, String path, String json, String bearer) {
        try {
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
        } catch (Exception e) {
            // An I/O failure or an HTTP error status surfaces as IllegalStateException wrapping
            // the cause.
            throw new IllegalStateException(e);
        }
    }
}
