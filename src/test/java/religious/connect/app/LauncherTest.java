/*
 * Launches the app through AppLauncher and checks the main screen it lands on. The checks cover
 * the app bar, a bottom bar with one item per configured entry, and the background service started
 * at launch. The tests also cover the side menu's open and close paths and tab selection driven by
 * EventBus events. A last test checks that the bell and chat buttons follow HomeStateHolder. No
 * backend is started here; every check reads local views or local state.
 */
package religious.connect.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.home.HomeStateHolder;
import bottomnav.BottomNavItem;
import religious.connect.app.BackgroundServices.OnClearFromRecentService;
import religious.connect.app.CommonUtils.EventBusEvents.CloseSideMenuEvent;
import religious.connect.app.CommonUtils.EventBusEvents.JumpToTabEvent;
import religious.connect.app.CommonUtils.EventBusEvents.LandOnTemplePageEvent;
import religious.connect.app.nui2.mainScreen.MainActivity;
import religious.connect.app.plugins.bottomNavBar.BottomNavBar;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @After
    public void closeApp() {
        AppLauncher.closeAll();
    }

    @Test
    public void launcherOpensMainScreenWithAppBarAndBottomBar() throws Exception {
        Activity activity = AppLauncher.launch();
        // The launcher activity resolved from the manifest is MainActivity.
        assertTrue(activity instanceof MainActivity);

        View appBar = activity.findViewById(R.id.appBar);
        assertEquals(View.VISIBLE, appBar.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivSearchBtn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivMoreOption).getVisibility());

        BottomNavBar bar = activity.findViewById(R.id.bottomNavBar);
        LinearLayout items = bar.findViewById(R.id.llContainer);
        assertEquals(BottomNavItem.getBottomNavBarItems().size(), items.getChildCount());

        Application app = RuntimeEnvironment.getApplication();
        // The first service started since launch is OnClearFromRecentService.
        assertEquals(OnClearFromRecentService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void moreOpensSideMenuAndBackClosesIt() throws Exception {
        Activity activity = AppLauncher.launch();
        View sideMenu = activity.findViewById(R.id.rlContainer);
        assertEquals(View.GONE, sideMenu.getVisibility());

        activity.findViewById(R.id.ivMoreOption).performClick();
        assertEquals(View.VISIBLE, sideMenu.getVisibility());

        // Back first closes an open side menu instead of leaving the screen.
        activity.onBackPressed();
        assertEquals(View.GONE, sideMenu.getVisibility());
    }

    @Test
    public void tabEventsSelectTheTempleTabAndCloseTheSideMenu() throws Exception {
        Activity activity = AppLauncher.launch();
        BottomNavBar bar = activity.findViewById(R.id.bottomNavBar);
        LinearLayout items = bar.findViewById(R.id.llContainer);
        View sideMenu = activity.findViewById(R.id.rlContainer);

        // The selected item shows no label.
        assertFalse(labelShown(items, 0));
        // The menu is opened first so the next assertions can show that a tab jump also closes it.
        activity.findViewById(R.id.ivMoreOption).performClick();
        // The assertions follow the post with no looper idle, so they rely on the handler running
        // during post.
        EventBus.getDefault().post(new JumpToTabEvent(MainActivity.TEMPLES_TAB_INDEX));
        assertFalse(labelShown(items, MainActivity.TEMPLES_TAB_INDEX));
        // Item 0 shows its label again, which also means TEMPLES_TAB_INDEX is not 0.
        assertTrue(labelShown(items, 0));
        assertEquals(View.GONE, sideMenu.getVisibility());

        EventBus.getDefault().post(new JumpToTabEvent(1));
        // After a jump to item 1, LandOnTemplePageEvent selects the temples item again, and item 1
        // shows its label once more.
        EventBus.getDefault().post(new LandOnTemplePageEvent());
        assertFalse(labelShown(items, MainActivity.TEMPLES_TAB_INDEX));
        assertTrue(labelShown(items, 1));

        activity.findViewById(R.id.ivMoreOption).performClick();
        // CloseSideMenuEvent hides the menu without any tab change.
        EventBus.getDefault().post(new CloseSideMenuEvent());
        assertEquals(View.GONE, sideMenu.getVisibility());
    }

    @Test
    public void bellShowsForSignedInUsersAndChatWhenEnabled() throws Exception {
        Activity activity = AppLauncher.launch();
        View bell = activity.findViewById(R.id.ivNotificationBtn);
        View chat = activity.findViewById(R.id.ivWhatsAppBtn);
        // Both buttons start hidden on a fresh launch.
        assertEquals(View.GONE, bell.getVisibility());
        assertEquals(View.GONE, chat.getVisibility());

        // Changing HomeStateHolder updates the buttons straight away, with no event or looper idle
        // in between.
        HomeStateHolder.getInstance().setNotificationsEnabled(true);
        HomeStateHolder.getInstance().enableChat();
        assertEquals(View.VISIBLE, bell.getVisibility());
        assertEquals(View.VISIBLE, chat.getVisibility());
        // Turning notifications off hides the bell again.
        HomeStateHolder.getInstance().setNotificationsEnabled(false);
        assertEquals(View.GONE, bell.getVisibility());
    }

    private static boolean labelShown(LinearLayout items, int index) {
        TextView label = ((ViewGroup) items.getChildAt(index)).findViewById(R.id.tvTitle);
        // A label counts as shown only when it is VISIBLE and has non-empty text.
        return label.getVisibility() == View.VISIBLE && label.getText().length() > 0;
    }
}
