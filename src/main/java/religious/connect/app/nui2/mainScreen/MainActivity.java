/*
 * Builds the main screen and keeps the bottom tab, app bar icons and side menu in step. A
 * bottom-bar selection either opens the side menu (the "more" key) or replaces the main container
 * with that tab's fragment. Whether the side menu is open is stored only in the toolbar layout's
 * visibility, which back press, the background tap and the EventBus handlers check before closing
 * it. The bell and chat icons follow HomeStateHolder streams kept in a CompositeDisposable until
 * destroy. EventBus is registered from start to stop, so jump, temple, close, restart and recreate
 * events arrive only while the screen is visible.
 */
package religious.connect.app.nui2.mainScreen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.databinding.MainNavBinding;
import app.downloads.DownloadsFragment;
import app.home.HomeStateHolder;
import io.reactivex.disposables.CompositeDisposable;
import bottomnav.BottomNavItem;
import home.HomeFragment;
import quadanex.QuadaNexFragment;
import reels.ReelsFragment;
import religious.connect.app.BackgroundServices.OnClearFromRecentService;
import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.ActivityReCreateEventPojo;
import religious.connect.app.CommonUtils.EventBusEvents.CloseSideMenuEvent;
import religious.connect.app.CommonUtils.EventBusEvents.JumpToTabEvent;
import religious.connect.app.CommonUtils.EventBusEvents.LandOnTemplePageEvent;
import religious.connect.app.CommonUtils.EventBusEvents.RestartAppEvent;
import religious.connect.app.R;
import religious.connect.app.nui2.moreScreen.NewMoreFragment;
import religious.connect.app.nui2.notification.NotificationActivity;
import religious.connect.app.nui2.searchScreen.SearchActivity;
import religious.connect.app.nui2.searchScreen.pojos.ScreenName;
import religious.connect.app.plugins.bottomNavBar.BottomNavBar;

