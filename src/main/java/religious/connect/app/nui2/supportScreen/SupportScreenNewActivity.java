/*
 * Hosts the support flow in a navigation host fragment inflated through data binding. It logs one
 * analytics event saying whether the user is signed in, and hides the soft keyboard on every touch
 * while a view has focus.
 */
package religious.connect.app.nui2.supportScreen;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.FragmentHostBinding;

import religious.connect.app.CommonUtils.AuthUtils;
import religious.connect.app.R;
import app.analytics.AnalyticsEvents;

public class SupportScreenNewActivity extends AppCompatActivity {
    FragmentHostBinding binding;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the event reaches any view, so a tap on a field first hides the keyboard;
        // the event is still passed on through super.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_support_screen_new);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.support_screen_nav_host_fragment);
        // The returned controller is not stored; navigation stays with the host fragment found by
        // id.
        navHostFragment.getNavController();
        try {
            // The event name is chosen from token validity. The inner catch drops any analytics
            // failure, and the outer catch covers only a throw from isTokenValid, whose stack
            // trace is printed.
            boolean isUserLoggedIn = AuthUtils.isTokenValid(this);

            try {
                if (isUserLoggedIn) {
                    AnalyticsEvents.newBuilder(SupportScreenNewActivity.this)
                            .setEventName("Support Screen LoggedIn")
                            .build()
                            .sendEvent();
                } else {
                    AnalyticsEvents.newBuilder(SupportScreenNewActivity.this)
                            .setEventName("Support Screen NonLoggedIn")
                            .build()
                            .sendEvent();
                }
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
