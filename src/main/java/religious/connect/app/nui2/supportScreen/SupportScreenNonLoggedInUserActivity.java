/*
 * Shows the support form for a visitor who is not signed in. It binds the views, shows or hides a
 * toll-free number from remote config, caps the mobile field, sets styled hints and fills a
 * six-item issue spinner. Unlike SupportScreenActivity, it reads no stored user details and
 * prefills nothing. Nothing here submits the form.
 */
package religious.connect.app.nui2.supportScreen;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.swagat.edittextcustomlayout.EditTextCustomLayout;

import java.util.ArrayList;
import java.util.List;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.R;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SupportScreenNonLoggedInUserActivity extends AppCompatActivity {

    @BindView(R.id.inpEmailAddredd)
    EditTextCustomLayout inpEmailAddredd;

    @BindView(R.id.inpFullname)
    EditTextCustomLayout inpFullName;

    @BindView(R.id.inpissue)
    EditTextCustomLayout inpissue;

    @BindView(R.id.llTollFreeNoContainer)
    LinearLayout llTollFreeNoContainer;

    @BindView(R.id.spinnerIssues)
    Spinner spinnerIssues;

    @BindView(R.id.tvTollFreeNoText)
    TextView tvTollFreeNoText;

    @BindView(R.id.etMobileNumber)
    EditText etMobileNumber;

    /**
     * Taken from the singleton in onCreate; nothing here fetches or activates values, so reads see
     * whatever is already active.
     */
    FirebaseRemoteConfig remoteConfig;

    /**
     * Empty until the spinner first reports a selection.
     */
    private String selectedIssue = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied to newBase first, and ViewPump then wraps that localised context.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleUtils.applyLocale(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_screen_non_logged_in_user);
        // Must run before the steps below, which all use bound views; remoteConfig is likewise
        // assigned before showTollFreeNumber reads it.
        ButterKnife.bind(this);

        remoteConfig = FirebaseRemoteConfig.getInstance();
        showTollFreeNumber();
        // Truncates typed or pasted input to at most 20 characters.
        etMobileNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        setHintTexts();
        setupIssueSpinner();

        AppUtils.applyDefaultStatusBar(this.getWindow(), this);
    }

    private void showTollFreeNumber() {
        // Either branch sets the same navigation bar colour; only the container's visibility and
        // text differ. An unset key reads as false.
        if (remoteConfig.getBoolean(ApiEndpoints.showTollFreeKey)) {
            applyNavigationBarColor(R.color.bottom_soft_key_background);
            llTollFreeNoContainer.setVisibility(View.VISIBLE);
            tvTollFreeNoText.setText(remoteConfig.getString(ApiEndpoints.tollFreeTextKey));
        } else {
            applyNavigationBarColor(R.color.bottom_soft_key_background);
            llTollFreeNoContainer.setVisibility(View.GONE);
        }
    }

    private void setupIssueSpinner() {
        final List<String> issuesList = new ArrayList<>();
        issuesList.add("Advertising");
        issuesList.add("Partnership");
        issuesList.add("Upcoming Movies Questions");
        issuesList.add("Application Issue");
        issuesList.add("Login Issue");
        // Hard-coded English labels; for example, picking position 5 stores "Other" in
        // selectedIssue.
        issuesList.add("Other");

        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(SupportScreenNonLoggedInUserActivity.this, R.layout.spinner_item, issuesList);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerIssues.setAdapter(stringArrayAdapter);

        spinnerIssues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The recolouring is skipped when no child is laid out at position 0.
                selectedIssue = adapterView.getItemAtPosition(i).toString();
                // Child 0 is the spinner's shown view, recoloured after each pick.
                if (adapterView.getChildAt(0) != null) {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorText));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setHintTexts() {
        inpEmailAddredd.setHintText(AppUtils.createStyledText(this, getString(R.string.Email_Address)));
        inpFullName.setHintText(AppUtils.createStyledText(this, getString(R.string.Full_Name)));
        // The issue box hint uses R.string.Message here, unlike the signed-in screen's issue hint.
        inpissue.setHintText(AppUtils.createStyledText(this, getString(R.string.Message)));
    }

    /**
     * Resolves a colour resource id and sets the system navigation bar to that colour.
     */
    private void applyNavigationBarColor(int colorId) {
        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(colorId));
    }
}
