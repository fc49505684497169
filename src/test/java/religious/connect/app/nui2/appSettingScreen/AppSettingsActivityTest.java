/*
 * Checks that the settings screen writes its choices to preferences and reads them back when it
 * opens again, and that a side menu row on the main screen opens it. Autoplay and video quality
 * are stored as strings under separate keys. The sheet used to pick quality is found through
 * ShadowDialog once the main looper has run.
 */
package religious.connect.app.nui2.appSettingScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static religious.connect.app.StandInTestSupport.tapText;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import religious.connect.app.AppLauncher;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.R;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {

    @After
    public void closeApp() {
        // The side menu test launches the whole app; closing every activity after each test keeps
        // one test's screens from showing up in the next.
        AppLauncher.closeAll();
    }

    @Test
    public void chosenVideoQualityAndAutoplayAreKeptForTheNextVisit() {
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        SwitchCompat autoplay = activity.findViewById(R.id.svNotification);
        // The switch starts on when nothing has been stored yet.
        assertEquals(true, autoplay.isChecked());
        autoplay.setPressed(true);
        autoplay.performClick();

        activity.findViewById(R.id.rlVideoQuality).performClick();
        // The quality sheet is shown through the main looper, so it only exists after idling.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tapText(sheet.getWindow().getDecorView(), "High");
        // The row shows "High" but stores the "x720" value.
        assertEquals("x720", AppUtils.getStringPref("selectedVideoQuality", "", activity));
        // The switch state is stored as the string "false", not as a boolean.
        assertEquals("false", AppUtils.getStringPref(ApiEndpoints.notificationSwitchStateKey, "true", activity));

        // A fresh instance shows only what it reads back from the stored preferences.
        AppSettingsActivity again = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        assertEquals("High", ((TextView) again.findViewById(R.id.tvVideoQuality)).getText().toString());
        assertFalse(((SwitchCompat) again.findViewById(R.id.svNotification)).isChecked());
    }

    @Test
    public void sideMenuRowOpensTheSettingsScreen() throws Exception {
        Activity main = AppLauncher.launch();
        tapText(main.findViewById(R.id.moreFragment), main.getString(R.string.application_settings));
        // The tap only asks for the next activity; it is recorded here, not launched.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(AppSettingsActivity.class.getName(), started.getComponent().getClassName());
    }
}
