/*
 * Robolectric tests of the reels tab run against the local backend, which is reset before each
 * test. They check that the list shows the four served reels with their counts. They also check
 * that a like from a signed-in user shows at once and is stored on the server exactly once. A last
 * test checks that a reel file which keeps failing with 403 triggers only one request for fresh
 * cookies. openReelsTab finds the tab by its key rather than a fixed index, firstReel forces a
 * layout so the first holder exists, and firstOnServer reads the server's view of the first reel
 * as a given user.
 */
package reels;

import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.countFinishedRequests;
import static religious.connect.app.StandInTestSupport.waitFor;
import static religious.connect.app.StandInTestSupport.waitRunningTheClock;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;


import backend.BackendServer;
import bottomnav.BottomNavItem;
import religious.connect.app.AppLauncher;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
public class ReelsFragmentTest {

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void reelsTabListsTheStandInReels() throws Exception {
        Activity activity = AppLauncher.launch();
        RecyclerView list = openReelsTab(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        View first = firstReel(list);
        // The first reel's counts as served, 87 likes and 940 views, are shown unchanged in the
        // row.
        assertEquals("87", ((TextView) first.findViewById(R.id.tvLikeCount)).getText().toString());
        assertEquals("940", ((TextView) first.findViewById(R.id.tvViewCount)).getText().toString());
    }

    @Test
    public void likeIsSentAndCountedOnceForTheSignedInUser() throws Exception {
        // The backend's test login route returns JSON whose access_token is used both by the app
        // and by firstOnServer, so both sides act as the same user.
        String token = call("POST", "/__test/login", "{\"username\":\"viewer\",\"fullName\":\"Viewer\"}", null);
        String access = JsonParser.parseString(token).getAsJsonObject().get("access_token").getAsString();
        Activity activity = AppLauncher.launch();
        // Saved after launch but before the tab opens, so the reels requests carry it; the 3600
        // lifetime keeps it valid, while a negative one would make getToken return null, as
        // OauthTokenHelperTest shows.
        OauthTokenHelper.saveToken(activity, new Token(3600L, "bearer", "r", access));
        RecyclerView list = openReelsTab(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 4);

        // The count view is taken before the click; firstReel lays the list out again on each
        // call, and the same first holder is expected back.
        TextView count = firstReel(list).findViewById(R.id.tvLikeCount);
        firstReel(list).findViewById(R.id.llLikeBtn).performClick();
        // The count reads 88 straight after the click, before any server answer, so the row
        // updates locally first (87 + 1).
        assertEquals("88", count.getText().toString());
        // The like reaches the server asynchronously, so the server's userStat for this user is
        // polled until like is true.
        waitFor(() -> firstOnServer(access).getAsJsonObject("userStat").get("like").getAsBoolean());
        // A server count of 88 shows the like was counted once, not once per call.
        assertEquals(88, firstOnServer(access).getAsJsonObject("meta").getAsJsonObject("likeCounts").get("count").getAsInt());
    }

    @Test
    public void aReelWhoseFileNeverLoadsAsksForFreshCookiesOnlyOnce() throws Exception {
        // The backend answers 403 for this file up to 1000 times, which is more than the test can
        // ever request, so every load of it fails.
        call("POST", "/__test/fail", "{\"path\":\"/reels/files/r-ganga-diya.wav\",\"status\":403,\"times\":1000}", null);
        Activity activity = AppLauncher.launch();
        // Counts only finished requests whose URL starts with reelCookiesUrl, so the count is the
        // number of cookie refreshes.
        AtomicInteger cookieRequests = countFinishedRequests(activity, request -> request.getUrl().startsWith(ApiEndpoints.reelCookiesUrl));
        openReelsTab(activity);
        View spinner = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.mainContainer)
                .requireView().findViewById(R.id.progressBar);

        // the first error asks for cookies and retries; the retry fails too and hides the spinner
        waitRunningTheClock(() -> cookieRequests.get() == 1 && spinner.getVisibility() == View.GONE);
        // After the first refresh and the failed retry, 20 more rounds of 20 ms real sleep and 500
        // ms of looper time (10 s simulated in all) give any further retry a chance to ask again;
        // the count must still be 1.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertEquals(1, cookieRequests.get());
    }

    private static RecyclerView openReelsTab(Activity activity) throws Exception {
        // The bar's children are in the same order as getBottomNavBarItems, so the index of the
        // "reels" key is also the child to tap; with no such key, get throws
        // IndexOutOfBoundsException.
        int index = 0;
        while (!BottomNavItem.getBottomNavBarItems().get(index).getKey().equals("reels")) index++;
        ViewGroup items = activity.findViewById(R.id.bottomNavBar).findViewById(R.id.llContainer);
        items.getChildAt(index).performClick();
        waitFor(() -> ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.mainContainer) instanceof ReelsFragment);
        // The list is read from the fragment's own view, so this fails if the reels fragment has
        // not yet inflated it.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.mainContainer)
                .requireView().findViewById(R.id.recyclerView);
    }

    private static View firstReel(RecyclerView list) {
        // EXACTLY specs give the list a fixed 1080x2000 size, so it binds its rows at layout time
        // and the idle call runs what that layout posted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /**
     * Fetches page 0 with size 20 using the user's token, so userStat reflects that user; checked
     * exceptions are wrapped so the method can be called inside waitFor lambdas.
     */
    private static JsonObject firstOnServer(String access) {
        try {
            String page = call("GET", "/rs/api/ullu2/reel/page/cdiOpn?size=20&page=0", null, access);
            return JsonParser.parseString(page).getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
