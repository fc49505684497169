/*
 * Runs a PhonePe QR payment for one subscription package and reports the outcome to the activity
 * that started it. onCreate reads the package, and createOrder posts device details to the
 * prepare-order endpoint. showQrCode then keeps the merchant transaction id and draws the Base64
 * QR image. From then on, any resume, new intent or returned activity calls checkPaymentStatus. A
 * confirmed payment goes through fetchUserInfo before ending as SUCCESS. Every path ends in
 * finishWithResult, which always returns RESULT_OK with a JSON PaymentResultResponsePojo, so the
 * caller must read paymentSucceeded from that JSON rather than the result code.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PhonePeQr;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import app.databinding.QrCodeBinding;

import toast.ToastUtils;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.otherPaymentPojo.PhonePeOrderOtherResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.phonePe.pojos.upiPaymentPojo.PhonePeStatusPojo;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

import religious.connect.app.CommonUtils.VolleySingleton;

public class PhonePeQrActivity extends AppCompatActivity {
    private QrCodeBinding binding;
    /**
     * Set only in showQrCode from the prepare response; used to build the status URL and reported
     * as the order ID in the result.
     */
    private String merchantTransactionId;
    private SubscriptionPackage subscriptionPackage;
    /**
     * Stays false until a prepare response is parsed, so the first onResume after onCreate does
     * not query status for an order that does not exist yet.
     */
    private boolean checkOnResume = false;
    /**
     * Registered as a field initializer, so registration happens before the activity is started,
     * as the Activity Result API requires; the returned result itself is ignored and only triggers
     * a status check.
     */
    ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onPaymentReturn(result));

    /**
     * Called only after the status check confirms payment, so both the fresh profile and the
     * cached fallback report SUCCESS; a failure here changes which user data is returned, never
     * the outcome.
     */
    private void fetchUserInfo() {
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, String.format(ApiEndpoints.myDetailsUrl, "ANDROID_PLAY"), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    UserInfo userInfo = new Gson().fromJson(response.toString(), UserInfo.class);
                    PhonePeQrActivity.this.finishWithResult(userInfo, "SUCCESS");
                } catch (Exception ignored) {
                    fallbackToCachedUser(null);
                }
            }
        }, error -> fallbackToCachedUser(error)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Volley calls getHeaders when it sends the request, so the token is read at send
                // time, not when the request is built.
                HashMap hashMap = new HashMap();
                hashMap.put("authorization", "bearer " + OauthTokenHelper.getInstance(PhonePeQrActivity.this).getAccessToken());
                return hashMap;
            }
        };
        AppUtils.applyRetryPolicy(jsonObjectRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "GET_PRODUCT_REVIEWS");
    }

    /**
     * The error argument is not read; the result falls back to the user JSON cached in
     * preferences.
     */
    private void fallbackToCachedUser(VolleyError volleyError) {
        String storedUserInfo = AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", this);
        finishWithResult(new Gson().fromJson(storedUserInfo, UserInfo.class), "SUCCESS");
    }

    /**
     * The result code and data are ignored; the server status is the only source of truth.
     */
    private void onPaymentReturn(ActivityResult result) {
        checkPaymentStatus();
    }

    private void showQrCode(JSONObject response) {
        // A prepare response without its data or QR code fails the payment.
        byte[] decode;
        try {
            PhonePeOrderOtherResponsePojo phonePeOrderOtherResponsePojo = new Gson().fromJson(response.toString(), PhonePeOrderOtherResponsePojo.class);
            this.merchantTransactionId = phonePeOrderOtherResponsePojo.getData().getMerchantTransactionId();
            this.checkOnResume = true;
            // Base64.decode throws IllegalArgumentException on bad input, which the catch turns
            // into a FAILED result even though checkOnResume was already set.
            decode = Base64.decode(phonePeOrderOtherResponsePojo.getData().getInstrumentResponse().getQrData(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            finishWithResult(new UserInfo(), "FAILED");
            return;
        }
        // Outside the try, so only parse and decode problems end the activity; Glide receives the
        // raw image bytes.
        com.bumptech.glide.Glide.with(this).load(decode).into(this.binding.imageView);
    }

    private void handleOrderError(VolleyError volleyError) {
        // Volley leaves networkResponse null when no HTTP response arrived, so there is no status
        // code or body to inspect.
        if (volleyError == null || volleyError.networkResponse == null) {
            finishWithResult(new UserInfo(), "FAILED");
            return;
        }
        VolleyErrorPojo parseVolleyError = AppUtils.parseVolleyError(volleyError);
        if (parseVolleyError == null) {
            finishWithResult(new UserInfo(), "FAILED");
        } else if (volleyError.networkResponse.statusCode == 422 && parseVolleyError.getCode().intValue() == 119) {
            ToastUtils.show(this, "Oops! PromoCode discount not applicable at the moment !!");
            finishWithResult(new UserInfo(), "FAILED");
        } else if (volleyError.networkResponse.statusCode == 400 && parseVolleyError.getCode().intValue() == 101) {
            ToastUtils.show(this, "Oops! Invalid promoCode!!");
            finishWithResult(new UserInfo(), "FAILED");
        } else {
            finishWithResult(new UserInfo(), "FAILED");
        }
    }

    private void initViews() {
    }

    private void showProgress() {
    }

    /**
     * The order is created as soon as the screen opens; there is no user step before the prepare
     * request.
     */
    private void init() {
        initViews();
        createOrder(this.subscriptionPackage);
    }

    /**
     * Can run several times per order, from onResume, onNewIntent and the activity result, and
     * each call sends a new request. Success needs both isSuccess() and the code PAYMENT_SUCCESS;
     * for example, success true with code PAYMENT_PENDING finishes as FAILED. A response that Gson
     * maps to null leaves the activity open.
     */
    public void checkPaymentStatus() {
        showProgress();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, String.format(ApiEndpoints.phonePeCheckStatusUrl, this.merchantTransactionId), null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                PhonePeStatusPojo phonePeStatusPojo = new Gson().fromJson(response.toString(), PhonePeStatusPojo.class);
                if (phonePeStatusPojo != null) {
                    if (phonePeStatusPojo.isSuccess() && phonePeStatusPojo.getCode().equalsIgnoreCase("PAYMENT_SUCCESS")) {
                        PhonePeQrActivity.this.fetchUserInfo();
                    } else {
                        PhonePeQrActivity.this.finishWithResult(new UserInfo(), "FAILED");
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                PhonePeQrActivity.this.finishWithResult(new UserInfo(), "FAILED");
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap hashMap = new HashMap();
                hashMap.put("authorization", "bearer " + OauthTokenHelper.getInstance(PhonePeQrActivity.this).getAccessToken());
                return hashMap;
            }
        };
        AppUtils.applyRetryPolicy(jsonObjectRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "FETCH_PAYMENT_STATUS");
    }

    /**
     * The body carries device details, a fixed app version and the package age. getAge is the last
     * put inside the try, so if it throws, the body still holds the fields added before it.
     */
    public void createOrder(SubscriptionPackage subscriptionPackage) {
        showProgress();
        HashMap hashMap = new HashMap();
        try {
            hashMap.put("Manufacturer", Build.MANUFACTURER);
            hashMap.put("Model", Build.MODEL);
            hashMap.put("Device", Build.DEVICE);
            hashMap.put("Platform", "ANDROID");
            hashMap.put("PlatformOSVersion", "" + Build.VERSION.SDK_INT);
            hashMap.put("AppVersion", "1.2.1");
            hashMap.put("Age", subscriptionPackage.getAge());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject requestBody = new JSONObject(hashMap);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, AppUtils.appendPromoCode(String.format(ApiEndpoints.phonePeQrPrepareOrderUrl, subscriptionPackage.getId()), subscriptionPackage.getPromoCode()), requestBody, response -> showQrCode(response), error -> handleOrderError(error)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap hashMap = new HashMap();
                hashMap.put("authorization", "bearer " + OauthTokenHelper.getInstance(PhonePeQrActivity.this).getAccessToken());
                return hashMap;
            }
        };
        AppUtils.applyRetryPolicy(jsonObjectRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "PREPARE_ORDER");
    }

    /**
     * Any status other than "SUCCESS" (case ignored) is a failure. setOrderID gets the transaction
     * id, which is null if no prepare response was parsed.
     */
    public void finishWithResult(UserInfo userInfo, String status) {
        PaymentResultResponsePojo paymentResultResponsePojo = new PaymentResultResponsePojo();
        paymentResultResponsePojo.setPaymentGetwayName("PHONE_PE");
        paymentResultResponsePojo.setUserInfo(userInfo);
        try {
            paymentResultResponsePojo.setOrderID(this.merchantTransactionId);
        } catch (Exception ignored) {
        }
        if (status.equalsIgnoreCase("SUCCESS")) {
            paymentResultResponsePojo.setPaymentSucceeded(true);
        } else {
            paymentResultResponsePojo.setPaymentSucceeded(false);
        }
        Intent intent = new Intent();
        intent.putExtra("paymentResponse", new Gson().toJson(paymentResultResponsePojo));
        // RESULT_OK is set for failures too; the outcome is only in the JSON extra.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (QrCodeBinding) DataBindingUtil.setContentView(this, R.layout.activity_phone_pe_qr);
        // A missing extra makes Gson return null, and the activity then finishes without
        // setResult, so the caller gets the default RESULT_CANCELED with no data.
        this.subscriptionPackage = new Gson().fromJson(getIntent().getStringExtra("subscriptionDetails"), SubscriptionPackage.class);
        if (this.subscriptionPackage == null) {
            finish();
        } else {
            init();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onResume, this checks status even when checkOnResume is still false.
        checkPaymentStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.checkOnResume) {
            checkPaymentStatus();
        }
    }
}
