/*
 * Robolectric tests that tapping a podcast episode or a playlist track makes the playback service
 * play the expected stream. Both start with a signed-in user and AppLauncher.launch. The podcast
 * path goes through the Music tab's first populated poster row. The playlist path opens
 * PlaylistLandingActivity directly with a slug. assertPlays then polls the PlaybackManager player
 * until it plays the stream whose URI is baseUrl plus the given path. feedRow and findRow are
 * package-visible, so MusicPlayerSheetTest reuses them to reach the same row.
 */
package religious.connect.app.nui2.music;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;
import static religious.connect.app.StandInTestSupport.waitRunningTheClock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.playback.PlaybackManager;
import backend.BackendServer;
import home.adapters.SmallPosterAdapter;
import imli.ImliFragment;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.nui2.music.screens.playlistLanding.PlaylistLandingActivity;
import religious.connect.app.nui2.music.screens.podcastLanding.PodcastLandingActivity;

@RunWith(RobolectricTestRunner.class)
public class MusicTabPlaybackTest {

    @Before
    public void signInNewUser() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // The token is not kept; these tests only need the app to start as a signed-in user.
        signIn("9876543210");
    }

    @After
    public void closeApp() {
        // Closing every launched screen after each test keeps screens and playback from one test
        // out of the next.
        AppLauncher.closeAll();
    }

    @Test
    public void podcastEpisodeFromTheMusicTabPlaysThroughThePlaybackService() throws Exception {
        Activity main = AppLauncher.launch();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tabs arrive after loading. Index 4 is selected only once all six exist.
        waitFor(() -> tabs.getTabCount() == 6);
        tabs.getTabAt(4).select();
        waitFor(() -> feedRow(main) != null);
        RecyclerView row = feedRow(main);
        layOut(row);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(main).getNextStartedActivity();
        // The click must start PodcastLandingActivity, checked by class name before the recorded
        // intent is built into a screen.
        assertEquals(PodcastLandingActivity.class.getName(), started.getComponent().getClassName());
        Activity podcast = Robolectric.buildActivity(PodcastLandingActivity.class, started).setup().get();
        RecyclerView episodes = podcast.findViewById(R.id.recViewEpisodes);
        // Three episodes must be bound before the list is laid out and its first row tapped.
        waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 3);
        layOut(episodes);
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The first episode's stream path, appended to baseUrl inside assertPlays.
        assertPlays("/streams/gita-saar/e1/master.m3u8");
    }

    @Test
    public void playlistTrackPlaysThroughThePlaybackService() throws Exception {
        Activity main = AppLauncher.launch();
        // as the home feeds open a playlist
        Intent intent = new Intent(main, PlaylistLandingActivity.class).putExtra("PLAYLIST_SLUG", "morning-bhajans");
        Activity playlist = Robolectric.buildActivity(PlaylistLandingActivity.class, intent).setup().get();
        RecyclerView tracks = playlist.findViewById(R.id.recViewPlayList);
        // Three tracks must be loaded before the first row is tapped.
        waitFor(() -> tracks.getAdapter() != null && tracks.getAdapter().getItemCount() == 3);
        layOut(tracks);
        tracks.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertPlays("/streams/bhajan-sandhya/master.m3u8");
    }

    /**
     * Play reaches MusicPlaybackService: its session player (the one PlaybackManager's controller
     * drives through the service) reaches playing on the stand-in's stream.
     */
    private static void assertPlays(String stream) throws InterruptedException {
        waitRunningTheClock(() -> {
            Player player = PlaybackManager.INSTANCE.getPlayer(RuntimeEnvironment.getApplication(), false);
            // Playing alone is not enough: a current item must exist and its URI must equal the
            // full URL exactly, so another stream or a relative path fails.
            return player.isPlaying() && player.getCurrentMediaItem() != null
                    && (BackendServer.baseUrl() + stream).equals(player.getCurrentMediaItem().localConfiguration.uri.toString());
        });
    }

    /** The Music tab's first row of posters, once its entries arrived. */
    static RecyclerView feedRow(Activity main) {
        // The Music tab's content is whatever fragment fills llFragmentContainer. Until that is an
        // ImliFragment with a view, null is returned so callers keep polling.
        androidx.fragment.app.Fragment feed = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.llFragmentContainer);
        if (!(feed instanceof ImliFragment) || feed.getView() == null) return null;
        return findRow(feed.getView());
    }

    private static RecyclerView findRow(View view) {
        // Only a RecyclerView backed by SmallPosterAdapter with at least one item matches, so
        // empty rows and other lists are skipped. The search is depth-first, and the first match
        // in child order wins.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof SmallPosterAdapter
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRow(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
