/*
 * Tests PlaylistLandingActivity. With PLAYLIST_SLUG it shows the playlist's three tracks, the
 * third titled "The Path of Knowledge". With only TITLE_YEAR_SLUG it finishes itself.
 */
package religious.connect.app.nui2.music.screens.playlistLanding;

import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
public class PlaylistLandingActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void showsTheTracksOfThePlaylist() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaylistLandingActivity.class)
                .putExtra("PLAYLIST_SLUG", "morning-bhajans");
        PlaylistLandingActivity activity = Robolectric.buildActivity(PlaylistLandingActivity.class, intent).setup().get();
        RecyclerView tracks = activity.findViewById(R.id.recViewPlayList);
        // The adapter is set asynchronously, so the null check must precede the count check.
        waitFor(() -> tracks.getAdapter() != null && tracks.getAdapter().getItemCount() == 3);

        // A manual measure and layout plus a looper idle make view holders exist for
        // findViewHolderForAdapterPosition.
        tracks.measure(0, 0);
        tracks.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 2 is the third track.
        TextView title = tracks.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvTitle);
        assertEquals("The Path of Knowledge", title.getText().toString());
    }

    @Test
    public void openedWithoutAPlaylistSlugTheScreenClosesQuietly() {
        // the watch history opens playlists with only a title-year slug
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaylistLandingActivity.class)
                .putExtra("TITLE_YEAR_SLUG", "morning-bhajans");
        PlaylistLandingActivity activity = Robolectric.buildActivity(PlaylistLandingActivity.class, intent).setup().get();
        // Idling runs any work the activity posted during setup, so a deferred finish is also
        // seen.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
    }
}
