/*
 * Shared helpers for the Robolectric tests that talk to the local BackendServer over real HTTP.
 * signIn logs a user in through call and stores the token where the app's own requests pick it up,
 * so it must run before any screen that needs a signed-in user is built. Network answers land on
 * the main looper, so tests pair an action with waitFor or waitRunningTheClock, which idle that
 * looper while polling. layOut, tapText and countFinishedRequests let tests drive views and watch
 * the app's shared Volley queue without reaching into screen internals.
 */
package religious.connect.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.BackendServer;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.CommonUtils.VolleySingleton;

/** Shared steps of the tests that run against the backend stand-in: sign in, call it, wait for its answers. */
public final class StandInTestSupport {

    private StandInTestSupport() {
    }

    /** Signs a new user in on the stand-in, saves the token for the app and returns the access token. */
    public static String signIn(String username) throws Exception {
        // Signs in through the test login path; the full name is fixed, so only the username tells
        // users apart.
        String token = call("POST", "/__test/login", "{\"username\":\"" + username + "\",\"fullName\":\"Viewer\"}", null);
        // Pulls the access_token value out of the JSON body with a regex; if the field is absent,
        // replaceAll leaves the whole body unchanged and that is what gets saved.
        String access = token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // Saved with a 3600 s lifetime so the app sees a current token.
        OauthTokenHelper.saveToken(RuntimeEnvironment.getApplication(), new Token(3600L, "bearer", "r", access));
        return access;
    }

    /** Runs the main looper until the condition holds, giving the stand-in's answers time to arrive. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 250 checks with a 20 ms sleep between them gives the backend thread about 5 s of
        // wall time; idling the looper delivers whatever answers have been posted by then.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition still does not hold after the last check.
        assertTrue(condition.getAsBoolean());
    }

    /** As waitFor, running the main looper on 100 ms of Robolectric's clock at a time, for what waits on the clock (players, sheets). */
    public static void waitRunningTheClock(BooleanSupplier condition) throws InterruptedException {
        // Each check first advances the looper clock 100 ms, so 250 checks cover up to 25 s of
        // Robolectric time while still sleeping 20 ms of real time between them.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Lays the list out so that its rows are bound. */
    public static void layOut(RecyclerView list) {
        // A zero measure spec is UNSPECIFIED with no size, so the list measures freely before the
        // fixed bounds below decide which rows fit.
        list.measure(0, 0);
        // A 1080 × 2000 pixel frame gives the list a visible area; only rows falling inside it get
        // bound.
        list.layout(0, 0, 1080, 2000);
        // Runs layout and bind work that the list posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first view under root that shows the text, through the nearest view that handles clicks. */
    public static void tapText(View root, CharSequence text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Throws IndexOutOfBoundsException when no view shows the text.
        View row = found.get(0);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        // Climbs parents from the text view up to the first ancestor with a click listener, since
        // rows usually handle clicks on the container rather than on the label.
        row.performClick();
    }

    /** Counts the app's Volley requests that finish from now on and that the filter picks. */
    public static AtomicInteger countFinishedRequests(Context context, Predicate<Request<?>> which) {
        // An AtomicInteger gives the listener a counter it can change and the caller can keep
        // reading after this returns.
        AtomicInteger count = new AtomicInteger();
        // The listener goes on the app's single shared request queue, so it counts requests made
        // by any screen, not only those started by the test.
        VolleySingleton.getInstance(context).getRequestQueue()
                .addRequestFinishedListener(request -> { if (which.test(request)) count.incrementAndGet(); });
        return count;
    }

    /** A JSON POST to the stand-in without a token, answering the body. */
    public static String post(String path, String json) throws Exception {
        return call("POST", path, json, null);
    }

    /**
     * Sends one request to the backend and returns the body as UTF-8 text; bearer and json may
     * each be null to leave out the Authorization header or the body.
     */
    public static String call(String method, String path, String json, String bearer) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendServer.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        // The scheme word is sent in lower case, matching what signIn saves for the app.
        if (bearer != null) c.setRequestProperty("Authorization", "bearer " + bearer);
        if (json != null) {
            // setDoOutput must be set before getOutputStream, or HttpURLConnection refuses to open
            // a stream for the body.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        // HttpURLConnection throws an IOException here for error statuses, so a failed call ends
        // the test instead of returning an error body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
