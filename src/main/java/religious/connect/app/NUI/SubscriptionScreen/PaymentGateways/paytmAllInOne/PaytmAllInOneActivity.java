/*
 * Runs one Paytm payment for a subscription package and hands the outcome back to the calling
 * screen. onCreate reads the package and payment option from the intent and calls createOrder,
 * which posts device details to a prepare-order endpoint. onOrderCreated parses the reply, keeps
 * the order id in orderId and starts the Paytm SDK transaction. When the SDK reports a response,
 * or a result arrives under request code 123, verifyPaymentStatus asks the server about orderId.
 * Success and most failure paths end in finishWithResult, which returns a JSON
 * PaymentResultResponsePojo and closes the activity.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.paytmAllInOne;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.google.gson.Gson;

import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import toast.ToastUtils;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.paytmAllInOne.pojos.PaytmAllInOneOrderPojo;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

public class PaytmAllInOneActivity extends AppCompatActivity {
    /**
     * Server order id, set in onOrderCreated and formatted into the verify URL, so verification
     * needs an order to have been created first.
     */
    private String orderId;

    /**
     * Any change of pointer capture ends the activity with a failed result, the same as a
     * cancelled payment.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        finishWithResult(new UserInfo(), "FAILED");
    }


    /**
     * Hands the prepared order to the Paytm TransactionManager; its callbacks either verify with
     * the server or finish as failed.
     */
    private void startPaytmPayment(PaytmOrder Order) {
        TransactionManager Service = new TransactionManager(Order, new PaytmPaymentTransactionCallback() {
            @Override
            public void onErrorProceed(String s) {
                Log.e("PAYTM", "onErrorProceed");
                finishWithResult(new UserInfo(), "FAILED");

            }

            @Override
            public void onTransactionResponse(Bundle bundle) {
                Log.e("PAYTM", "onTransactionResponse");
                // The SDK's response bundle is ignored; the payment state is taken from the
                // server's verify endpoint instead.
                verifyPaymentStatus();

            }

            @Override
            public void networkNotAvailable() {
                // Only logs; this callback neither verifies nor finishes the activity.
                Log.e("PAYTM", "networkNotAvailable");

            }

            @Override
            public void onTransactionCancel(String s, Bundle bundle) {
                Log.e("PAYTM", "onTransactionCancel");
                finishWithResult(new UserInfo(), "FAILED");

            }

            @Override
            public void onBackPressedCancelTransaction() {
                Log.e("PAYTM", "onBackPressedCancelTransaction");
                finishWithResult(new UserInfo(), "FAILED");

            }

            @Override
            public void someUIErrorOccurred(String s) {
                Log.e("PAYTM", "someUIErrorOccurred");
                finishWithResult(new UserInfo(), "FAILED");
            }
        });
        // Lets the SDK invoke the Paytm app; its result then arrives in onActivityResult under
        // request code 123, the same code checked there.
        Service.setAppInvokeEnabled(true);
        Service.startTransaction(this, 123);
    }


    private void onOrderCreated(JSONObject response) {
        // Each nested object (consumerOrder, its orderDetails, the token response and its body)
        // must be present, or the chained getters below throw NullPointerException.
        PaytmAllInOneOrderPojo paytmAllInOneOrderPojo = (new Gson().fromJson(response.toString(), PaytmAllInOneOrderPojo.class));
        this.orderId = paytmAllInOneOrderPojo.getConsumerOrder().getId();
        // PaytmOrder takes order id, merchant id, transaction token, amount as text and callback
        // URL in that order; the amount becomes text through + "".
        startPaytmPayment(new PaytmOrder(
                paytmAllInOneOrderPojo.getConsumerOrder().getId(),
                paytmAllInOneOrderPojo.getMid(),
                paytmAllInOneOrderPojo.getPaymtmAllInTxnTokenResponse().getBody().getTxnToken(),
                paytmAllInOneOrderPojo.getConsumerOrder().getOrderDetails().getAmount()+"",
                paytmAllInOneOrderPojo.getCallbackurl()));
    }

    /**
     * Shows a toast for two known server errors; like every other case, it then finishes with a
     * failed result.
     */
    private void onOrderError(VolleyError error) {
        // Without an HTTP response, as on a timeout or lost connection, there is no body to parse,
        // so it goes straight to failure.
        if (error != null && error.networkResponse != null) {
            VolleyErrorPojo errorPojo = AppUtils.parseVolleyError(error);
            if (errorPojo == null) {
                finishWithResult(new UserInfo(), "FAILED");
                return;
            }
            // Both status and code must match: 422 with code 119 is the promo discount not
            // applying, 400 with code 101 an invalid promo code.
            if (error.networkResponse.statusCode == 422 && errorPojo.getCode() == 119) {
                ToastUtils.showToast(this, "Oops! PromoCode discount not applicable at the moment !!");
                finishWithResult(new UserInfo(), "FAILED");
            } else if(error.networkResponse.statusCode == 400 && errorPojo.getCode() == 101) {
                ToastUtils.showToast(this, "Oops! Invalid promoCode!!");
                finishWithResult(new UserInfo(), "FAILED");
            } else {
                finishWithResult(new UserInfo(), "FAILED");
            }
        }
        else {
            finishWithResult(new UserInfo(), "FAILED");
        }
    }

    /**
     * GETs the verify URL for orderId with the bearer token; a reply body is parsed as UserInfo
     * and reported as SUCCESS, any error as FAILED.
     */
    private void verifyPaymentStatus() {
        String url = String.format(ApiEndpoints.paytmAllInVerifyUrl, orderId);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                UserInfo userInfo = new Gson().fromJson(response.toString(), UserInfo.class);
                finishWithResult(userInfo, "SUCCESS");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // Logs the error body as UTF-8; when networkResponse is null the exception is
                    // caught here, so the failed result is still sent.
                    Log.e("BODYYYYYYY", new String(error.networkResponse.data, "UTF-8"));
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
                finishWithResult(new UserInfo(), "FAILED");
            }
        }) {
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
                Map<String, String> params = new HashMap<>();
                params.put("authorization", "bearer " + OauthTokenHelper.getAuthToken(PaytmAllInOneActivity.this).getAccessToken());
                return params;
            }
        };

        AppUtils.applyRetryPolicy(jsonObjectRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "GET_PRODUCT_REVIEWS");
    }


    /**
     * Builds the order request: device facts, a fixed app version and the package's age go in the
     * JSON body, while the payment option picks the endpoint and the package id and promo code go
     * in the URL.
     */
    private void createOrder(SubscriptionPackage subscriptionPackage, String paymentOption) {
        Map params = new HashMap<>();
        try {
            params.put("Manufacturer", Build.MANUFACTURER);
            params.put("Model", Build.MODEL);
            params.put("Device", Build.DEVICE);
            params.put("Platform", "ANDROID");
            params.put("PlatformOSVersion", Build.VERSION.SDK_INT + "");
            params.put("AppVersion", "1.2.1");
            // Age is put last, so if reading it throws, the device entries already added are still
            // sent.
            params.put("Age", subscriptionPackage.getAge());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonObject = new JSONObject(params);
        String URL = "";
        // Matching ignores case, so "paytm_all_in_one_upi" selects the UPI endpoint; any other
        // value, including the default PAYTM_ALL_IN_ONE, falls through to the general
        // prepare-order URL.
        if (paymentOption.equalsIgnoreCase("PAYTM_ALL_IN_ONE_UPI")) {
            URL = ApiEndpoints.paytmAllInUpiPrepareOrderUrl + subscriptionPackage.getId();
        } else if (paymentOption.equalsIgnoreCase("PAYTM_ALL_IN_ONE_NB")) {
            URL = ApiEndpoints.paytmAllInNetbankingPrepareOrderUrl + subscriptionPackage.getId();
        } else if (paymentOption.equalsIgnoreCase("PAYTM_ALL_IN_ONE_CARDS")) {
            URL = ApiEndpoints.paytmAllInCardsPrepareOrderUrl + subscriptionPackage.getId();
        } else {
            URL = ApiEndpoints.paytmAllInPrepareOrderUrl + subscriptionPackage.getId();
        }

        // The promo code is added after the package id, so the endpoint and id are already fixed
        // when AppUtils appends it.
        URL = AppUtils.appendPromoCode(URL, subscriptionPackage.getPromoCode());
        // Success parses the order and starts Paytm; any error goes to onOrderError.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, URL, jsonObject, response -> {
            onOrderCreated(response);
        }, error -> {
            onOrderError(error);
        }) {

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
                Map<String, String> params = new HashMap<>();
                params.put("authorization", "bearer " + OauthTokenHelper.getAuthToken(PaytmAllInOneActivity.this).getAccessToken());
                return params;
            }
        };

        AppUtils.applyRetryPolicy(request);
        VolleySingleton.getInstance(this).addToRequestQueue(request, "GET_SUBSCRIPTION_ORDER_ID");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Wraps the outcome as JSON under the paymentResponse extra and always uses RESULT_OK, so
     * callers must read paymentSucceeded rather than the result code; only a status equal to
     * SUCCESS, ignoring case, counts as success.
     */
    public void finishWithResult(UserInfo response, String status) {
        PaymentResultResponsePojo resultResponsePojo = new PaymentResultResponsePojo();
        resultResponsePojo.setPaymentGetwayName("PAYTM");
        resultResponsePojo.setUserInfo(response);
        if(status.equalsIgnoreCase("SUCCESS")){
            resultResponsePojo.setPaymentSucceeded(true);
        } else {
            resultResponsePojo.setPaymentSucceeded(false);
        }
        Intent output = new Intent();
        output.putExtra("paymentResponse", new Gson().toJson(resultResponsePojo));
        setResult(RESULT_OK, output);
        finish();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code used in startTransaction with non-null data triggers server
        // verification; a null data intent leaves the activity open.
        if (requestCode == 123 && data != null) {
            verifyPaymentStatus();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_all_in_one);
        // The package arrives as JSON in the subscriptionDetails extra and must be present: Gson
        // yields null for a missing extra, and createOrder reads the package's age, id and promo
        // code.
        SubscriptionPackage subscriptionPackage = (new Gson().fromJson(getIntent().getStringExtra("subscriptionDetails"), SubscriptionPackage.class));
        String paymentOption = "";
        try {
            // A missing paymentOption falls back to PAYTM_ALL_IN_ONE, which createOrder routes to
            // the general prepare-order endpoint.
            if (getIntent() != null) {
                paymentOption = getIntent().getStringExtra("paymentOption");
                if (paymentOption == null)
                    paymentOption = "PAYTM_ALL_IN_ONE";
            }
        } catch (Exception e) {
        }
        createOrder(subscriptionPackage, paymentOption);
    }
}
