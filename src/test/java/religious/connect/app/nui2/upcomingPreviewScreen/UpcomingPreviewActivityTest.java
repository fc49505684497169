/*
 * Exercises UpcomingPreviewActivity for a user signed in as "viewer" with no subscription set up.
 * One test hosts UpcomingFragment in a bare AppCompatActivity, taps the first of the two upcoming
 * titles and opens the preview from the started intent. It then waits for the trailer to play from
 * the backend's HLS playlist. The other test creates and destroys the preview before its permit
 * request can be answered, and checks that the late answer leaves the PlayerView with no player.
 */
package religious.connect.app.nui2.upcomingPreviewScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.countFinishedRequests;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import religious.connect.app.R;
import upcoming.UpcomingFragment;

@RunWith(RobolectricTestRunner.class)
public class UpcomingPreviewActivityTest {

    @Before
    public void signInWithoutSubscription() throws Exception {
        BackendServer.start();
        BackendServer.reset();
        signIn("viewer");
    }

    @Test
    public void aTappedUpcomingTitleOpensItsPreviewAndItsTrailerPlays() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its grid can be looked up on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new UpcomingFragment()).commitNow();
        RecyclerView grid = host.findViewById(R.id.recViewUpcoming);
        // The grid has an adapter with two titles only after the backend's list arrives.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);
        layOut(grid);
        // findViewHolderForAdapterPosition needs a laid-out grid, which the line above provides.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();

        Intent started = shadowOf(host).getNextStartedActivity();
        UpcomingPreviewActivity preview = Robolectric.buildActivity(UpcomingPreviewActivity.class, started).setup().get();
        TextView title = preview.findViewById(R.id.exoMovieTitle);
        // The title is read straight away, with no wait, since it must already be shown once setup
        // returns.
        assertEquals("Kashi Vishwanath Katha", title.getText().toString());

        // the trailer is freely available: the stand-in permits it and it reaches playing
        PlayerView view = preview.findViewById(R.id.mPlayerView);
        // isPlaying asks for more than a media item: playback must actually have started.
        waitRunningTheClock(() -> view.getPlayer() != null && view.getPlayer().isPlaying());
        assertEquals(BackendServer.baseUrl() + "/streams/upcoming/kashi-vishwanath/master.m3u8",
                view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
    }

    @Test
    public void aPermitThatArrivesAfterThePreviewClosedStartsNoPlayer() throws Exception {
        // Registered before the activity is created, so the single permit request is counted.
        AtomicInteger answered = countFinishedRequests(RuntimeEnvironment.getApplication(), r -> "IS_ALLOWED_TO_WATCH".equals(r.getTag()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpcomingPreviewActivity.class)
                .putExtra("CONTENT_ID", "c-kashi-vishwanath-trailer");
        // created and closed before the main looper runs, so the permit can only arrive afterwards
        ActivityController<UpcomingPreviewActivity> controller = Robolectric.buildActivity(UpcomingPreviewActivity.class, intent).create();
        PlayerView view = controller.get().findViewById(R.id.mPlayerView);
        controller.destroy();

        // The permit answer is waited for even though the activity is already destroyed.
        waitFor(() -> answered.get() == 1);
        // The view kept from before destroy still has no player after the answer came.
        assertNull(view.getPlayer());
    }
}
