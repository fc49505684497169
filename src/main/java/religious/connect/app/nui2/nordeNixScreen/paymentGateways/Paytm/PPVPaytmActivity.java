/*
 * Runs a Paytm payment for one pay-per-view package and hands the outcome back to the calling
 * screen. onCreate reads the package from the intent, and createPaytmOrder asks the server to
 * prepare an order. The server's Paytm parameters are wrapped in a PaytmOrder and given to the
 * Paytm SDK, with this activity as its callback. When the SDK returns a transaction response, its
 * bundle is turned into JSON and posted to the checkout endpoint, and the reply is parsed as
 * UserInfo. Every ending, success or failure, goes through finishWithResult, which packs a JSON
 * result into the activity result and closes the screen.
 */
package religious.connect.app.nui2.nordeNixScreen.paymentGateways.Paytm;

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
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.R;
import religious.connect.app.nui2.nordeNixScreen.paymentGateways.Paytm.Pojos.PPVPaytmOrderPojo;
import religious.connect.app.nui2.payPerViewScreen.pojos.PPVPricingPackage;

public class PPVPaytmActivity extends AppCompatActivity implements com.paytm.pgsdk.PaytmPaymentTransactionCallback {
    /**
     * The SDK's failure callbacks here (client authentication, cancel, back press, UI error) all
     * close the screen with a failed result and an empty UserInfo.
     */
    @Override
    public void clientAuthenticationFailed(String inErrorMessage) {
        finishWithResult(new UserInfo(), "FAILED");

    }

    @Override
    public void onTransactionResponse(Bundle bundle) {
        // Copies every bundle entry into a JSON object under the same key, so a bundle holding "A"
        // mapped to "1" becomes {"A":"1"}; the whole SDK response is forwarded unchanged as the
        // checkout request body.
        JSONObject object = new JSONObject();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            try {
                object.put(key, bundle.get(key));
            } catch (JSONException e) {
                finishWithResult(new UserInfo(), "FAILED");
            }
        }
        fetchUserInfo(object);
    }

    /**
     * Posts the prepare-order request with the package's media ID appended directly to the
     * prepare-order URL. The body is {"extraInfo": {...}}, holding the device maker, model, device
     * name, platform, SDK level and app version as strings. The request is asynchronous, so the
     * order arrives later in onResponse.
     */
    public void createPaytmOrder(PPVPricingPackage pricingPackage) {
        HashMap<String, String> extraInfo = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            extraInfo.put("Manufacturer", Build.MANUFACTURER);
            extraInfo.put("Model", Build.MODEL);
            extraInfo.put("Device", Build.DEVICE);
            extraInfo.put("Platform", "ANDROID");
            extraInfo.put("PlatformOSVersion", "" + Build.VERSION.SDK_INT);
            extraInfo.put("AppVersion", "1.2.1");
            jsonObject.put("extraInfo", new JSONObject(extraInfo));
        } catch (Exception e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.rentPaytmPrepareOrderUrl + pricingPackage.getMediaID(), jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Only the paytmParams map from the parsed order reaches the SDK; the other order
                // fields are not read in this activity.
                PPVPaytmOrderPojo orderPojo = new Gson().fromJson(response.toString(), PPVPaytmOrderPojo.class);
                PaytmOrder Order = new PaytmOrder(orderPojo.getPaytmParams());
                startPaytmTransaction(Order);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or HTTP error while preparing the order closes the screen as failed
                // before the SDK is started.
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
                // The bearer token is read from OauthTokenHelper each time Volley asks for
                // headers, so the request carries whatever token is stored when it is sent.
                Map<String, String> headers = new HashMap<String, String>();
                String accessToken = OauthTokenHelper.getToken(PPVPaytmActivity.this).getAccessToken();
                headers.put("authorization", "bearer " + accessToken);
                return headers;
            }
        };
        AppUtils.prepareRequest(jsonObjectRequest);
        VolleySingleton.getInstance(PPVPaytmActivity.this).addToRequestQueue(jsonObjectRequest, "GET_SUBSCRIPTION_ORDER_ID");
    }

    @Override
    public void networkNotAvailable() {
        // Only logs; unlike the other SDK failure callbacks it does not finish the screen, so no
        // result is set here.
        Log.e("PAYTM", "on Network Not available");
    }


    @Override
    public void onTransactionCancel(String inErrorMessage, Bundle bundle) {
        finishWithResult(new UserInfo(), "FAILED");
        Log.e("PAYTM", "on cancel");

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        Log.e("PAYTM", "on ponter capter change");
        finishWithResult(new UserInfo(), "FAILED");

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

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm);
        ButterKnife.bind(this);
        // The caller must put a PPVPricingPackage under "CATEGORY_PRICING_POJO"; its media ID
        // selects what is ordered.
        PPVPricingPackage pricingPackage = (PPVPricingPackage) getIntent().getSerializableExtra("CATEGORY_PRICING_POJO");
        createPaytmOrder(pricingPackage);

    }

    private void startPaytmTransaction(PaytmOrder order) {
        // Uses Paytm's production service. The order is set with initialize before the payment
        // screen is started, and this activity is passed as the callback for the transaction's
        // results.
        PaytmPGService transactionManagerImplementation = PaytmPGService.getProductionService();
        transactionManagerImplementation.initialize(order, null);
        transactionManagerImplementation.startPaymentTransaction(PPVPaytmActivity.this, true, true, PPVPaytmActivity.this);
    }

    private void fetchUserInfo(JSONObject object) {
        // Posts the transaction JSON to the checkout endpoint. A successful reply is read as
        // UserInfo and reported as SUCCESS; any error logs the raw error body when it can be read,
        // then reports failure.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.rentPaytmCheckoutUrl, object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                UserInfo userInfo = new Gson().fromJson(response.toString(), UserInfo.class);
                finishWithResult(userInfo, "SUCCESS");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    // If the error carries no network response, the resulting exception is caught
                    // below, so the failure is still reported.
                    Log.e("BODYYYYYYY", new String(error.networkResponse.data, "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                finishWithResult(new UserInfo(), "FAILED");
            }
        }) {
            @Override
            protected VolleyError parseNetworkError(VolleyError oError) {
                return super.parseNetworkError(oError);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                return super.parseNetworkResponse(response);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                String accessToken = OauthTokenHelper.getToken(PPVPaytmActivity.this).getAccessToken();
                headers.put("authorization", "bearer " + accessToken);
                return headers;
            }
        };
        AppUtils.prepareRequest(jsonObjectRequest);
        VolleySingleton.getInstance(PPVPaytmActivity.this).addToRequestQueue(jsonObjectRequest, "GET_PRODUCT_REVIEWS");
    }

    /**
     * The result code is always RESULT_OK, even on failure, so the caller must read the
     * "paymentResponse" extra, a JSON PaymentResultResponsePojo. Its succeeded flag is true only
     * when result equals "SUCCESS" ignoring case: "success" also counts, "FAILED" does not.
     */
    public void finishWithResult(UserInfo userInfo, String result) {
        PaymentResultResponsePojo pojo = new PaymentResultResponsePojo();
        pojo.setPaymentGetwayName("PAYTM");
        pojo.setUserInfo(userInfo);
        if (result.equalsIgnoreCase("SUCCESS")) {
            pojo.setPaymentSucceeded(true);
        } else {
            pojo.setPaymentSucceeded(false);

        }
        Intent intent = new Intent();
        intent.putExtra("paymentResponse", new Gson().toJson(pojo));
        setResult(RESULT_OK, intent);
        finish();
    }
}
