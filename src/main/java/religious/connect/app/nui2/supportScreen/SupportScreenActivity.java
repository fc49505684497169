/*
 * Shows the support form for a signed-in user. It binds the views and shows or hides a toll-free
 * number from remote config. It caps the phone field, sets styled hints and fills an issue
 * spinner. It also prefills name, email and phone from stored user details. The chosen issue is
 * kept in selectedIssue and the parsed details in userInfo; nothing in this class submits the
 * form.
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
import com.google.gson.Gson;
import com.swagat.edittextcustomlayout.EditTextCustomLayout;

import java.util.ArrayList;
import java.util.List;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.R;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class SupportScreenActivity extends AppCompatActivity {

    @BindView(R.id.etEmailAddress)
    EditText etEmailAddress;

    @BindView(R.id.etFullName)
    EditText etFullName;

    @BindView(R.id.etPhoneNumber)
    EditText etPhoneNumber;

    @BindView(R.id.inpEmailAddredd)
    EditTextCustomLayout inpEmailAddredd;

    @BindView(R.id.inpFullname)
    EditTextCustomLayout inpFullname;

    @BindView(R.id.inpPhoneNumber)
    EditTextCustomLayout inpPhoneNumber;

    @BindView(R.id.inpissue)
    EditTextCustomLayout inpissue;

    @BindView(R.id.llTollFreeNoContainer)
    LinearLayout llTollFreeNoContainer;

    @BindView(R.id.spinnerIssues)
    Spinner spinnerIssues;

    @BindView(R.id.tvTollFreeNoText)
    TextView tvTollFreeNoText;

    /**
     * Nothing here fetches or activates values, so reads see whatever the remote config singleton
     * already holds as active.
     */
    FirebaseRemoteConfig remoteConfig;

    /**
     * Starts empty and is overwritten with the spinner's item text each time onItemSelected fires.
     */
    private String selectedIssue = "";

    private UserInfo userInfo;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The locale is applied first and its result passed to ViewPumpContextWrapper.b, so the wrapped context is
        // the one the activity inflates with.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleUtils.applyLocale(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support_screen);
        // Must come before the steps below, which all use bound views; remoteConfig is likewise
        // assigned before showTollFreeNumber reads it.
        ButterKnife.bind(this);

        remoteConfig = FirebaseRemoteConfig.getInstance();
        showTollFreeNumber();
        // Truncates typed or pasted phone input to at most 20 characters.
        etPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        setHintTexts();
        setupIssueSpinner();
        prefillUserDetails();

        AppUtils.applyDefaultStatusBar(this.getWindow(), this);
    }

    private void prefillUserDetails() {
        // userInfo is parsed only when a token exists; otherwise it stays null and the block below
        // leaves every field untouched.
        if (OauthTokenHelper.getToken(this) != null) {
            // A missing preference yields the empty default, and Gson's fromJson returns null for
            // empty input, so userInfo can still be null here.
            userInfo = new Gson().fromJson(AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", this), UserInfo.class);
        }

        if (userInfo != null) {
            if (userInfo.getFullName() != null) {
                etFullName.setText(userInfo.getFullName());
                etFullName.setEnabled(false);
            }
            if (userInfo.getEmail() != null) {
                etEmailAddress.setText(userInfo.getEmail());
                etEmailAddress.setEnabled(false);
            }
            // A contact of "" counts as missing and takes the else branch, the same as null. With
            // a contact, the email field is re-enabled even if it was locked just above, and the
            // phone is filled. Without one, the phone stays editable and the email text is set
            // again.
            if (userInfo.getContact() != null && !userInfo.getContact().equals("")) {
                etEmailAddress.setEnabled(true);
                etPhoneNumber.setText(userInfo.getContact());
            } else {
                etPhoneNumber.setEnabled(true);
                etEmailAddress.setText(userInfo.getEmail());
            }
        }
    }

    private void showTollFreeNumber(){
        // Both branches set the same navigation bar colour, so only the container's visibility
        // differs. An unset key reads as false and hides the number.
        if (remoteConfig.getBoolean(ApiEndpoints.showTollFreeKey)){
            applyNavigationBarColor(R.color.bottom_soft_key_background);
            llTollFreeNoContainer.setVisibility(View.VISIBLE);
            tvTollFreeNoText.setText(remoteConfig.getString(ApiEndpoints.tollFreeTextKey));
        } else {
            applyNavigationBarColor(R.color.bottom_soft_key_background);
            llTollFreeNoContainer.setVisibility(View.GONE);
        }
    }

    private void setupIssueSpinner(){
        final List<String> issuesList = new ArrayList<>();
        issuesList.add("Billing Issue");
        issuesList.add("Streaming Issue");
        issuesList.add("Application Issue");
        // Labels are hard-coded English strings, so the text stored in selectedIssue does not
        // follow the applied locale.
        issuesList.add("Upcoming Movies Questions");

        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<>(SupportScreenActivity.this, R.layout.spinner_item, issuesList);
        stringArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerIssues.setAdapter(stringArrayAdapter);

        spinnerIssues.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes issuesList, so picking the second row stores "Streaming
                // Issue".
                selectedIssue = adapterView.getItemAtPosition(i).toString();
                // Child 0 is the spinner's shown view. If it is absent or not a TextView, the cast
                // throws and the recolouring is skipped silently.
                try {
                    ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.colorText));
                }catch (Exception ignored){}
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void setHintTexts(){
        inpFullname.setHintText(AppUtils.createStyledText(this, getString(R.string.Full_Name)));
        inpEmailAddredd.setHintText(AppUtils.createStyledText(this, getString(R.string.Email_Address)));
        inpPhoneNumber.setHintText(AppUtils.createStyledText(this, getString(R.string.Mobile_Number)));
        inpissue.setHintText(AppUtils.createStyledText(this,
                getString(R.string.Tell_us_more_about_your_issue)));
    }

    private void applyNavigationBarColor(int colorId){
        Window window = getWindow();
        window.setNavigationBarColor(getResources().getColor(colorId));
    }
}
