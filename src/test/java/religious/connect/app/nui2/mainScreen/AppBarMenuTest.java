/*
 * Tests the main screen's app bar and side menu with no user signed in. Each test launches the app
 * through AppLauncher, and the @After method closes it. Button tests check the component and
 * extras of the intent a click records. The menu test finds NewMoreFragment in the moreFragment
 * container and looks up its rows by text with findText.
 */
package religious.connect.app.nui2.mainScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import religious.connect.app.AppLauncher;
import religious.connect.app.R;
import religious.connect.app.nui2.moreScreen.NewMoreFragment;
import religious.connect.app.nui2.notification.NotificationActivity;
import religious.connect.app.nui2.searchScreen.SearchActivity;

@RunWith(RobolectricTestRunner.class)
public class AppBarMenuTest {

    @After
    public void closeApp() {
        // Closing every launched activity keeps the next test's launch from seeing this one's
        // screens.
        AppLauncher.closeAll();
    }

    @Test
    public void searchButtonOpensSearchWithScreenAndCanvas() throws Exception {
        Activity activity = AppLauncher.launch();
        activity.findViewById(R.id.ivSearchBtn).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        // The search screen is told which screen and canvas opened it through these two extras.
        assertEquals("PRIRETEC", started.getStringExtra("SCREEN_NAME"));
        assertEquals("DEFAULT", started.getStringExtra("CANVAS_CODE"));
    }

    @Test
    public void bellOpensNotifications() throws Exception {
        Activity activity = AppLauncher.launch();
        activity.findViewById(R.id.ivNotificationBtn).performClick();

        // The bell is clickable here even though no user is signed in in this class.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NotificationActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void sideMenuHostsTheMoreScreenWithItsRows() throws Exception {
        Activity activity = AppLauncher.launch();
        Fragment menu = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.moreFragment);
        assertTrue(menu instanceof NewMoreFragment);
        // The fragment's root view sits directly inside the moreFragment container, showing the
        // menu is hosted in place and not in another container.
        assertSame(activity.findViewById(R.id.moreFragment), menu.getView().getParent());

        // Rows open to everyone are built; a logged-out user gets the sign-in button.
        assertNotNull(findText(menu.getView(), activity.getString(R.string.application_settings)));
        assertNotNull(findText(menu.getView(), activity.getString(R.string.rate_us)));
        // No test here signs in, so the menu shows the sign-in button.
        assertEquals(View.VISIBLE, menu.getView().findViewById(R.id.btnSignIn).getVisibility());
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares against the CharSequence itself, so styled or spannable text
        // still matches its plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
