/*
 * Robolectric tests that sign in a new user, launch the home screen, tap a New Releases poster and
 * build the landing activity from the intent that tap records. Playback then starts from an
 * episode card or the landing's play button. startedPlayer builds the player activity from the
 * landing's recorded intent and runs Robolectric's clock until the media3 player reports playing.
 * It also checks that the current item's URI is the expected path on BackendServer. A subscribed
 * user reaches the player for a paid episode; an unsubscribed user plays a free title but gets the
 * subscribe dialog and no new activity for a paid one.
 */
package religious.connect.app.nui2.mediaLandingScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.post;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;
import static religious.connect.app.StandInTestSupport.waitRunningTheClock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import adapters.EpisodeListAdapter;
import app.dialogs.SubscribeWarningDialog;
import backend.BackendServer;
import home.adapters.SmallPosterAdapter;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.nui2.playerScreen.PlayerActivity;

/** Playing from a title's landing, opened from the home feed's New Releases posters (Shiv Mahima, Ganga Aarti). */
@RunWith(RobolectricTestRunner.class)
public class LandingPlayTest {

    @Before
    public void signInNewUser() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // Every test starts signed in; each test sets its own subscription state.
        signIn("9876543210");
    }

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Test
    public void subscribedUserPlaysAPaidEpisodeOnTheStandInsStream() throws Exception {
        // The subscription is made active on the server before launch, so the app sees it from the
        // first request.
        post("/__test/subscription", "{\"username\":\"9876543210\",\"status\":\"ACTIVE\",\"tier\":\"gold\"}");
        Activity landing = landingOfPoster(AppLauncher.launch(), 0, "Shiv Mahima");
        tapEpisode(landing, 1);

        startedPlayer(landing, "c-shiv-mahima-s1e2", "/streams/shiv-mahima/s1e2.wav");
    }

    @Test
    public void unsubscribedUserPlaysAFreeTitleAndIsAskedToSubscribeForAPaidOne() throws Exception {
        Activity main = AppLauncher.launch();
        // Both landings come from the same home activity; each poster tap records one intent,
        // which landingOfPoster takes off the queue.
        Activity free = landingOfPoster(main, 1, "Ganga Aarti");
        free.findViewById(R.id.llPlayBtn).performClick();
        startedPlayer(free, "c-ganga-aarti", "/streams/ganga-aarti.wav");

        Activity paid = landingOfPoster(main, 0, "Shiv Mahima");
        tapEpisode(paid, 1);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubscribeWarningDialog);
        // A null peek means the paid tap started no activity.
        assertEquals(null, shadowOf(paid).peekNextStartedActivity());
    }

    /** Taps the home feed's New Releases poster at the position and opens the landing it starts. */
    private static Activity landingOfPoster(Activity main, int position, String title) throws Exception {
        // A one-element array lets the waitFor lambda hand the found list out, since a lambda
        // can't assign a local variable.
        RecyclerView[] row = new RecyclerView[1];
        waitFor(() -> (row[0] = find(((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.llFragmentContainer).getView(), SmallPosterAdapter.class)) != null);
        // findViewHolderForAdapterPosition returns null for rows not laid out, so the list is
        // scrolled to the row and laid out first.
        row[0].scrollToPosition(position);
        layOut(row[0]);
        row[0].findViewHolderForAdapterPosition(position).itemView.performClick();
        // Robolectric records the started intent without opening the activity, so the landing is
        // built here from that intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MediaLandingActivity.class.getName(), started.getComponent().getClassName());
        Activity landing = Robolectric.buildActivity(MediaLandingActivity.class, started).setup().get();
        TextView shown = landing.findViewById(R.id.tvTitle);
        // The title fills in asynchronously; matching the expected text also confirms the right
        // poster was tapped.
        waitFor(() -> title.contentEquals(shown.getText()));
        return landing;
    }

    private static void tapEpisode(Activity landing, int position) throws InterruptedException {
        RecyclerView[] episodes = new RecyclerView[1];
        waitFor(() -> (episodes[0] = find(landing.getWindow().getDecorView(), EpisodeListAdapter.class)) != null);
        layOut(episodes[0]);
        // The click goes to the poster container inside the row, not to the row view itself.
        episodes[0].findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardPosterContainer).performClick();
    }

    /** The player screen the landing started for the content, built: its player reaches playing on the stand-in's stream. */
    private static void startedPlayer(Activity landing, String contentId, String stream) throws InterruptedException {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(landing).peekNextStartedActivity()) != null);
        // Takes the intent off the queue after the peek found it, so it does not stay in the
        // landing's queue.
        shadowOf(landing).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals(contentId, started[0].getStringExtra("CONTENT_ID"));
        ActivityController<PlayerActivity> screen = Robolectric.buildActivity(PlayerActivity.class, started[0]).setup();
        PlayerView view = screen.get().findViewById(R.id.mPlayerView);
        Player player = view.getPlayer();
        // Seeded with the current state in case playback began before the listener was attached;
        // the listener then latches the flag to true the first time playing is reported.
        boolean[] played = {player.isPlaying()};
        player.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                played[0] |= isPlaying;
            }
        });
        // Playback only advances while the looper clock runs, so this wait also runs the clock.
        waitRunningTheClock(() -> played[0]);
        assertEquals(BackendServer.baseUrl() + stream, player.getCurrentMediaItem().localConfiguration.uri.toString());
        // no player outlives the test: the next one starts Robolectric's clock again
        screen.pause().stop().destroy();
    }

    /** The first list under the view whose adapter is of the type and has rows. */
    private static RecyclerView find(View view, Class<?> adapter) {
        // Depth-first search that skips lists with no rows, so callers keep waiting until the data
        // has arrived.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        // Null tells waitFor to keep trying.
        return null;
    }
}
