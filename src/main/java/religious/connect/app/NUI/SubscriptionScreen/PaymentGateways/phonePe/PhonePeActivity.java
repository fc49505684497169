/*
 * Runs one PhonePe payment for a subscription package passed as JSON in the launching intent, then
 * hands a JSON-serialized PaymentResultResponsePojo back to the caller. The flow is: POST an order
 * to the backend, initialise the PhonePe SDK from the reply, and launch the SDK intent for a
 * result. When that screen returns, it asks the backend for the transaction status and, on
 * success, fetches the user's details before finishing. merchantTransactionId is the state shared
 * by these steps: it is set from the order reply and later used in the status URL and as the
 * result's order id. The UPI option prepares the order only after the user taps the title; any
 * other option prepares it at once on launch.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.phonepe.intent.sdk.api.B2BPGRequest;
import com.phonepe.intent.sdk.api.B2BPGRequestBuilder;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import app.databinding.UpiPaymentBinding;

import religious.connect.app.CommonUtils.VolleySingleton;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.upiPaymentPojo.PhonePeOrderPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.upiPaymentPojo.PhonePeStatusPojo;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

/**
 * Every network call carries a bearer token from OauthTokenHelper and goes through the shared
 * Volley queue with the app's retry policy. rootLayout doubles as the progress overlay, shown
 * while a request runs.
 */
public class PhonePeActivity extends AppCompatActivity {

