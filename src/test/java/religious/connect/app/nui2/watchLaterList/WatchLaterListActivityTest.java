/*
 * Checks the watch-later list against the local backend for a signed-in viewer. One title is added
 * through the app's own watch-list endpoint before the screen opens. The test then checks the
 * row's text and that tapping the row's image opens the media landing screen for that title's
 * slug.
 */
package religious.connect.app.nui2.watchLaterList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;

@RunWith(RobolectricTestRunner.class)
public class WatchLaterListActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void listsWhatIsOnTheStandInsWatchListAndOpensItsLanding() throws Exception {
        String access = signIn("viewer");
        // The title goes on the list before the screen is built, because the screen loads the list
        // during setup.
        call("POST", "/rs/api/ullu2/watchList/insert/cdisecure", "{\"mediaId\":\"m-ganga-aarti\"}", access);

        WatchLaterListActivity activity = Robolectric.buildActivity(WatchLaterListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recView);
        // The adapter may be attached only after loading, so it is checked for null first.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        layOut(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // The row's title view shows the title's slug rather than a display name.
        assertEquals("ganga-aarti-2023", ((TextView) row.itemView.findViewById(R.id.titleText)).getText().toString());

        // The click goes to the image view inside the row, not to the whole row.
        row.itemView.findViewById(R.id.avatarImage).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaLandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ganga-aarti-2023", next.getStringExtra("TITLE_YEAR_SLUG"));
    }
}
