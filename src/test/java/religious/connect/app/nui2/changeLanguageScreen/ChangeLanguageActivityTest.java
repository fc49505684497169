/*
 * Checks the language picker: its rows, which row starts checked, and that Save stores the choice
 * and restarts the app on MainActivity. Each test sets the stored language first, because the
 * screen checks the row matching the stored value. The shared helper holds the Save steps so both
 * the picked and the unpicked case end with the same checks.
 */
package religious.connect.app.nui2.changeLanguageScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.mainScreen.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageActivityTest {

    @Test
    public void pickingHindiStoresItAndRestartsTheApp() {
        // Storing English first means the starting state does not depend on earlier tests.
        LocaleUtils.setLanguage(org.robolectric.RuntimeEnvironment.getApplication(), "en");
        ChangeLanguageActivity activity = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();
        ViewGroup list = activity.findViewById(R.id.llLanguageContainer);
        // Exactly two languages are offered: English first, then Hindi.
        assertEquals(2, list.getChildCount());
        RadioButton english = list.getChildAt(0).findViewById(R.id.radio);
        RadioButton hindi = list.getChildAt(1).findViewById(R.id.radio);
        assertTrue(english.isChecked());
        assertEquals("हिन्दी", ((TextView) list.getChildAt(1).findViewById(R.id.tvTitle)).getText().toString());

        // The click goes to the row's card; picking the language unchecks the other radio button.
        list.getChildAt(1).findViewById(R.id.cvMain).performClick();
        assertTrue(hindi.isChecked() && !english.isChecked());
        savesAndRestartsTheAppIn(activity, "hi");
    }

    @Test
    public void savingWithoutPickingKeepsTheStoredLanguageAndRestartsTheApp() {
        // With Hindi already stored and nothing picked, Save must keep Hindi rather than fall back
        // to the first row.
        LocaleUtils.setLanguage(org.robolectric.RuntimeEnvironment.getApplication(), "hi");
        ChangeLanguageActivity activity = Robolectric.buildActivity(ChangeLanguageActivity.class).setup().get();

        savesAndRestartsTheAppIn(activity, "hi");
    }

    /** Save stores the language and restarts the app on its main screen. */
    private static void savesAndRestartsTheAppIn(ChangeLanguageActivity activity, String language) {
        activity.findViewById(R.id.btnNext).performClick();
        // Lets the restart that Save posts to the main looper run before checking.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(language, LocaleUtils.getLanguage(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The picker finishes itself so the restarted main screen is the only one left.
        assertTrue(activity.isFinishing());
    }
}
