/*
 * Runs a pay-per-view payment by PhonePe QR code. onCreate reads the pricing package from the
 * intent, fills the header and posts a prepare request. A successful prepare stores the rent order
 * id, shows the Base64 QR image and starts a three-minute countdown that keeps posting a confirm
 * request with that id. Cancel, back, timeout, prepare failure and confirm success all end in
 * finishWithResult. It returns RESULT_OK with a JSON result, and only its success flag tells
 * success from failure.
 */
package religious.connect.app.nui2.payPerViewScreen.paymentGateways.phonePeQr;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ProfileCardBinding3;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.R;
import religious.connect.app.nui2.payPerViewScreen.paymentGateways.phonePe.pojos.otherPaymentPojo.PPVPhonePeOrderOtherResponsePojo;
import religious.connect.app.nui2.payPerViewScreen.pojos.PPVPricingPackage;

import toast.ToastUtils;

public class PPVPhonePeQrActivity extends AppCompatActivity {

    /**
     * Binding generated for activity_phone_pe_qr_ppv; it is set in onCreate before any method
     * reads a view.
     */
    private ProfileCardBinding3 binding;
    /**
     * Read from the "CATEGORY_PRICING_POJO" extra in onCreate; bindPricingHeader and prepareOrder
     * dereference it outside any try, so the extra must be present.
     */
    PPVPricingPackage pricingPackage;

    /**
     * Stays null until the first startCountdown; the null check there keeps a second timer from
     * starting, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Filled from the prepare response and sent as the only field of every confirm request.
     */
    private String rentOrderId;

