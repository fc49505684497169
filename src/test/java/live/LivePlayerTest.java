/*
 * Drives the live-channel flow under Robolectric against a local backend server, which every test
 * starts and resets, while the After step closes whatever the app launched. The shared helper
 * signs a viewer in through the server's test login, grants an active subscription, saves the
 * returned access token, opens the home screen's third tab and lays out its channel list so rows
 * can be clicked. Tests then read the intents the app started from the application's shadow and
 * build the player activity from them, to check what it plays or where it sends the viewer.
 */
package live;

import static religious.connect.app.StandInTestSupport.countFinishedRequests;
import static religious.connect.app.StandInTestSupport.post;
import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.live.LiveShowsFragment;
import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;
import religious.connect.app.nui2.liveMediaScreen.LivePlayerActivity;
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Before
    public void startBackend() throws Exception {
        // Both run before every test, start before reset, so reset always acts on a server that is
        // up.
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void subscribedViewerTapsAChannelAndThePlayerPlaysItsStream() throws Exception {
        RecyclerView list = liveChannelsOfASubscribedViewer();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent[] started = new Intent[1];
        // peekNextStartedActivity leaves the intent in the queue; the one-element array lets the
        // lambda hand the intent out, since a lambda can't assign a local variable.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null);
        assertEquals(LivePlayerActivity.class.getName(), started[0].getComponent().getClassName());

        // setup runs the activity through create, start and resume with the captured intent, so
        // the player reads exactly the extras the list put there.
        LivePlayerActivity player = Robolectric.buildActivity(LivePlayerActivity.class, started[0]).setup().get();
        Player exo = ((PlayerView) player.findViewById(R.id.mPlayerView)).getPlayer();
        // The expected URI is the server's base URL plus the first channel's stream path, so the
        // test passes only when the address came from the server's answer.
        assertEquals(BackendServer.baseUrl() + "/live/files/kashi-aarti.wav",
                exo.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void playerAskedForAChannelBySomeoneWithoutASubscriptionOpensTheSubscriptionScreen() throws Exception {
        // Unlike the helper, no subscription is posted, so this viewer is signed in but
        // unsubscribed.
        String token = post("/__test/login", "{\"username\":\"viewer\",\"fullName\":\"Viewer\"}");
        // The regex keeps only the access_token value; (?s) lets .* run across line breaks, and if
        // nothing matches, replaceAll returns the whole body unchanged.
        OauthTokenHelper.saveToken(RuntimeEnvironment.getApplication(), new Token(3600L, "bearer", "r",
                token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1")));
        // The extras are put on the intent by hand, without the channel list, so the player itself
        // has to make the permission check.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayerActivity.class)
                .putExtra("MEDIA_ID", "lc-kashi-aarti").putExtra("CONTENT_ID", "c-kashi-aarti-live");
        LivePlayerActivity player = Robolectric.buildActivity(LivePlayerActivity.class, intent).setup().get();

        waitFor(player::isFinishing);
        // getNextStartedActivity removes the intent it returns, unlike the peek used in the first
        // test.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity", next.getComponent().getClassName());
        // A null Player shows the activity left without ever attaching a player to its view.
        assertEquals(null, ((PlayerView) player.findViewById(R.id.mPlayerView)).getPlayer());
    }

    @Test
    public void secondChannelTappedBeforeTheFirstIsCheckedOpensOnePlayerForTheSecond() throws Exception {
        RecyclerView list = liveChannelsOfASubscribedViewer();
        // The counter is registered before either click, so it counts both permission checks; only
        // requests tagged IS_ALLOWED_TO_WATCH are counted.
        AtomicInteger checks = countFinishedRequests(list.getContext(), request -> "IS_ALLOWED_TO_WATCH".equals(request.getTag()));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Scrolling by one row's height brings position 1 into the laid-out area, so it has a view
        // holder whose click reaches its listener.
        list.scrollBy(0, list.getChildAt(0).getHeight());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Waiting for both checks to finish before reading the intents means a player started late
        // by the first answer would still be counted.
        waitFor(() -> checks.get() == 2);

        List<Intent> players = new ArrayList<>();
        // Drains every started intent and keeps only player ones, because other activities may be
        // started along the way.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (LivePlayerActivity.class.getName().equals(i.getComponent().getClassName())) players.add(i);
        }
        // Exactly one player, carrying the second channel's content id both as an extra and inside
        // the serialized permit, so the first channel's answer opened nothing.
        assertEquals(1, players.size());
        ResponseForAllowedToWatch permit = (ResponseForAllowedToWatch) players.get(0).getSerializableExtra("ISALLOWED_POJO");
        assertEquals("c-ganga-aarti-live", players.get(0).getStringExtra("CONTENT_ID"));
        assertEquals("c-ganga-aarti-live", permit.getIsAllowedToWatchRequest().getContentId());
    }

    /** Signs in a subscribed viewer, opens the home screen's live tab and lays its two channels out. */
    private static RecyclerView liveChannelsOfASubscribedViewer() throws Exception {
        Activity home = AppLauncher.launch();
        String token = post("/__test/login", "{\"username\":\"viewer\",\"fullName\":\"Viewer\"}");
        post("/__test/subscription", "{\"username\":\"viewer\",\"status\":\"ACTIVE\",\"tier\":\"gold\",\"days\":30}");
        OauthTokenHelper.saveToken(home, new Token(3600L, "bearer", "r",
                token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1")));

        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // The tab strip is filled after launch, so the test waits for all six tabs before
        // selecting index 2.
        waitFor(() -> tabs.getTabCount() == 6);
        tabs.getTabAt(2).select();
        // The fragment swap after the tab selection isn't immediate, hence the wait before the
        // cast on the next line.
        waitFor(() -> feed(home) instanceof LiveShowsFragment);
        RecyclerView list = ((LiveShowsFragment) feed(home)).requireView().findViewById(R.id.recViewLiveMedia);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // measure(0, 0) passes UNSPECIFIED specs; the explicit layout then gives the list a 1080
        // by 2000 area so findViewHolderForAdapterPosition returns rows for positions 0 and 1.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Idling the main looper runs work posted during layout, such as binding the rows, before
        // the list is handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static androidx.fragment.app.Fragment feed(Activity activity) {
        // Casts the activity to FragmentActivity, so it fails with ClassCastException for any
        // other activity; returns null while llFragmentContainer is empty.
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.llFragmentContainer);
    }
}
