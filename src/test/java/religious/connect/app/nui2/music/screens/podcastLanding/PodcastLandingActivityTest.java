/*
 * Tests that PodcastLandingActivity opened with a title-year slug loads three episodes and shows
 * the second one's title.
 */
package religious.connect.app.nui2.music.screens.podcastLanding;

import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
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
public class PodcastLandingActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void showsTheEpisodesOfThePodcast() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PodcastLandingActivity.class)
                .putExtra("TITLE_YEAR_SLUG", "gita-saar-2023");
        PodcastLandingActivity activity = Robolectric.buildActivity(PodcastLandingActivity.class, intent).setup().get();
        RecyclerView episodes = activity.findViewById(R.id.recViewEpisodes);
        // Episodes load asynchronously; the adapter must exist and hold exactly three before
        // layout.
        waitFor(() -> episodes.getAdapter() != null && episodes.getAdapter().getItemCount() == 3);

        // Layout and a looper idle are needed before view holders can be fetched.
        episodes.measure(0, 0);
        episodes.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second episode.
        TextView title = episodes.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTitle);
        assertEquals("The Path of Knowledge", title.getText().toString());
    }
}
