/*
 * Checks the view-more list for a category against the local backend. The screen is opened with
 * the category extras, and the test waits for its two items. It then taps the second item and
 * checks that the media landing screen is started for that title's slug.
 */
package religious.connect.app.nui2.viewMoreByCategory;

import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import religious.connect.app.R;
import religious.connect.app.nui2.mediaLandingScreen.MediaLandingActivity;

@RunWith(RobolectricTestRunner.class)
public class ViewMoreByCategoryActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void listsTheMediaOfTheCategoryAndATapOpensItsLanding() throws Exception {
        // IS_PPV is passed as the string "false", not as a boolean extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewMoreByCategoryActivity.class)
                .putExtra("UI_CATEGORY", "top-series")
                .putExtra("UI_CATEGORY_TITLE", "Top Series")
                .putExtra("IS_PPV", "false");
        ViewMoreByCategoryActivity activity = Robolectric.buildActivity(ViewMoreByCategoryActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // Measuring, laying out and idling make the rows and their click handling exist before the
        // tap below.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 1 is the second item, and its slug is the one asserted below.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaLandingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ramayan-katha-2021", started.getStringExtra("TITLE_YEAR_SLUG"));
    }
}
