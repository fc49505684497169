/*
 * Runs a Razorpay payment for a VIP darshan booking and hands the outcome back to the calling
 * screen. onCreate reads the booking from the VIP_DARSHAN_DETAILS extra, configures Checkout and
 * posts the booking to the prepare endpoint. That response supplies the server order id and the
 * Razorpay order that opens checkout. A Razorpay success triggers a verify call with the stored
 * id, and every outcome ends in finishWithResult, which packs orderId and a success flag into a
 * JSON extra.
 */
package religious.connect.app.nui2.liveDarshanScreen.vipDarshan.paymentGateways.razorpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PayloadHelper;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ToolbarBinding;

import network.ApiRequest;
import religious.connect.app.CommonUtils.VolleySingleton;

import org.json.JSONException;
import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay.pojo.RazorPayPrepareOrderPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay.pojo.RazorpayOrder;
import religious.connect.app.R;
import religious.connect.app.nui2.liveDarshanScreen.vipDarshan.form.pojos.VIPDarshanDetails;

import toast.ToastUtils;

public class VIPDarshanRazorpayActivity extends AppCompatActivity implements PaymentResultWithDataListener {

    private Checkout checkout;

    private ToolbarBinding binding;

    private VIPDarshanDetails details;
    /**
     * Set from the prepare response before checkout opens and read by createVipOrder and
     * finishWithResult. Any result produced before that response carries a null id.
     */
    private String orderId;

    // Sends the order id to the server after a successful payment
    private void createVipOrder() {

        Map<String, Object> map = new HashMap<>();
        map.put("darshanOrderId", orderId);

        // A SUCCESS result comes only when this verify call succeeds; a Razorpay success by itself
        // is not enough.
        new ApiRequest<>(this)
                .setUrl(ApiEndpoints.vipDarshanRazorpayVerifyUrl)
                .setResponseClass(Object.class)
                .setBody(new Gson().toJson(map))
                .setMethod(1)
                .setOnSuccess(this::onOrderSuccess)
                .setOnError(this::onOrderError)
                .execute();
    }


    private void openCheckout(RazorPayPrepareOrderPojo prepareOrderPojo) {
        // With no order id there is nothing to open. The activity closes without calling
        // setResult, so the caller gets the default canceled result.
        if (prepareOrderPojo.getRazorpayOrder() == null ||
                prepareOrderPojo.getRazorpayOrder().getOrderId() == null) {
            finish();
            return;
        }
        RazorpayOrder razorpayOrder = prepareOrderPojo.getRazorpayOrder();
        // Currency, amount and order id all come from the server's order, so checkout charges what
        // the server prepared, not the local amount.
        PayloadHelper payloadHelper = new PayloadHelper(razorpayOrder.getCurrency(), razorpayOrder.getAmount(), razorpayOrder.getOrderId());
        payloadHelper.setName(razorpayOrder.getName());
        payloadHelper.setColor("#FF8F12");

        checkout.open(this, payloadHelper.getJson());
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        // The error code and message are ignored, so any checkout error reports FAILED.
        finishWithResult(new UserInfo(), "FAILED");
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        // Nothing is reported yet; the result waits for the verify call to answer.
        createVipOrder();
    }

    private void onOrderSuccess(Object response) {
        finishWithResult(new UserInfo(), "SUCCESS");
    }

    private void onOrderError(VolleyError error) {
        finishWithResult(new UserInfo(), "FAILED");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_donation_razorpay);

        // With no booking extra, the activity ends without a result.
        if (getIntent() == null || getIntent().getSerializableExtra("VIP_DARSHAN_DETAILS") == null) {
            finish();
            return;
        }

        details = (VIPDarshanDetails) getIntent().getSerializableExtra("VIP_DARSHAN_DETAILS");
        if (details == null) {
            finish();
            return;
        }