    /**
     * The currency code view is made visible only for a non-null code, shown in parentheses, e.g.
     * "INR" becomes "( INR )"; otherwise it keeps its layout visibility.
     */
    private void bindPricingHeader() {
        binding.tvCurrencySymbol.setText(pricingPackage.getCategoryPricing().getCurrencySymbol());
        binding.tvSubscriptionDetails.setText(pricingPackage.getMediaTitle());
        try {
            if (pricingPackage.getCategoryPricing().getCurrencyCode() != null) {
                binding.tvCurrencyCode.setText("( " + pricingPackage.getCategoryPricing().getCurrencyCode() + " )");
                binding.tvCurrencyCode.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the prepare response with Gson; a missing rent order leaves rentOrderId null, and the
     * check below then fails the payment.
     */
    private void onOrderPrepared(JSONObject response) {
        binding.progressBar.setVisibility(View.GONE);
        PPVPhonePeOrderOtherResponsePojo other = new Gson().fromJson(response.toString(), PPVPhonePeOrderOtherResponsePojo.class);
        try {
            this.rentOrderId = other.getRentOrder().getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // An empty or null id returns before the QR decode and countdown, so no poll ever runs
            // without an order id.
            if (this.rentOrderId == null || this.rentOrderId.equalsIgnoreCase("")) {
                finishWithResult(new UserInfo(), "FAILED");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The QR image comes as Base64 bytes inside the prepare response. If any part of that
        // chain is missing, the payment fails.
        byte[] image;
        try {
            image = Base64.decode(other.getData().getInstrumentResponse().getQrData(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            finishWithResult(new UserInfo(), "FAILED");
            return;
        }

        // Glide takes the decoded byte array directly, so no file or URL is involved.
        Glide.with(this).load(image).into(binding.ivQrCode);

        try {
            // Concatenating with "" turns the amount into text whatever its numeric type; a
            // failure here leaves the price blank but keeps the payment going.
            binding.tvPrice.setText("" + other.getRentOrder().getOrderDetails().getAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Polling starts only after the id and QR are in place.
        startCountdown();
    }

    /**
     * Every branch finishes with FAILED; the two recognised status and code pairs only add a toast
     * first.
     */
    private void onOrderFailed(VolleyError error) {
        binding.progressBar.setVisibility(View.GONE);
        // Without a network response, such as on a timeout or no connection, there is no status
        // code to inspect.
        if (error == null || error.networkResponse == null) {
            finishWithResult(new UserInfo(), "FAILED");
            return;
        }

        VolleyErrorPojo errorPojo = AppUtils.parseVolleyError(error);

        if (errorPojo == null) {
            finishWithResult(new UserInfo(), "FAILED");
            return;
        }

        // Both the HTTP status and the code parsed from the error body must match, e.g. 422 with
        // 119; 422 with any other code falls through to the plain failure.
        if (error.networkResponse.statusCode == 422 && errorPojo.getCode() == 119) {
            ToastUtils.showToast(this, "Oops! PromoCode discount not applicable at the moment !!");
            finishWithResult(new UserInfo(), "FAILED");
            return;
        }

        if (error.networkResponse.statusCode == 400 && errorPojo.getCode() == 101) {
            ToastUtils.showToast(this, "Oops! Pricing could not be determined, try different media");
            finishWithResult(new UserInfo(), "FAILED");
            return;
        }

        finishWithResult(new UserInfo(), "FAILED");
    }

    private void onCancelClicked(View view) {
        finishWithResult(new UserInfo(), "FAILED");
    }

    /**
     * Posts {"rentOrderId": id}; any successful response is parsed as UserInfo and ends the screen
     * with SUCCESS, so the server's reply alone marks the payment done.
     */
    private void fetchPaymentStatus() {
        String url = ApiEndpoints.rentPhonePeQrConfirmUrl;
        Map<String, String> params = new HashMap<>();
        params.put("rentOrderId", this.rentOrderId);
        JSONObject payload = new JSONObject(params);

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, payload, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                UserInfo other = new Gson().fromJson(response.toString(), UserInfo.class);
                finishWithResult(other, "SUCCESS");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are ignored; the countdown polls again on a later tick.
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                // The token is read each time Volley builds the headers, so each request uses the
                // current access token.
                map.put("authorization", "bearer " + OauthTokenHelper.getToken(PPVPhonePeQrActivity.this).getAccessToken());
                return map;
            }
        };

        AppUtils.applyRetryPolicy(request);

        // Queued under the tag "GET_PRODUCT_REVIEWS", which is the tag any cancel by tag would
        // need.
        VolleySingleton.getInstance(this).addToRequestQueue(request, "GET_PRODUCT_REVIEWS");
    }

    private void setupListeners() {
        binding.btnCancel.setOnClickListener(this::onCancelClicked);
    }

    private void startCountdown() {
        if (this.countDownTimer == null) {
            // Polls the payment status every 5 seconds for up to 3 minutes.
            this.countDownTimer = new CountDownTimer(180000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates: 174900 ms left gives 174, which is not a
                    // multiple of 5, so no poll; 175 would poll.
                    long toComputeSeconds = millisUntilFinished / 1000;

                    if (toComputeSeconds % 5 == 0) {
                        fetchPaymentStatus();
                    }
                    // The label updates every tick, whether or not a poll was sent.
                    binding.tvTimer.setText(toComputeSeconds + " seconds.");
                }

                @Override
                public void onFinish() {
                    // Reached after 180 seconds with no successful confirm; a confirm that
                    // succeeds first has already finished the screen.
                    finishWithResult(new UserInfo(), "FAILED");
                }
            }.start();
        }
    }

    /**
     * Sends the package name, media id, platform and device details as extraInfo; a failure while
     * building the map or payload is printed and the request is still sent with whatever was
     * added.
     */
    public void prepareOrder(String mediaId) {
        binding.progressBar.setVisibility(View.VISIBLE);
        Map<String, String> mapExtraInfo = new HashMap<>();
        try {
            mapExtraInfo.put("Manufacturer", Build.MANUFACTURER);
            mapExtraInfo.put("Model", Build.MODEL);
            mapExtraInfo.put("Device", Build.DEVICE);
            mapExtraInfo.put("Platform", "ANDROID");
            mapExtraInfo.put("PlatformOSVersion", "" + Build.VERSION.SDK_INT);
            mapExtraInfo.put("AppVersion", "1.2.1");
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject payload = new JSONObject();

        try {
            payload.put("packageName", "religious.connect.app");
            payload.put("mediaId", mediaId);
            payload.put("platform", "ANDROID");
            payload.put("extraInfo", new JSONObject(mapExtraInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Success and error are routed to onOrderPrepared and onOrderFailed, which both hide the
        // progress bar.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.rentPhonePeQrPrepareUrl, payload, response -> onOrderPrepared(response), error -> onOrderFailed(error)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> map = new HashMap<>();
                map.put("authorization", "bearer " + OauthTokenHelper.getToken(PPVPhonePeQrActivity.this).getAccessToken());
                return map;
            }
        };

        AppUtils.applyRetryPolicy(request);

        VolleySingleton.getInstance(this).addToRequestQueue(request, "PREPARE_ORDER");
    }

    /**
     * Status is compared case-insensitively and only "SUCCESS" sets the flag true; the result code
     * is always RESULT_OK, so the caller must read paymentSucceeded from the "paymentResponse"
     * JSON extra.
     */
    public void finishWithResult(UserInfo userInfo, String status) {
        PaymentResultResponsePojo pojo = new PaymentResultResponsePojo();
        pojo.setPaymentGetwayName("PHONEPE");
        pojo.setUserInfo(userInfo);

        if (status.equalsIgnoreCase("SUCCESS")) {
            pojo.setPaymentSucceeded(true);
        } else {
            pojo.setPaymentSucceeded(false);
        }

        Intent intent = new Intent();
        intent.putExtra("paymentResponse", new Gson().toJson(pojo));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Back reports a failed payment through the same result path instead of simply closing.
     */
    @Override
    public void onBackPressed() {
        finishWithResult(new UserInfo(), "FAILED");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_pe_qr_ppv);

        pricingPackage = (PPVPricingPackage) getIntent().getSerializableExtra("CATEGORY_PRICING_POJO");

        bindPricingHeader();

        setupListeners();

        // The prepare request goes out as soon as the screen is created, using the package's media
        // id.
        prepareOrder(pricingPackage.getMediaID());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancelling stops later ticks from polling or calling finishWithResult on a destroyed
        // activity.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
    }
}
