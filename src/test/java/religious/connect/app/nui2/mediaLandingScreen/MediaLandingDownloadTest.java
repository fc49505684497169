/*
 * Robolectric tests of the download button on MediaLandingActivity. A user signs in, opens a title
 * and picks a quality row in QualitySelectionDialog; the outcome depends on whether the backend
 * permits the download. Without a subscription a SubscribeWarningDialog appears. With an active
 * one the activity posts a DownloadRequestEvent on the default EventBus, which this class receives
 * in onEvent and keeps in requested. Only the permitted-download test registers on the bus, and
 * the @After method unregisters.
 */
package religious.connect.app.nui2.mediaLandingScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static religious.connect.app.StandInTestSupport.signIn;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.dialogs.QualitySelectionDialog;
import app.dialogs.SubscribeWarningDialog;
import backend.BackendServer;
import religious.connect.app.R;
import religious.connect.app.StandInTestSupport;
import religious.connect.app.nui2.downloadService.pojos.DownloadRequestEvent;

@RunWith(RobolectricTestRunner.class)
public class MediaLandingDownloadTest {

    /**
     * Stays null until onEvent runs, which is what the permitted-download test polls for.
     */
    private DownloadRequestEvent requested;

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        BackendServer.reset();
    }

    @After
    public void stopListening() {
        // Only one test registers, so the check avoids unregistering an object the bus never held.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEvent(DownloadRequestEvent event) {
        // With a plain @Subscribe the event is delivered on the thread that posted it.
        requested = event;
    }

    @Test
    public void downloadAsksForAQualityAndTheRefusedPermitOffersASubscription() throws Exception {
        signIn("viewer");
        MediaLandingActivity activity = open("shiv-mahima-2024");

        pickQuality(activity, "Shiv Mahima", 2);

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SubscribeWarningDialog);
    }

    @Test
    public void aPermittedDownloadHandsTheServedFileToTheDownloadService() throws Exception {
        signIn("viewer");
        // The subscription is activated before the activity opens, so the download check made
        // after the quality pick sees it.
        StandInTestSupport.post("/__test/subscription", "{\"username\":\"viewer\",\"status\":\"ACTIVE\",\"tier\":\"gold\",\"days\":30}");
        EventBus.getDefault().register(this);
        MediaLandingActivity activity = open("ganga-aarti-2023");

        pickQuality(activity, "Ganga Aarti", 2);

        waitFor(() -> requested != null);
        // The expected URL is built from baseUrl, so the download link handed to the service
        // points back at the same backend.
        assertEquals(BackendServer.baseUrl() + "/downloads/files/c-ganga-aarti.wav", requested.getMediaFileDownloadUrl());
        assertEquals("Ganga Aarti", requested.getParentMediaTitle());
        assertTrue(requested.isSingleMedia());
    }

    /** Taps download once the title name has loaded, then the quality row at index row of the sheet it opens. */
    private static void pickQuality(MediaLandingActivity activity, String name, int row) throws Exception {
        TextView title = activity.findViewById(R.id.tvTitle);
        waitFor(() -> name.contentEquals(title.getText()));
        activity.findViewById(R.id.ivDownloadBtn).performClick();
        // The sheet is read straight after the click with no wait, so the click must show the
        // dialog synchronously.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof QualitySelectionDialog);
        LinearLayout options = sheet.findViewById(R.id.mainContainer);
        // Exactly five quality rows are expected. Both tests pick index 2, the third child.
        assertEquals(5, options.getChildCount());
        // The click goes to the row's cvResolution view, not the row itself, since that view
        // carries the tap handler.
        options.getChildAt(row).findViewById(R.id.cvResolution).performClick();
    }

    private static MediaLandingActivity open(String slug) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MediaLandingActivity.class)
                .putExtra("TITLE_YEAR_SLUG", slug);
        // Same setup as in MediaLandingActivityTest: the slug extra selects the title, and setup()
        // runs the full lifecycle.
        return Robolectric.buildActivity(MediaLandingActivity.class, intent).setup().get();
    }
}
