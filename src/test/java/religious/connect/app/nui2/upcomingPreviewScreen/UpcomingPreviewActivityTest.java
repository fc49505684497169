/*
 * Checks that tapping an upcoming title opens its preview and that the trailer plays, for a viewer
 * signed in with no subscription. The upcoming fragment is hosted in a bare activity, the first of
 * its two titles is tapped, and the preview is built from the captured intent. The test then
 * checks the preview's title and that the player is playing a stream served by the local backend.
 */
package religious.connect.app.nui2.upcomingPreviewScreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;
import static religious.connect.app.StandInTestSupport.waitRunningTheClock;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import religious.connect.app.R;
import upcoming.UpcomingFragment;

@RunWith(RobolectricTestRunner.class)
public class UpcomingPreviewActivityTest {

    @Before
    public void signInWithoutSubscription() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        // No subscription is seeded, so playback here does not depend on the viewer having paid.
        signIn("viewer");
    }

    @Test
    public void aTappedUpcomingTitleOpensItsPreviewAndItsTrailerPlays() throws Exception {
        // A plain AppCompatActivity hosts only the fragment, which keeps the rest of the app out
        // of this test.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UpcomingFragment()).commitNow();
        RecyclerView grid = host.findViewById(R.id.recViewUpcoming);
        // The adapter is checked for null first because it may be attached only after the titles
        // load.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        layOut(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        UpcomingPreviewActivity preview = Robolectric.buildActivity(UpcomingPreviewActivity.class, started).setup().get();
        TextView title = preview.findViewById(R.id.exoMovieTitle);
        assertEquals("Kashi Vishwanath Katha", title.getText().toString());

        // the trailer is freely available: the stand-in permits it and it reaches playing
        PlayerView view = preview.findViewById(R.id.mPlayerView);
        // The player is null until the preview creates it, so that check comes before isPlaying.
        waitRunningTheClock(() -> view.getPlayer() != null && view.getPlayer().isPlaying());
        // The playing item's URI starts with the backend's base URL, which shows the trailer
        // address came from this server.
        assertEquals(BackendServer.baseUrl() + "/streams/upcoming/kashi-vishwanath/master.m3u8",
                view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }
}
