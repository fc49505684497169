/*
 * Screen where the user picks or types a donation amount and moves on to a personal details form.
 * On start it attaches listeners and requests a currency config. When the config arrives, it
 * stores the currency code and symbol and draws six fixed packages. Picking a package writes its
 * amount, in rupees or dollars depending on the currency code, into the input field. Submit checks
 * that the text is present, that the config has loaded and that the value is an integer of 10 or
 * more. It then fills DonationDetails and opens the form for a result, closing this screen when
 * that form returns RESULT_OK.
 */
package religious.connect.app.nui2.liveDarshanScreen.lanveRexScreen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.android.volley.VolleyError;

import java.util.ArrayList;
import java.util.Map;

import app.databinding.ToolbarFormBinding;

import lanverex.LanveRexRadioGroup;

import toast.ToastUtils;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.DonationPersonalDetailsFormActivity;
import religious.connect.app.nui2.liveDarshanScreen.donationScreen.pojos.DonationDetails;
import religious.connect.app.nui2.liveDarshanScreen.radioButtons.lanveRexRadioGroup.models.LanveRexRadioGroupItem;
import religious.connect.app.plugins.MyAppBar;

import network.ApiErrors;
import network.ApiRequest;

public class LanveRexActivity extends AppCompatActivity {

    private ToolbarFormBinding binding;
    private ArrayList<LanveRexRadioGroupItem> radioGroupItems = new ArrayList<>();
    /**
     * Holds the amount of the last package picked; only its integer part reaches the input field.
     */
    private Double selectedAmount = 0D;
    /**
     * The same instance is filled again and sent on every valid submit.
     */
    private DonationDetails donationDetails = new DonationDetails();
    /**
     * Both stay null until the config request succeeds; submit checks currencyCode to find this
     * out.
     */
    private String currencyCode, currencySymbol;

    /**
     * On error the failure is only logged, so currencyCode stays null until a later submit
     * triggers another request.
     */
    private void loadCurrencyConfig() {
        new ApiRequest<Map<String, String>>(this)
                .setUrl(ApiEndpoints.donationCurrencyUrl)
                .setResponseType(new TypeToken<Map<String, String>>() {}.getType())
                .setOnSuccess(this::onCurrencyConfigLoaded)
                .setOnError(LanveRexActivity::logResponse)
                .execute();
    }

    private void populatePackages() {

        // Clears the container first, so a config that loads again replaces the packages instead
        // of stacking a second group.
        binding.firstLayout.removeAllViews();

        radioGroupItems = new ArrayList<>();
        radioGroupItems.add(new LanveRexRadioGroupItem("pack1", 101D, 10D, false));
        radioGroupItems.add(new LanveRexRadioGroupItem("pack2", 501D, 50D, false));
        radioGroupItems.add(new LanveRexRadioGroupItem("pack3", 1001D, 100D,  false));
        radioGroupItems.add(new LanveRexRadioGroupItem("pack4", 2001D, 200D, false));
        radioGroupItems.add(new LanveRexRadioGroupItem("pack5", 5001D, 300D, false));
        radioGroupItems.add(new LanveRexRadioGroupItem("pack6", 10001D, 500D, false));

        // The group draws into firstLayout using currencyCode and reports each pick to
        // onPackageSelected.
        new LanveRexRadioGroup(this, currencyCode, radioGroupItems, binding.firstLayout, this::onPackageSelected);

    }

    /**
     * If a key is absent from the response, its field is set to null and submit keeps asking for
     * the config again.
     */
    private void onCurrencyConfigLoaded(Map<String, String> resp) {
        currencyCode = resp.get("currencyCode");
        currencySymbol = resp.get("currencySymbol");
        populatePackages();
    }

    private static void logResponse(VolleyError error) {
        Log.e("wqdqdqwd", new Gson().toJson(ApiErrors.parse(error)));
    }

    /**
     * Any code other than "INR", in any letter case, takes the dollar amount. The double is cut to
     * an int for display, so 501.0 shows as "501".
     */
    private void onPackageSelected(LanveRexRadioGroupItem lanveRexRadioGroupItem) {
        if (currencyCode.equalsIgnoreCase("INR")) {
            selectedAmount = lanveRexRadioGroupItem.getAmountInInr();
        } else {
            selectedAmount = lanveRexRadioGroupItem.getAmountInDollar();
        }
        binding.inputField.setText(""+selectedAmount.intValue());
    }

    /**
     * Registered as a field initializer so the launcher exists before onCreate, as the Activity
     * Result API requires.
     */
    androidx.activity.result.ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(),
            result -> onDonationFormResult(result));

    private void onDonationFormResult(androidx.activity.result.ActivityResult result) {
        // Any other result, such as leaving the form with back, keeps this screen open so the
        // amount can be changed.
        if (result.getResultCode() == android.app.Activity.RESULT_OK) {
            finish();
        }

    }

    private void setupListeners() {

        binding.appBar.setOnBackPressedListener(new MyAppBar.OnBackPressedListener() {
            @Override
            public void onBackPressed() {
                finish();
            }
        });

        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text of only spaces trims to empty and is rejected here.
                if (binding.inputField.getText().toString().trim().equalsIgnoreCase("")) {
                    ToastUtils.show(LanveRexActivity.this, getString(R.string.please_Select_the_amount_to_donate));
                    return;
                }

                // Currency fields are required. A missing config is requested again.
                if (currencyCode == null) {
                    loadCurrencyConfig();
                    ToastUtils.show(LanveRexActivity.this, getString(R.string.something_went_wrong_please_try_again));
                    return;
                }

                // Enforces a minimum of 10. Non-integer or overflowing text is rejected.
                try {
                    // For example, "9" is rejected as too small, while "10" passes. "12.5" or
                    // "99999999999" throw NumberFormatException and land in the catch block.
                    int amt = Integer.parseInt(binding.inputField.getText().toString().trim());
                    if (amt < 10)
                    {
                        ToastUtils.show(LanveRexActivity.this, "Amount should be greater than 9");
                        return;
                    }
                } catch (Exception ignored) {
                    ToastUtils.show(LanveRexActivity.this, getString(R.string.please_Select_the_amount_to_donate));
                    return;
                }

                // Parsing again yields the value already checked above, since the text has not
                // changed between the two reads.
                donationDetails.setDonationAmount(Integer.parseInt(binding.inputField.getText().toString().trim()));
                donationDetails.setCurrencyCode(currencyCode);
                donationDetails.setCurrencySymbol(currencySymbol);

                Intent intent = new Intent(LanveRexActivity.this, DonationPersonalDetailsFormActivity.class);
                // putExtra with an object requires DonationDetails to be Serializable or
                // Parcelable.
                intent.putExtra("DONATION_DETAILS", donationDetails);
                activityResultLauncher.launch(intent);
            }
        });

    }


    /**
     * Listeners are attached before the config request. A submit before the config arrives is
     * rejected and the config is requested again.
     */
    private void init() {

        setupListeners();
        loadCurrencyConfig();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        // On any touch while some view has focus, the soft keyboard is hidden, even when the tap
        // is on the input field itself. The event is then dispatched as usual.
        if (getCurrentFocus() != null)
            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);

        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding has to be set before init, because the listeners and the package container are
        // reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_amount);

        init();
    }
}