    /**
     * Option codes are compared, ignoring case, against the paymentOption extra; the card option
     * is the fallback when that extra is missing or empty.
     */
    private final String phonePeOption = "PHONE_PE";
    private final String phonePeCardOption = "PHONE_PE_CARD";
    private SubscriptionPackage subscriptionPackage;
    private String paymentOption;
    /**
     * Set from the order reply just before the PhonePe intent is launched, and read afterwards by
     * checkPaymentStatus and finishWithResult.
     */
    private String merchantTransactionId;
    private UpiPaymentBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bind view
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_pe);

        //subscription package
        subscriptionPackage = new Gson().fromJson(getIntent().getStringExtra("subscriptionDetails"), SubscriptionPackage.class);

        //payment option
        paymentOption = getIntent().getStringExtra("paymentOption");
        // Example: no extra gives PHONE_PE_CARD, so the subtitle reads "Cards / Netbanking / UPI"
        // and init sends the order request straight away.
        if (paymentOption == null || paymentOption.equalsIgnoreCase("")) {
            paymentOption = phonePeCardOption;
        }

        //checking subscription is not null
        if (subscriptionPackage == null) {
            // Finishing without setResult leaves the caller with the default canceled result, not
            // a PaymentResultResponsePojo.
            finish();
        } else {

            if (paymentOption.equalsIgnoreCase(phonePeOption)) {
                binding.subtitleText.setText("PhonePe UPI/Google Pay/ UPI");
            } else {
                binding.subtitleText.setText("Cards / Netbanking / UPI");
            }

            //initializing view
            init();
        }
    }

    private void init() {
        //bind click listners
        bindClickListeners();

        try {
            // The UPI option shows titleText and the right container and waits for a tap on
            // titleText. Any other option starts preparing the order straight away.
            if (paymentOption.equalsIgnoreCase(phonePeOption)) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.rightContainer.setVisibility(View.VISIBLE);
            } else {
                binding.titleText.setVisibility(View.GONE);
                binding.rightContainer.setVisibility(View.GONE);
                preparePayment(subscriptionPackage);
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any returned activity, whatever the requestCode or resultCode, so a cancelled
        // or backed-out PhonePe screen still leads to a status check; the server's answer decides
        // success or failure.
        checkPaymentStatus();

    }

    /**
     * Builds the one result the caller receives: gateway name, user info, order id and a success
     * flag that is true only when statusType equals "SUCCESS", ignoring case. The result code is
     * always RESULT_OK, so callers must read paymentSucceeded to learn the outcome.
     */
    public void finishWithResult(UserInfo userInfo, String statusType) {

        PaymentResultResponsePojo paymentResultResponsePojo = new PaymentResultResponsePojo();
        paymentResultResponsePojo.setPaymentGetwayName("PHONE_PE");
        paymentResultResponsePojo.setUserInfo(userInfo);

        try {

            paymentResultResponsePojo.setOrderID(merchantTransactionId);

        } catch (Exception ei) {
        }
        if (statusType.equalsIgnoreCase("SUCCESS")) {
            paymentResultResponsePojo.setPaymentSucceeded(true);
        } else {
            paymentResultResponsePojo.setPaymentSucceeded(false);
        }

        Intent returnIntent = new Intent();
        returnIntent.putExtra("paymentResponse", new Gson().toJson(paymentResultResponsePojo));
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    private void bindClickListeners() {
        // titleText acts as the pay button and iconImage as the cancel button; cancel finishes
        // without setting a result.
        binding.titleText.setOnClickListener(view -> onPayClicked(view));
        binding.iconImage.setOnClickListener(view -> onCancelClicked(view));
    }

    private void onCancelClicked(View view) {
        finish();
    }

    private void onPayClicked(View view) {
        preparePayment(subscriptionPackage);
    }

    private void showProgress() {
        try {
            // The visibility checks skip redundant updates when the overlay is already in the
            // wanted state.
            if (binding.rootLayout.getVisibility() != View.VISIBLE) {
                binding.rootLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {

        }
    }

    private void hideProgress() {
        try {
            if (binding.rootLayout.getVisibility() != View.GONE) {
                binding.rootLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
    }

    //method to check payment status
    public void checkPaymentStatus() {

        showProgress();

        // The transaction id fills the placeholder in the status endpoint, so this call only makes
        // sense after handleOrderResponse has stored it.
        String url = String.format(ApiEndpoints.phonePeCheckStatusUrl, merchantTransactionId);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, response -> {
            handlePaymentStatus(response);
        }, error -> {
            onPaymentStatusError(error);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                // The token is fetched when Volley asks for the headers, not when the request
                // object is built.
                headers.put("authorization", "bearer " + OauthTokenHelper.getToken(PhonePeActivity.this).getAccessToken());
                return headers;
            }
        };
        AppUtils.applyRetryPolicy(jsonObjectRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "FETCH_PAYMENT_STATUS");
    }

    //method to prepare order
    public void preparePayment(SubscriptionPackage subscriptionPackage) {

        showProgress();

        Map<String, Object> jsonParam = new HashMap<>();
        try {
            // The body asks for a pay-page order for this package id and names the app package;
            // any promo code goes into the URL via appendPromoCode instead.
            jsonParam.put("paymentClientRequestChoice", "PAY_PAGE");
            jsonParam.put("subscriptionPackageId", subscriptionPackage.getId());
            jsonParam.put("packageName", "religious.connect.app");

        } catch (Exception ei) {
            ei.printStackTrace();

        }
        JSONObject postData = new JSONObject(jsonParam);
        // subscriptionPackage is non-null on every call made from this activity, because onCreate
        // finishes before init when it is null.
        String url = AppUtils.appendPromoCode(ApiEndpoints.phonePePrepareOrderAndroidUrl, subscriptionPackage.getPromoCode());

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, postData, response -> {

            handleOrderResponse(response);

        }, error -> {
            onPrepareOrderError(error);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("authorization", "bearer " + OauthTokenHelper.getToken(PhonePeActivity.this).getAccessToken());
                return headers;
            }
        };

        //apply retry policy
        AppUtils.applyRetryPolicy(jsonObjectRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "PREPARE_ORDER");
    }

    //handling json response
    private void handleOrderResponse(JSONObject response) {

        //hide progress
        hideProgress();

        // One reply carries both the SDK setup value (merchant id) and the server-issued request
        // parts (data, checksum, apiEndPoint) that startPhonePeIntent uses.
        PhonePeOrderPojo phonePerOrderResponsePojo = new Gson().fromJson(response.toString(), PhonePeOrderPojo.class);

        // The SDK is initialised here because the merchant id only becomes known from the order
        // reply; startPhonePeIntent relies on this having run.
        PhonePe.init(this, PhonePeEnvironment.RELEASE, phonePerOrderResponsePojo.getMerchantId(), "");
        // Stored before the intent launches so the status check in onActivityResult can refer to
        // this order.
        merchantTransactionId = phonePerOrderResponsePojo.getMerchantTransactionId();

        startPhonePeIntent(phonePerOrderResponsePojo);

    }

    //method to handle payment status
    private void handlePaymentStatus(JSONObject response) {
        PhonePeStatusPojo phonePeStatusPojo = new Gson().fromJson(response.toString(), PhonePeStatusPojo.class);
        if (phonePeStatusPojo != null) {
            // Both the success flag and the code "PAYMENT_SUCCESS" are required. For example,
            // success=true with any other code still ends as FAILED. Success leads to
            // fetchUserInfo rather than finishing, so the caller gets refreshed user details.
            if (phonePeStatusPojo.isSuccess() && phonePeStatusPojo.getCode().equalsIgnoreCase("PAYMENT_SUCCESS")) {
                fetchUserInfo();
            } else {
                finishWithResult(new UserInfo(), "FAILED");
            }
        }
    }

    //handling payment errors
    private void onPaymentStatusError(VolleyError error) {
        finishWithResult(new UserInfo(), "FAILED");
    }

    //handling prepare order errors
    private void onPrepareOrderError(VolleyError error) {
        // The overlay is hidden before finishing, since the order step is the one that showed it.
        hideProgress();
        finishWithResult(new UserInfo(), "FAILED");
    }

    private void startPhonePeIntent(PhonePeOrderPojo phonePerOrderResponsePojo) {
        // The SDK request is built only from server-supplied fields; the app does not compute or
        // check the checksum itself.
        B2BPGRequest b2BPGRequest = new B2BPGRequestBuilder()
                .setData(phonePerOrderResponsePojo.getData())
                .setChecksum(phonePerOrderResponsePojo.getChecksum())
                .setUrl(phonePerOrderResponsePojo.getApiEndPoint())
                .build();

        try {
            Intent intent = PhonePe.getImplicitIntent(PhonePeActivity.this, b2BPGRequest, "");
            // onActivityResult does not check this request code. If building or launching the
            // intent throws, the exception is only printed, and the activity stays open with
            // progress already hidden.
            startActivityForResult(intent, 777);
        } catch (Exception ei) {
            ei.printStackTrace();
        }
    }

    private void fetchUserInfo() {
        String url = String.format(ApiEndpoints.myDetailsUrl, "ANDROID_PLAY");
        // A response that fails to parse is handled like a network error. Both fall back to cached
        // user details, and both still report SUCCESS because the status check already confirmed
        // payment.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    UserInfo userInfo = new Gson().fromJson(response.toString(), UserInfo.class);
                    finishWithResult(userInfo, "SUCCESS");
                } catch (Exception ei) {
                    handleCachedUserInfo(null);
                }
            }
        }, error -> {
            handleCachedUserInfo(error);
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("authorization", "bearer " + OauthTokenHelper.getToken(PhonePeActivity.this).getAccessToken());
                return headers;
            }
        };
        //apply retry policy
        AppUtils.applyRetryPolicy(jsonObjectRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "GET_PRODUCT_REVIEWS");

    }

    /**
     * Reads the user details saved in preferences under userDetailsHeaderName and finishes with
     * SUCCESS. It is reached only through fetchUserInfo, which itself runs only after a confirmed
     * payment.
     */
    private void handleCachedUserInfo(VolleyError error) {
        String jsonUserInfo = AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", this);
        UserInfo userInfo = new Gson().fromJson(jsonUserInfo, UserInfo.class);
        finishWithResult(userInfo, "SUCCESS");
    }
}