        // initialize Checkout
        Checkout.sdkCheckIntegration(this);
        checkout = new Checkout();
        // The key must be set here, before openCheckout calls open.
        checkout.setKeyID(getString(R.string.razor_pay_key));
        checkout.setImage(2131231635);

        // Checkout must exist before init runs, because the prepare response leads to
        // openCheckout.
        init();
    }

    private void onPrepareOrderResponse(JSONObject response) {
        try {
            RazorPayPrepareOrderPojo prepareOrderPojo = new Gson().fromJson(response.toString(), RazorPayPrepareOrderPojo.class);
            // The id is stored before openCheckout so that the verify call and the result can both
            // read it.
            orderId = prepareOrderPojo.getVipDarshanOrder().getId();
            openCheckout(prepareOrderPojo);
        } catch (Exception ignored) {
        }
    }

    private void onPrepareOrderError(VolleyError error) {
        // With no network response, for example after a timeout, there is no body to parse, and
        // the result is FAILED.
        if (error != null && error.networkResponse != null) {
            VolleyErrorPojo parseVolleyError = AppUtils.parseVolleyError(error);
            if (parseVolleyError == null) {
                finishWithResult(new UserInfo(), "FAILED");
                return;
            }
            // Both branches finish with FAILED; a 503 status with error code 121 only shows a
            // toast first.
            if (error.networkResponse.statusCode == 503 && parseVolleyError.getCode() == 121) {
                ToastUtils.showToast(this, "Service Unavailable!!");
                finishWithResult(new UserInfo(), "FAILED");

            } else {
                finishWithResult(new UserInfo(), "FAILED");
            }
        } else {
            finishWithResult(new UserInfo(), "FAILED");
        }
    }


    private void setupBackPress() {
        binding.appBar.setOnBackPressedListener(this::finish);
    }

    private void init() {
        setupBackPress();
        // prepareOrder rethrows a JSON conversion failure as a RuntimeException, which is caught
        // and dropped here.
        try {
            prepareOrder();
        } catch (Exception ignored) {
        }
    }

    public void prepareOrder() {

        JSONObject details;
        try {
            // Gson writes the booking's fields as the request body, including the temple JSON
            // string and the split phone parts.
            details = new JSONObject(new Gson().toJson(VIPDarshanRazorpayActivity.this.details));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        String url = ApiEndpoints.vipDarshanRazorpayPrepareUrl;

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, details,
                response -> {
                    onPrepareOrderResponse(response);
                },
                error -> {
                    onPrepareOrderError(error);
                }) {
            // Request headers: bearer token for a logged-in user
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> map = new HashMap<>();
                try {
                    // The token is added only for a logged-in user. Any failure while reading it
                    // is dropped, and the request goes out without authorization.
                    if (AppUtils.isLoggedIn(VIPDarshanRazorpayActivity.this)) {
                        map.put("authorization", "bearer " + OauthTokenHelper.getOauthToken(VIPDarshanRazorpayActivity.this).getAccessToken());
                    }
                } catch (Exception ignored) {
                }
                return map;
            }
        };
        AppUtils.applyRetryPolicy(jsonObjectRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "PREPARE_ORDER");

    }

    public void finishWithResult(UserInfo userInfo, String status) {

        PaymentResultResponsePojo pojo = new PaymentResultResponsePojo();
        pojo.setOrderID(orderId);
        pojo.setPaymentGetwayName("RAZORPAY");
        pojo.setUserInfo(userInfo);

        // Any status other than SUCCESS, in any letter case, counts as failed.
        if (status.equalsIgnoreCase("SUCCESS")) {
            pojo.setPaymentSucceeded(true);
        } else {
            pojo.setPaymentSucceeded(false);
        }

        Intent returnIntent = new Intent();
        returnIntent.putExtra("paymentResponse", new Gson().toJson(pojo));
        // RESULT_OK is sent for failures too, so the caller must read paymentSucceeded from the
        // JSON under paymentResponse.
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }


}