/**
 * The app's main screen and task root: the app bar, the tab chosen in the bottom bar, and the side
 * menu ("more") that slides over them. Login and language change restart it with finishAffinity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Index of the temples tab in BottomNavItem.getBottomNavBarItems().
     */
    public static final int TEMPLES_TAB_INDEX = 2;

    /**
     * Inflated in onCreate; every listener and event handler works through it.
     */
    private MainNavBinding binding;
    /**
     * Holds the HomeStateHolder subscriptions so they stop in onDestroy and do not touch a
     * destroyed binding.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The notifications service is started each time the screen is created.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_v2);
        // Clears the app's notifications when the task is swiped away from recents.
        startService(new Intent(this, OnClearFromRecentService.class));

        // The "more" item does not change the main container; every other key goes to showTab.
        binding.bottomNavBar.setOnItemSelectListener(new BottomNavBar.OnItemSelectListener() {
            @Override
            public void onItemSelected(@NonNull BottomNavItem item) {
                if ("more".equals(item.getKey())) {
                    openSideMenu();
                } else {
                    showTab(item);
                }
            }
        });
        // Side menu: the "more" icon opens it, a tap on the dimmed background closes it.
        binding.navIcon1.setOnClickListener(v -> openSideMenu());
        // The content frame is the dimmed area behind the menu; a tap on it closes the menu.
        binding.contentFrame.setOnClickListener(v -> closeSideMenu());
        binding.navIcon4.setOnClickListener(v -> shareApp());
        // Search opens with this screen's name and the default canvas code as extras.
        binding.navIcon3.setOnClickListener(v -> startActivity(new Intent(this, SearchActivity.class)
                .putExtra("SCREEN_NAME", ScreenName.PRIRETEC.name())
                .putExtra("CANVAS_CODE", "DEFAULT")));
        binding.navIcon2.setOnClickListener(v -> startActivity(new Intent(this, NotificationActivity.class)));
        binding.navIcon5.setOnClickListener(v -> openWhatsAppChat());
        // The bell is for signed-in users: login and logout switch it through HomeStateHolder.
        binding.navIcon2.setVisibility(AppUtils.isLoggedIn(this) ? View.VISIBLE : View.GONE);
        disposables.add(HomeStateHolder.getInstance().getNotificationsEnabled()
                .subscribe(visible -> binding.navIcon2.setVisibility(visible ? View.VISIBLE : View.GONE)));
        disposables.add(HomeStateHolder.getInstance().getChatEnabled()
                .subscribe(visible -> binding.navIcon5.setVisibility(visible ? View.VISIBLE : View.GONE)));
        // Only on first creation: after recreation the fragment manager restores the menu and tab
        // fragments itself, and adding them again would stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.moreFragment, new NewMoreFragment()).commit();
            List<BottomNavItem> items = BottomNavItem.getBottomNavBarItems();
            // The first bottom item is shown directly, without going through the bar's select
            // listener.
            showTab(items.get(0));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so the check guards a repeat
        // start.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Events posted while the screen is stopped are not delivered to it.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // An open side menu takes the back press; only with it closed does back leave the screen.
        if (binding.toolbarLayout.getVisibility() == View.VISIBLE) {
            closeSideMenu();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Puts the tab's screen into the main container. A tab whose screen is not part of the app yet
     * leaves the container empty.
     */
    private void showTab(BottomNavItem item) {
        // Creates a new fragment on every selection, so re-selecting a tab rebuilds its screen.
        Fragment fragment = createTabFragment(item.getKey());
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.mainContainer);
        if (fragment == null) {
            if (current != null) {
                getSupportFragmentManager().beginTransaction().remove(current).commit();
            }
            return;
        }
        // The tab key is the fragment tag, so a tab's fragment can be found by its key.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mainContainer, fragment, item.getKey())
                .commit();
    }

    /**
     * The screen of each bottom tab, by BottomNavItem key; the home tab holds the home feeds.
     */
    private Fragment createTabFragment(String key) {
        // "more" and any unknown key give null, which showTab turns into an empty container.
        if ("home".equals(key)) {
            return new HomeFragment();
        }
        if ("downloads".equals(key)) {
            return new DownloadsFragment();
        }
        if ("reels".equals(key)) {
            return new ReelsFragment();
        }
        if ("temples".equals(key)) {
            return new QuadaNexFragment();
        }
        return null;
    }

    /**
     * The toolbar layout's visibility is what the rest of the class reads as "menu open".
     */
    private void openSideMenu() {
        binding.toolbarLayout.setVisibility(View.VISIBLE);
        binding.fragmentContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.view_show_animation));
    }

    private void closeSideMenu() {
        // Returns early so the hide animation does not play when the menu is already closed.
        if (binding.toolbarLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        binding.fragmentContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.view_hide_animation));
        binding.toolbarLayout.setVisibility(View.GONE);
    }

    private void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        // The store link is built from this package name and passed into the share message string.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_app_message,
                "https://play.google.com/store/apps/details?id=" + getPackageName()));
        startActivity(Intent.createChooser(intent, getString(R.string.share_app_title)));
    }

    /**
     * Opens a WhatsApp chat with the number remote config gives.
     */
    private void openWhatsAppChat() {
        // Every character that is not a digit is removed, so "+12 345-678" becomes "12345678"
        // before it is added to the wa.me link.
        String number = FirebaseRemoteConfig.getInstance().getString(ApiEndpoints.whatsappTextKey);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + number.replaceAll("[^0-9]", ""))));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJumpToTab(JumpToTabEvent event) {
        closeSideMenu();
        // Closes the menu first, then moves the bar to the index the event carries.
        binding.bottomNavBar.setItemAtIndex(event.getIndex());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLandOnTemplePage(LandOnTemplePageEvent event) {
        closeSideMenu();
        // Temple events always land on the temples tab.
        binding.bottomNavBar.setItemAtIndex(TEMPLES_TAB_INDEX);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseSideMenu(CloseSideMenuEvent event) {
        closeSideMenu();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestartApp(RestartAppEvent event) {
        // Starts a new main screen, then finishAffinity finishes this task's activities, so the
        // new one becomes the only one left.
        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActivityReCreate(ActivityReCreateEventPojo event) {
        // Recreates in place; the saved-state check above keeps the fragments from being added
        // twice.
        recreate();
    }
}
