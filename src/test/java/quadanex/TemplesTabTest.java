/*
 * Robolectric tests drive the temples tab and the temple details page against the local backend,
 * which is started and reset before each test. The first test launches the app and taps the bottom
 * bar item at TEMPLES_TAB_INDEX. It waits until the main container holds a QuadaNexFragment and
 * the list reaches two temples, then checks the first row and the details screen its tap starts.
 * The second test opens the details page directly with a slug, checks its three option rows in
 * order, and expects a signed-out tap on live aarti to raise the login sheet.
 */
package quadanex;

import static religious.connect.app.StandInTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.dialogs.LoginWarningBottomSheet;
import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.templeDetails.TempleDetailsActivity;
import religious.connect.app.nui2.mainScreen.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class TemplesTabTest {

    /**
     * Destroys the screens and services that launch() started, so nothing from this test keeps
     * running while the next one sets up.
     */
    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Before
    public void startBackend() throws Exception {
        // The server is started before any screen is launched, because both tests wait for data
        // the screens load from it.
        BackendServer.start();
        BackendServer.reset();
    }

    @Test
    public void templesTabListsTheServerTemplesAndOpensTheTappedOne() throws Exception {
        Activity activity = AppLauncher.launch();
        LinearLayout items = activity.findViewById(R.id.bottomNavBar).findViewById(R.id.llContainer);
        items.getChildAt(MainActivity.TEMPLES_TAB_INDEX).performClick();
        // The click only begins the tab switch, so the fragment in the main container is polled
        // until it is a QuadaNexFragment.
        waitFor(() -> tab(activity) instanceof QuadaNexFragment);
        RecyclerView list = tab(activity).requireView().findViewById(R.id.recViewTemples);
        // The list fills asynchronously from the server, and two is the number of temples it
        // serves here.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // Without a measure and a layout the RecyclerView has no size and binds no holders, so
        // findViewHolderForAdapterPosition(0) would find nothing; measure(0, 0) passes UNSPECIFIED
        // specs and layout then fixes the list at 1080x2000.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        // Runs the binding work that the layout posted to the main looper before the first holder
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Kashi Vishwanath", ((TextView) first.itemView.findViewById(R.id.tvTitle)).getText().toString());

        first.itemView.performClick();
        // Robolectric records the started intent instead of opening the screen, so the target
        // class and extras are read from that intent.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("religious.connect.app.nui2.liveDarshanScreen.templeDetails.TempleDetailsActivity",
                started.getComponent().getClassName());
        assertEquals("kashi-vishwanath", started.getStringExtra("TEMPLE_TITLE_YEAR_SLUG"));
    }

    @Test
    public void templePageOffersLiveAartiWhenTheTempleStreamsAndAsksASignedOutUserToSignIn() throws Exception {
        // Skips the tab entirely: the details screen gets only the slug extra it would receive
        // from a row tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TempleDetailsActivity.class)
                .putExtra("TEMPLE_TITLE_YEAR_SLUG", "kashi-vishwanath");
        Activity page = Robolectric.buildActivity(TempleDetailsActivity.class, intent).setup().get();
        LinearLayout options = page.findViewById(R.id.llOptionContainer);
        // streaming and donations are on for this temple; the gallery is always offered
        waitFor(() -> options.getChildCount() == 3);
        assertEquals(page.getString(R.string.temple_option_live_aarti), optionTitle(options, 0));
        assertEquals(page.getString(R.string.temple_option_donation), optionTitle(options, 1));
        assertEquals(page.getString(R.string.temple_option_gallery), optionTitle(options, 2));

        // No token is saved in this test, so the user is signed out and tapping the first option
        // must open LoginWarningBottomSheet rather than a stream.
        options.getChildAt(0).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof LoginWarningBottomSheet);
    }

    /**
     * The option rows are the children of llOptionContainer in display order, and each holds its
     * label in a tvTitle view.
     */
    private static String optionTitle(LinearLayout options, int index) {
        return ((TextView) options.getChildAt(index).findViewById(R.id.tvTitle)).getText().toString();
    }

    /**
     * The tabs swap fragments inside mainContainer; the cast assumes the launched activity is a
     * FragmentActivity.
     */
    private static Fragment tab(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.mainContainer);
    }
}
