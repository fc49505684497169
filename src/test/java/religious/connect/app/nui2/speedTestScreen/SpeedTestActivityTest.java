/*
 * Drives the speed test screen end to end under Robolectric against the local backend. The side
 * menu entry on the main screen starts the speed test activity. The test builds that activity from
 * the captured intent, starts a run and waits for it to finish, then checks the status text, both
 * speed readouts, both gauges and the ping label. Every launched screen is closed after each test
 * so none carries into the next.
 */
package religious.connect.app.nui2.speedTestScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.tapText;
import static religious.connect.app.StandInTestSupport.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.nui2.speedTestScreen.ui.GaugeView;
import religious.connect.app.nui2.speedTestScreen.ui.SpeedTestActivity;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestActivityTest {

    @Before
    public void startBackend() throws Exception {
        BackendServer.start();
        // Reset comes after start, so each test sees the server in its reset state rather than
        // whatever an earlier test left behind.
        BackendServer.reset();
    }

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Test
    public void sideMenuRunShowsDownloadAndUploadSpeedsFromTheStandIn() throws Exception {
        Activity main = AppLauncher.launch();
        tapText(main.findViewById(R.id.moreFragment), main.getString(R.string.speed_test));
        // Robolectric does not launch the next activity by itself, so the started intent is
        // captured here and built by hand with setup().
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SpeedTestActivity.class.getName(), started.getComponent().getClassName());
        SpeedTestActivity test = Robolectric.buildActivity(SpeedTestActivity.class, started).setup().get();

        // In this test a click on the view with this id is what starts the measurement.
        test.findViewById(R.id.LlScreenShot).performClick();
        TextView status = test.findViewById(R.id.selectServer_message);
        // The status text first has to leave the ping message, and then the server select page has
        // to be visible again; only after both has the run ended.
        waitFor(() -> !status.getText().toString().equals(test.getString(R.string.speed_test_measuring_ping)));
        waitFor(() -> test.findViewById(R.id.page_serverSelect).getVisibility() == View.VISIBLE);

        assertEquals(test.getString(R.string.speed_test_done), status.getText().toString());
        // The readout must parse as a positive number, so a run that reports "0 Mbps" fails here.
        assertTrue(mbps(test, R.id.dlLabel) > 0);
        assertTrue(mbps(test, R.id.dlText) > 0);
        assertTrue(((GaugeView) test.findViewById(R.id.dlGauge)).getValue() > 0);
        assertTrue(((GaugeView) test.findViewById(R.id.ulGauge)).getValue() > 0);
        assertTrue(((TextView) test.findViewById(R.id.tvMbpsLbl)).getText().toString().startsWith("Ping "));
    }

    /**
     * Reads a view's text as a number, for example "12.5 Mbps" loses its five-character " Mbps"
     * suffix and parses to 12.5. If the suffix is missing, the assertion fails and shows the text;
     * a non-numeric prefix makes parseDouble throw.
     */
    private static double mbps(Activity activity, int id) {
        String text = ((TextView) activity.findViewById(id)).getText().toString();
        assertTrue(text, text.endsWith(" Mbps"));
        return Double.parseDouble(text.substring(0, text.length() - " Mbps".length()));
    }
}
