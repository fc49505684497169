/*
 * Shows the app's settings: app lock, light mode, a flag stored under notificationSwitchStateKey,
 * the video quality and a link to the language screen. Each onResume calls refreshSettings, which
 * binds the listeners and then sets every switch and the quality label from stored values, so the
 * screen shows changes made elsewhere, such as in AppLockActivity. Each switch listener acts only
 * on presses by the user, because the same switches are also set from code during the refresh.
 * Light mode, the stored flag and the video quality are saved as soon as they change, while the
 * app lock switch hands the change to AppLockActivity.
 */
package religious.connect.app.nui2.appSettingScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;

import app.analytics.AnalyticsEvents;
import app.dialogs.VideoQualityDialog;
import app.databinding.SettingsBinding;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.R;
import religious.connect.app.nui2.appSettingScreen.pojos.VideoQualityPojo;
import religious.connect.app.nui2.playerScreen.VideoQuality;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.nui2.appLockScreen.AppLockActivity;
import religious.connect.app.nui2.changeLanguageScreen.ChangeLanguageActivity;

public class AppSettingsActivity extends AppCompatActivity {

    private SettingsBinding binding;

    private void openLanguageScreen() {
        Intent i = new Intent(this, ChangeLanguageActivity.class);
        startActivity(i);
    }

    private ArrayList<VideoQualityPojo> loadVideoQualities() {
        return VideoQualityPojo.getVideoQualities();
    }

    private void applyNightMode(boolean enabled) {
        // A checked switch means light mode, so true maps to MODE_NIGHT_NO and false to
        // MODE_NIGHT_YES.
        int nightMode = enabled ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES;
        // The preference is written before the mode is applied, and an exception while applying is
        // ignored, so the stored value is kept either way.
        AppUtils.setLightMode(this, enabled);

        try {
            AppCompatDelegate.setDefaultNightMode(nightMode);
            return;
        } catch (Exception e) {

        }
    }

    private void refreshSettings() {
        // Listeners are bound first, yet the setChecked calls below don't trigger them, because
        // each listener returns early unless its switch was pressed.
        bindListeners();

        binding.firstSwitch.setChecked(AppUtils.isAppLockEnabled(this));
        binding.secondSwitch.setChecked(AppUtils.isLightModeOn(this));

        // Defaults to "true", so the switch starts on when nothing is stored; only the exact
        // string "true" counts as checked.
        String autoPlayState = AppUtils.getStringPref(
                ApiEndpoints.notificationSwitchStateKey,
                "true",
                this
        );

        binding.thirdSwitch.setChecked(autoPlayState.equals("true"));

        try {
            // Finds the list entry whose key matches the current quality's label, ignoring case,
            // and shows its display text; with no match the footer keeps its current text.
            int selectedQuality = VideoQuality.selectedQuality(this, null);
            String selectedQualityLabel = VideoQuality.qualityLabel(selectedQuality);

            ArrayList<VideoQualityPojo> videoQualities = loadVideoQualities();
            for (VideoQualityPojo quality : videoQualities) {
                if (quality.getKey().equalsIgnoreCase(selectedQualityLabel)) {
                    binding.footerText.setText(quality.getVideoQuality());
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onLanguageClick(View view) {
        openLanguageScreen();
    }

    private void onAutoPlayChanged(CompoundButton buttonView, boolean checked) {
        if (!buttonView.isPressed()) {
            return;
        }

        AppUtils.putPreference(
                ApiEndpoints.notificationSwitchStateKey,
                checked ? "true" : "false",
                this
        );
    }

    private void onAppLockChanged(CompoundButton buttonView, boolean checked) {
        // Ignores changes made by setChecked rather than by a user press.
        if (!buttonView.isPressed()) {
            return;
        }

        // Opens the lock screen in CREATE or REMOVE mode without saving the switch state here, so
        // if the lock isn't changed there, the next onResume sets the switch back from
        // AppUtils.isAppLockEnabled.
        Intent appLockIntent = new Intent(this, AppLockActivity.class);
        appLockIntent.putExtra("TYPE", checked ? "CREATE" : "REMOVE");
        startActivity(appLockIntent);
    }

    private void onNightModeChanged(CompoundButton buttonView, boolean checked) {
        if (!buttonView.isPressed()) {
            return;
        }

        applyNightMode(checked);
    }

    private void bindListeners() {
        binding.appBar.setOnBackPressedListener(new MyAppBar.OnBackPressedListener() {
            @Override
            public void onBackPressed() {
                finish();
            }
        });

        binding.cardContainer.setOnClickListener(this::onLanguageClick);

        binding.thirdSwitch.setOnCheckedChangeListener(this::onAutoPlayChanged);
        binding.firstSwitch.setOnCheckedChangeListener(this::onAppLockChanged);
        binding.secondSwitch.setOnCheckedChangeListener(this::onNightModeChanged);

        binding.secondRow.setOnClickListener(new View.OnClickListener() {

            // Saves the chosen entry's key under selectedVideoQuality and shows its display text
            // at once.
            private void onQualitySelected(VideoQualityPojo pojo) {
                String selectedQualityKey = pojo.getKey();

                AppUtils.putPreference("selectedVideoQuality", selectedQualityKey, AppSettingsActivity.this);
                binding.footerText.setText(pojo.getVideoQuality());
            }

            @Override
            public void onClick(View view) {
                // The dialog reports the entry the user picks back to onQualitySelected.
                VideoQualityDialog dialog = new VideoQualityDialog(
                        AppSettingsActivity.this,
                        loadVideoQualities(),
                        R.style.TransparentDialog,
                        this::onQualitySelected
                );

                dialog.show();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Only the locale is applied here, with no ViewPump wrapper, unlike the sign-in screen.
        super.attachBaseContext(LocaleUtils.applyLocale(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (SettingsBinding) DataBindingUtil.setContentView(this, R.layout.activity_app_settings);

        try {
            // Logs a screen view each time the activity is created; any failure while sending is
            // ignored so the screen still opens.
            AnalyticsEvents.newBuilder(this)
                    .screenView("App Settings Screen")
                    .build()
                    .sendEvent();
        } catch (Exception e) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSettings();
    }
}
