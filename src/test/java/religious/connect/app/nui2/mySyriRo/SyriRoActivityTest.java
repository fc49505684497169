/*
 * Checks the rentals screen end to end against the in-process BackendServer. Two rentals are
 * seeded for one user, one of 48 hours and one of 0 hours, and only the rental still running is
 * expected in the list. Once the progress bar hides, the single row must show its title. Tapping
 * the row must start MediaLandingActivity with that title's slug, and the rentals screen must
 * finish itself.
 */
package religious.connect.app.nui2.mySyriRo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.call;
import static religious.connect.app.StandInTestSupport.layOut;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import backend.BackendServer;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;

@RunWith(RobolectricTestRunner.class)
public class SyriRoActivityTest {

    /**
     * Runs before each test, so every test starts from a reset backend with no users, rentals or
     * orders left over from an earlier test.
     */
    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void listsTheRentalsInForceAndOpensTheRentedTitle() throws Exception {
        signIn("renter");
        call("POST", "/__test/rent", "{\"username\":\"renter\",\"mediaId\":\"m-ramayan-katha\",\"hours\":48}", null);
        // A zero-hour rental has already run out, so the item count of 1 below shows that lapsed
        // rentals are left out of the list.
        call("POST", "/__test/rent", "{\"username\":\"renter\",\"mediaId\":\"m-ganga-aarti\",\"hours\":0}", null);

        SyriRoActivity activity = Robolectric.buildActivity(SyriRoActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The list loads asynchronously; asserting before the progress bar is GONE could see an
        // adapter that is still empty.
        waitFor(() -> activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(1, list.getAdapter().getItemCount());
        // Robolectric does not lay out a RecyclerView by itself, so without this
        // findViewHolderForAdapterPosition(0) has no bound holder to return.
        layOut(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, "Ramayan Katha", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaLandingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ramayan-katha-2021", next.getStringExtra("TITLE_YEAR_SLUG"));
        assertTrue(activity.isFinishing());
    }
}
