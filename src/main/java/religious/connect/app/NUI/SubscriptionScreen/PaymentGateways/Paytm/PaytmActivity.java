/*
 * Runs a single Paytm SDK checkout for a subscription package and returns the outcome to the
 * activity that launched it. onCreate parses the package and calls prepareOrder, which posts
 * device details to the server. The returned paytmParams become a PaytmOrder, which is handed to
 * the SDK with this activity as the callback. A transaction bundle from the SDK is converted to
 * JSON and posted to the checkout endpoint for verification. Each SDK outcome except
 * networkNotAvailable ends in finishWithResult, which returns a JSON PaymentResultResponsePojo and
 * closes the activity.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.Paytm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.google.gson.Gson;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.Paytm.Pojos.PaytmOrderPojo;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

import toast.ToastUtils;

public class PaytmActivity extends AppCompatActivity implements com.paytm.pgsdk.PaytmPaymentTransactionCallback {

    /**
     * Uses the SDK's production service. The activity is passed both as the context that shows the
     * payment UI and as the callback, so results arrive in onTransactionResponse or in one of the
     * cancel and error methods below.
     */
    private void startPaytmTransaction(PaytmOrder transactionRequest) {
        PaytmPGService mService = PaytmPGService.getProductionService();
        mService.initialize(transactionRequest, null);
        mService.startPaymentTransaction(this, true, true, this);
    }

    /**
     * Posts the SDK's transaction fields to the checkout endpoint so the server decides whether
     * the payment succeeded. A 2xx body is parsed as the updated UserInfo and reported as success,
     * and any Volley error is reported as failure.
     */
    private void verifyPayment(JSONObject obj) {
        JsonObjectRequest getVendorsRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.paytmCheckoutAppUrl, obj, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                UserInfo mResponse = new Gson().fromJson(response.toString(), UserInfo.class);
                finishWithResult(mResponse, "SUCCESS");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Logging the error body is best effort. Reading it throws when there is no
                // network response, and the catch swallows that so the failure result below is
                // still sent.
                try {
                    String s = new String(error.networkResponse.data, "UTF-8");
                    Log.e("BODYYYYYYY", s);
                } catch (Exception e){
                    e.printStackTrace();
                }
                finishWithResult(new UserInfo(), "FAILED");
            }
        }){
            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                return super.parseNetworkError(volleyError);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("authorization", "bearer "+ OauthTokenHelper.getToken(PaytmActivity.this).getAccessToken());
                return headers;
            }
        };
        AppUtils.applyRetryPolicy(getVendorsRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(getVendorsRequest, "GET_PRODUCT_REVIEWS");
    }


    /**
     * Copies every key of the SDK's response bundle into a flat JSON object, keeping the SDK's key
     * names and values. It forwards the object to verifyPayment without checking the transaction
     * status itself.
     */
    @Override
    public void onTransactionResponse(Bundle inResponse) {

        JSONObject obj = new JSONObject();
        for (String key : inResponse.keySet()) {
            try {
                obj.put(key, inResponse.get(key));
            } catch (JSONException e) {
                finishWithResult(new UserInfo(), "FAILED");
            }
        }
        verifyPayment(obj);
    }

    @Override
    public void networkNotAvailable() {
        // Only logs. Unlike the other SDK callbacks, it neither sets a result nor finishes the
        // activity.
        Log.e("PAYTM", "on Network Not available");
    }

    /**
     * Client authentication failure, cancellation, back press inside the payment screen and UI
     * errors are all reported the same way: a failed payment with an empty UserInfo.
     */
    @Override
    public void clientAuthenticationFailed(String inErrorMessage) {
        finishWithResult(new UserInfo(), "FAILED");
    }

    @Override
    public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
        // finish() only schedules the close, so the log line after it still runs.
        finishWithResult(new UserInfo(), "FAILED");
        Log.e("PAYTM", "on cancel");
    }

    @Override
    public void onBackPressedCancelTransaction() {
        finishWithResult(new UserInfo(), "FAILED");
        Log.e("PAYTM", "on press cancel");
    }

    @Override
    public void someUIErrorOccurred(String inErrorMessage) {
        finishWithResult(new UserInfo(), "FAILED");
        Log.e("PAYTM", "on UI error Occur");
    }

    /**
     * Any change in pointer capture is also treated as an abandoned payment and ends the activity
     * with a failure result.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        Log.e("PAYTM", "on ponter capter change");
        finishWithResult(new UserInfo(), "FAILED");
    }


    /**
     * Wraps the base context with ViewPump so layout inflation in this activity goes through its
     * interceptors.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm);
        ButterKnife.bind(this);
        // The subscriptionDetails extra must hold the package as JSON. prepareOrder starts at
        // once, so the SDK opens without any user action.
        SubscriptionPackage subscriptionPackage = new Gson().fromJson(getIntent().getStringExtra("subscriptionDetails"), SubscriptionPackage.class);
        prepareOrder(subscriptionPackage);
    }

    /**
     * Requests an order for the package. The body carries device and app details plus the
     * package's age value. The URL is the V2 prepare endpoint followed by the package id, then
     * passed through AppUtils.appendPromoCode with the package's promo code.
     */
    public void prepareOrder(SubscriptionPackage sp) {

        HashMap<String, String> mapToSend = new HashMap<String,String>();

        // Entries added before an exception here are kept, and the map still becomes the request
        // body.
        try {
            mapToSend.put("Manufacturer", Build.MANUFACTURER);
            mapToSend.put("Model", Build.MODEL);
            mapToSend.put("Device", Build.DEVICE);
            mapToSend.put("Platform", "ANDROID");
            mapToSend.put("PlatformOSVersion", ""+Build.VERSION.SDK_INT);
            mapToSend.put("AppVersion", "1.2.1");
            mapToSend.put("Age", sp.getAge());
        }catch (Exception e){
            e.printStackTrace();
        }
        JSONObject jsonObjectToSend = new JSONObject(mapToSend);
        String baseUrl = ApiEndpoints.paytmPrepareOrderAppV2Url+ sp.getId();
        baseUrl = AppUtils.appendPromoCode(baseUrl, sp.getPromoCode());
        JsonObjectRequest getVendorsRequest = new JsonObjectRequest(Request.Method.POST, baseUrl, jsonObjectToSend, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only paytmParams is used from the response. The map goes unchanged into
                // PaytmOrder, so the server's keys and values are what the SDK receives.
                PaytmOrderPojo mResponse = new Gson().fromJson(response.toString(), PaytmOrderPojo.class);

                PaytmOrder transactionRequest = new PaytmOrder(mResponse.getPaytmParams());
                startPaytmTransaction(transactionRequest);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Without a network response there is no status code or body to inspect, so the
                // flow fails at once.
                if(error==null || error.networkResponse==null){
                    finishWithResult(new UserInfo(), "FAILED");
                    return;
                }

                VolleyErrorPojo errorPojo = AppUtils.parseVolleyError(error);
                if(errorPojo == null){
                    finishWithResult(new UserInfo(), "FAILED");
                    return;
                }

                // The HTTP status and the server's error code must both match for a promo message.
                // For example, a 400 carrying code 119 falls to the last branch and fails with no
                // toast. Every branch ends in failure; only the toast differs.
                if (error.networkResponse.statusCode == 422 && errorPojo.getCode() == 119) {
                    ToastUtils.show(PaytmActivity.this, "Oops! PromoCode discount not applicable at the moment !!");
                    finishWithResult(new UserInfo(), "FAILED");
                }else if (error.networkResponse.statusCode == 400 && errorPojo.getCode() == 101) {
                    ToastUtils.show(PaytmActivity.this, "Oops! Invalid promoCode!!");
                    finishWithResult(new UserInfo(), "FAILED");
                }else {
                    finishWithResult(new UserInfo(), "FAILED");
                }
            }
        }){
            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                return super.parseNetworkError(volleyError);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("authorization", "bearer "+ OauthTokenHelper.getToken(PaytmActivity.this).getAccessToken());
                return headers;
            }
        };
        AppUtils.applyRetryPolicy(getVendorsRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(getVendorsRequest, "GET_SUBSCRIPTION_ORDER_ID");
    }

    /**
     * toSend is compared case-insensitively, so only SUCCESS, in any letter case, marks the
     * payment as succeeded. The result code is RESULT_OK in both cases, so the caller must read
     * paymentSucceeded from the JSON in the paymentResponse extra.
     */
    public void finishWithResult(UserInfo userInfo, String toSend){
        PaymentResultResponsePojo paymentResultResponsePojo = new PaymentResultResponsePojo();
        paymentResultResponsePojo.setPaymentGetwayName("PAYTM");
        paymentResultResponsePojo.setUserInfo(userInfo);
        if(toSend.equalsIgnoreCase("SUCCESS"))
            paymentResultResponsePojo.setPaymentSucceeded(true);
        else
            paymentResultResponsePojo.setPaymentSucceeded(false);

        Intent sendResult = new Intent();
        String send = new Gson().toJson(paymentResultResponsePojo);
        sendResult.putExtra("paymentResponse", send);
        setResult(Activity.RESULT_OK, sendResult);
        finish();

    }
}
