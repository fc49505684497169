/*
 * Robolectric tests that launch the app against BackendServer and check the home screen's tab bar.
 * They cover the tabs the server returns, which feed fragment each tab puts in
 * llFragmentContainer, the sign-in and then subscribe prompts on a live channel, and the warning
 * one tab shows before its feed opens. Each test resets the server before it starts and closes
 * every launched activity after it ends, so no data or windows carry over. Checks go through
 * waitFor because tabs and lists fill from asynchronous replies.
 */
package home;

import static religious.connect.app.StandInTestSupport.countFinishedRequests;
import static religious.connect.app.StandInTestSupport.post;
import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import app.dialogs.LoginWarningBottomSheet;
import app.dialogs.SubscribeWarningDialog;
import app.live.LiveShowsFragment;
import flaunt.FlauntFragment;
import imli.ImliFragment;
import app.priretec.PriretecFragment;
import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Before
    public void startBackend() throws Exception {
        // Reset after start returns the server to its initial data, so state posted by one test,
        // such as the login in the live-tab test, does not reach the next.
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void homeTabShowsTheServerTabsAndTheFirstFeed() throws Exception {
        Activity activity = AppLauncher.launch();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // Waiting for all six tabs means the tab request has been answered before any tab is read.
        waitFor(() -> tabs.getTabCount() == 6);

        assertEquals("Premium", tabs.getTabAt(0).getText().toString());
        assertEquals("Series", tabs.getTabAt(1).getText().toString());
        assertEquals("Live", tabs.getTabAt(2).getText().toString());
        // The first tab's feed shows without any selection.
        assertTrue(feed(activity) instanceof PriretecFragment);
    }

    @Test
    public void liveTabListsChannelsAndAsksToSignInThenToSubscribe() throws Exception {
        Activity activity = AppLauncher.launch();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 6);
        tabs.getTabAt(2).select();
        waitFor(() -> feed(activity) instanceof LiveShowsFragment);
        RecyclerView list = feed(activity).requireView().findViewById(R.id.recViewLiveMedia);
        // The channel rows come from a request made after the fragment appears, so they are
        // awaited separately.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // With no saved token, the first tap asks the viewer to sign in.
        tapFirstChannel(list);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginWarningBottomSheet);

        // Creates a user through the server's test control and pulls the access_token value out of
        // the JSON reply with a regex that captures the text between the quotes after the key.
        String token = post("/__test/login", "{\"username\":\"viewer\",\"fullName\":\"Viewer\"}");
        String access = token.replaceAll("(?s).*\"access_token\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        // With a one-hour bearer token saved, the same tap gets past sign-in and, with no
        // subscription, shows the subscribe prompt.
        OauthTokenHelper.saveToken(activity, new Token(3600L, "bearer", "r", access));
        tapFirstChannel(list);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubscribeWarningDialog);
    }

    @Test
    public void tabTypePicksTheFeedAndFilmsOpenOnlyAfterTheAgeWarning() throws Exception {
        Activity activity = AppLauncher.launch();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        waitFor(() -> tabs.getTabCount() == 6);
        tabs.getTabAt(4).select();
        waitFor(() -> feed(activity) instanceof ImliFragment);

        // This tab raises an AlertDialog first; while it is open the feed is still the previous
        // tab's fragment.
        tabs.getTabAt(5).select();
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(feed(activity) instanceof ImliFragment);
        // Cancelling sends the bar back to the first tab, not to the tab that was showing before.
        warning.cancel();
        waitFor(() -> tabs.getSelectedTabPosition() == 0 && feed(activity) instanceof PriretecFragment);

        tabs.getTabAt(5).select();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> feed(activity) instanceof FlauntFragment);
    }

    @Test
    public void aTabWithNoColourThemeStillLoadsItsOwnCanvas() throws Exception {
        // Hosts each feed in a bare activity with no tab bar, so it is built from its DATA
        // argument alone, whose JSON has no colour fields.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        for (Fragment feed : new Fragment[]{new ImliFragment(), new FlauntFragment()}) {
            // A fresh counter per feed that matches only the slider request for canvas FILMS, so
            // the wait below shows this fragment made its own request.
            AtomicInteger sliders = countFinishedRequests(host, r -> r.getUrl().contains("fetchAllMediaSlider/cdiOpn?canvasCode=FILMS&"));
            Bundle bundle = new Bundle();
            bundle.putString("DATA", "{\"title\":\"Films\",\"type\":\"H_FLAUNT\",\"canvasCode\":\"FILMS\"}");
            feed.setArguments(bundle);
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, feed).commitNow();
            waitFor(() -> sliders.get() > 0);
        }
    }

    /**
     * A headless RecyclerView has no size, so it is measured, laid out at 1080 by 2000 and the
     * main looper idled before the first row's view holder exists to click.
     */
    private static void tapFirstChannel(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    /**
     * Returns null while no fragment is in the feed container.
     */
    private static Fragment feed(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.llFragmentContainer);
    }
}
