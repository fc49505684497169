/*
 * End-to-end tests of the MusicPlayer bottom sheet inside app screens. The first launches the main
 * screen, selects the fifth of six tabs and opens a podcast from the first populated feed row. It
 * plays the first episode, then checks the sheet's mini player, its expansion to the full player,
 * and that next moves to the second episode once a subscription is granted. The second creates a
 * playlist over HTTP, plays a playlist track and adds it through the player's options, checking
 * the server's item list. Setup signs in a fresh user and keeps its token; teardown closes
 * everything AppLauncher opened.
 */
package religious.connect.app.nui2.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;
import static religious.connect.app.StandInTestSupport.waitRunningTheClock;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.playback.PlaybackManager;
import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.StandInTestSupport;
import religious.connect.app.nui2.music.component.musicPlayer.MusicPlayer;
import religious.connect.app.nui2.music.screens.playlistLanding.PlaylistLandingActivity;
import religious.connect.app.nui2.music.screens.podcastLanding.PodcastLandingActivity;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerSheetTest {

    private String access;

    @Before
    public void signInNewUser() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // The returned access token is kept for the direct server calls in the playlist test.
        access = signIn("9876543210");
    }

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Test
    public void aPodcastEpisodeShowsInTheMainScreensMiniPlayerWhichExpandsToTheFullPlayer() throws Exception {
        Activity main = AppLauncher.launch();
        // The sheet is found by walking the decor view. It starts GONE because nothing is playing
        // yet.
        MusicPlayer sheet = find(main.getWindow().getDecorView());
        assertEquals(View.GONE, sheet.getVisibility());
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Tabs appear only after loading, so selecting index 4 before the count reaches 6 would
        // hit a missing tab.
        waitFor(() -> tabs.getTabCount() == 6);
        tabs.getTabAt(4).select();
        // feedRow returns null until a poster row has entries, which makes it usable as a polling
        // condition.
        waitFor(() -> MusicTabPlaybackTest.feedRow(main) != null);
        RecyclerView row = MusicTabPlaybackTest.feedRow(main);
        // findViewHolderForAdapterPosition returns null until the list is laid out, so layOut must
        // come before the click.
        layOut(row);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric only records the intent a click starts. The test takes it and builds the
        // podcast screen itself.
        Activity podcast = Robolectric.buildActivity(PodcastLandingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView episodes = podcast.findViewById(R.id.recViewEpisodes);
        // The podcast is expected to have exactly three episodes; the next control later relies on
        // a second one following the first.
        waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 3);
        layOut(episodes);
        episodes.findViewHolderForAdapterPosition(0).itemView.performClick();

        // the main screen's sheet shows the mini player with the episode
        View mini = sheet.findViewById(R.id.miniPlayer);
        TextView miniTitle = mini.findViewById(R.id.tvSubTitle);
        // In the mini player, tvSubTitle carries the episode title. Both visibility and title must
        // match in the same poll.
        waitRunningTheClock(() -> sheet.getVisibility() == View.VISIBLE && "Arjuna's Dilemma".contentEquals(miniTitle.getText()));

        // a tap expands the full player on the same episode, its next control on (a second episode is queued)
        mini.findViewById(R.id.mainContainer).performClick();
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet.findViewById(R.id.bottomSheetView));
        // The mini player's container tap is what expands the sheet. The test waits for the
        // behavior state, not for a view.
        waitRunningTheClock(() -> behavior.getState() == BottomSheetBehavior.STATE_EXPANDED);
        TextView fullTitle = sheet.findViewById(R.id.llMediaInfoContainer).findViewById(R.id.tvTitle);
        assertEquals("Arjuna's Dilemma", fullTitle.getText().toString());
        // A clickable next button shows the player has a following queue item after the first
        // episode.
        assertTrue(sheet.findViewById(R.id.llPlayerBar).findViewById(R.id.btnNext).isClickable());

        // next moves the player to the second episode (a subscriber's: the second one is not free)
        StandInTestSupport.post("/__test/subscription", "{\"username\":\"9876543210\",\"status\":\"ACTIVE\",\"tier\":\"gold\",\"days\":30}");
        sheet.findViewById(R.id.llPlayerBar).findViewById(R.id.btnNext).performClick();
        waitRunningTheClock(() -> "The Path of Knowledge".contentEquals(fullTitle.getText()));
    }

    @Test
    public void addToPlaylistFromThePlayerPutsTheTrackInTheUsersPlaylist() throws Exception {
        String created = call("POST", "/rs/api/v1/playlist/add/secure", "{\"title\":\"Evening\"}", access);
        // Same greedy replace as for tokens, so the last "id" in the creation response is taken as
        // the playlist id.
        String playlistId = created.replaceAll("(?s).*\"id\"\\s*:\\s*\"([^\"]+)\".*", "$1");
        Activity main = AppLauncher.launch();
        Intent intent = new Intent(main, PlaylistLandingActivity.class).putExtra("PLAYLIST_SLUG", "morning-bhajans");
        // The playlist screen is opened directly by slug. The launched main screen serves only as
        // the intent's context.
        Activity playlist = Robolectric.buildActivity(PlaylistLandingActivity.class, intent).setup().get();
        RecyclerView tracks = playlist.findViewById(R.id.recViewPlayList);
        waitFor(() -> tracks.getAdapter() != null && tracks.getAdapter().getItemCount() == 3);
        layOut(tracks);
        tracks.findViewHolderForAdapterPosition(0).itemView.performClick();
        // This sheet belongs to the playlist screen's own window, not the main screen's.
        MusicPlayer sheet = find(playlist.getWindow().getDecorView());
        // The options act on the current track, so the test waits until PlaybackManager reports
        // one.
        waitRunningTheClock(() -> PlaybackManager.INSTANCE.getCurrentTrackForUi() != null);

        // options: the first row is "add to playlist", which lists the user's playlists
        sheet.findViewById(R.id.btnMoreOption).performClick();
        Dialog options = ShadowDialog.getLatestDialog();
        ViewGroup rows = options.findViewById(R.id.llOptionContainer);
        rows.getChildAt(0).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView lists = picker.findViewById(R.id.recyclerView);
        // Exactly one playlist is expected: the one created at the start of the test.
        waitFor(() -> lists.getAdapter() != null && lists.getAdapter().getItemCount() == 1);
        layOut(lists);
        lists.findViewHolderForAdapterPosition(0).itemView.performClick();

        // The add reaches the server asynchronously, so the item list is polled. A checked
        // exception from call cannot leave the lambda, so it is rethrown as an AssertionError.
        waitFor(() -> {
            try {
                return call("GET", "/rs/api/v1/playlist/items/getAll/page/cdiOpn?playlistId=" + playlistId + "&page=0&size=20", null, access)
                        .contains("\"contentId\":\"c-bhajan-sandhya\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }


    /**
     * Depth-first search in child order. It returns the first MusicPlayer found, or null if the
     * tree has none.
     */
    private static MusicPlayer find(View view) {
        if (view instanceof MusicPlayer) return (MusicPlayer) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MusicPlayer found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
