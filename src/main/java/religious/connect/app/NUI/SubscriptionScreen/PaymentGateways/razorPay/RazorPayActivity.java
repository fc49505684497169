/*
 * Runs one Razorpay subscription purchase and hands the outcome back to the calling screen.
 * onCreate calls init, which reads the package from the intent and calls createSubscriptionOrder.
 * That request prepares a server order, stores its consumer order id in orderId and passes the
 * Razorpay order to openCheckout. The Checkout SDK then calls onPaymentSuccess or onPaymentError.
 * A success runs verifyPayment and then fetchPlayUserInfo, and each path ends in finishWithResult,
 * which packs the outcome as JSON in the result intent.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.razorpay.Checkout;
import com.razorpay.PayloadHelper;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import java.util.HashMap;
import java.util.Map;

import app.databinding.RelativeRootBinding;
import network.ApiRequest;
import toast.ToastUtils;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay.pojo.RazorPayPrepareOrderPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.razorPay.pojo.RazorpayOrder;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

public class RazorPayActivity extends AppCompatActivity implements PaymentResultWithDataListener {

    private RelativeRootBinding binding;
    private Checkout checkout;
    private SubscriptionPackage subscriptionPackage;
    /**
     * Id of the server-side consumer order, not the Razorpay order id; it is set only after a
     * prepare-order response that carries it, and later both builds the verify URL and goes into
     * the result.
     */
    private String orderId;
    private String tag = "RazorPayActivity";

    /**
     * Asks the server to confirm the order named by orderId; success moves on to refreshing user
     * details, and any error ends the flow as FAILED.
     */
    private void verifyPayment() {
        new ApiRequest<>(RazorPayActivity.this)
                .setUrl(String.format(ApiEndpoints.razorpayVerifyUrl,orderId))
                .setResponseClass(Object.class)
                .setMethod(1)
                .setOnSuccess(r -> onVerifySuccess(r))
                .setOnError(error -> onVerifyError(error))
                .execute();
    }

    /**
     * Reloads the user's details after a verified payment so the caller gets the updated record; a
     * parse or network error still ends in SUCCESS through onUserInfoError, because the payment
     * itself was already confirmed.
     */
    private void fetchPlayUserInfo() {

        String url = String.format(ApiEndpoints.myDetailsUrl, "ANDROID_PLAY");

        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.GET, url, null, new Response.Listener<JSONObject>(){

            @Override
            public void onResponse(JSONObject response) {
                // A response that fails to parse falls back to the locally stored user details.
                try{
                    UserInfo infos = new Gson().fromJson(response.toString(), UserInfo.class);
                    finishWithResult(infos,"SUCCESS");
                }catch (Exception e){
                    onUserInfoError(null);
                }
            }
        }, error -> onUserInfoError(error)){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                // The OAuth access token is read on each call to getHeaders, so every sent attempt
                // carries the token current at that moment.
                params.put("authorization","bearer "+ OauthTokenHelper.getToken(RazorPayActivity.this).getAccessToken());
                return params;
            }
        };
        AppUtils.applyRetryPolicy(jsonObjectRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "GET_PRODUCT_REVIEWS");

    }

    /**
     * The verify response body is not inspected; reaching this callback is enough to treat the
     * payment as confirmed.
     */
    private void onVerifySuccess(Object res){
        fetchPlayUserInfo();
    }

    private void onVerifyError(VolleyError err){
        finishWithResult(new UserInfo(),"FAILED");
    }

    // Falls back to the locally stored user details when they can't be fetched
    private void onUserInfoError(VolleyError err){
        UserInfo userInfo = new Gson().fromJson(AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName,"",RazorPayActivity.this), UserInfo.class);
        finishWithResult(userInfo,"SUCCESS");

    }

    /**
     * Posts device details and the package age to the prepare-order endpoint for this package id,
     * with any promo code appended to the URL.
     */
    private void createSubscriptionOrder() {
        Map<String, Object> params = new HashMap<>();
        try{
            params.put("Manufacturer", android.os.Build.MANUFACTURER);
            params.put("Model", android.os.Build.MODEL);
            params.put("Device",android.os.Build.DEVICE);
            params.put("Platform","ANDROID");
            params.put("PlatformOSVersion","" + android.os.Build.VERSION.SDK_INT);
            params.put("AppVersion", "1.2.1");
            params.put("Age", subscriptionPackage.getAge());
        }catch (Exception e){
            e.printStackTrace();
        }
        // The map becomes the JSON request body; a key skipped because its put threw is simply
        // left out.
        JSONObject requestParams = new JSONObject(params);
        String url = AppUtils.appendPromoCode(ApiEndpoints.razorpayPrepareOrderV2Url + subscriptionPackage.getId(),subscriptionPackage.getPromoCode());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                Request.Method.POST, url, requestParams, new Response.Listener<JSONObject>(){

            @Override
            public void onResponse(JSONObject response) {
                RazorPayPrepareOrderPojo rpPrepareOrderPojo = new Gson().fromJson(response.toString(),RazorPayPrepareOrderPojo.class);
                try{
                    // The order is usable only if the response carries a consumer order with an
                    // id; without it there is nothing to verify later, so the flow fails before
                    // checkout opens.
                    if(rpPrepareOrderPojo == null ||
                            rpPrepareOrderPojo.getConsumerOrder() == null ||
                            rpPrepareOrderPojo.getConsumerOrder().getId() == null){
                        finishWithResult(new UserInfo(),"FAILED");
                        return;
                    }
                    orderId = rpPrepareOrderPojo.getConsumerOrder().getId();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Only a response that passed the checks above reaches checkout, since the FAILED
                // branch returns first.
                openCheckout(rpPrepareOrderPojo);
            }
        },new Response.ErrorListener(){
            @Override
            public void onErrorResponse(VolleyError error) {
                // A server reply lets two promo-code failures get a specific toast; every other
                // error, and errors with no network response, fail silently.
                if(error != null && error.networkResponse != null ){

                    VolleyErrorPojo vEP = AppUtils.parseVolleyError(error);
                    if(vEP == null)
                    {
                        finishWithResult(new UserInfo(),"FAILED");
                        return ;
                    }
                    // Status 422 with error code 119 is shown as a promo discount not being
                    // applicable; status 400 with code 101 is shown as an invalid promo code.
                    if(error.networkResponse.statusCode == 422 && vEP.getCode() == 119) {
                        ToastUtils.showToast(RazorPayActivity.this, "Oops! PromoCode discount not applicable at the moment !!");
                        finishWithResult(new UserInfo(),"FAILED");
                        return ;
                    }
                    if(error.networkResponse.statusCode == 400 && vEP.getCode() == 101) {
                        ToastUtils.showToast(RazorPayActivity.this, "Oops! Invalid promoCode!!");
                        finishWithResult(new UserInfo(),"FAILED");
                        return ;
                    }
                    finishWithResult(new UserInfo(),"FAILED");
                    return;
                }else{
                    finishWithResult(new UserInfo(),"FAILED");
                }
            }
        }
        ){
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("authorization","bearer "+ OauthTokenHelper.getToken(RazorPayActivity.this).getAccessToken());
                return params;
            }
        };
        AppUtils.applyRetryPolicy(jsonObjectRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "GET_SUBSCRIPTION_ORDER_ID");
    }

    /**
     * Builds the checkout payload from the Razorpay order's currency, amount and order id, plus
     * its display name and theme colour, and opens the Razorpay UI over this activity.
     */
    private void openCheckout(RazorPayPrepareOrderPojo rpPrepareOrderPojo) {
        if(rpPrepareOrderPojo.getRazorpayOrder() == null  ||
                rpPrepareOrderPojo.getRazorpayOrder().getOrderId() == null){
            // Without a Razorpay order id the activity closes without calling setResult.
            finish();
            return;
        }
        RazorpayOrder order = rpPrepareOrderPojo.getRazorpayOrder();

        PayloadHelper builder = new PayloadHelper(
                order.getCurrency(), // currency
                order.getAmount(),    // amount
                order.getOrderId()  // order id
        );
        builder.setName(order.getName());
        builder.setColor("#FF8F12");
        checkout.open(this, builder.getJson());
    }

    /**
     * The Checkout instance must be set up with the key and logo before createSubscriptionOrder,
     * because openCheckout uses this same instance.
     */
    private void init() {
        this.checkout = new Checkout();
        checkout.setKeyID(getString(R.string.razor_pay_key));
        checkout.setImage(R.drawable.shivji);

        // The package arrives as a JSON string under "subscriptionDetails"; if it is missing or
        // parses to null, the activity closes before any network call.
        if(getIntent() == null || getIntent().getStringExtra("subscriptionDetails")== null){
            finish();
            return;
        }
        subscriptionPackage = new Gson().fromJson(getIntent().getStringExtra("subscriptionDetails"),SubscriptionPackage.class);
        if(subscriptionPackage ==null){
            finish();
            return;
        }
        createSubscriptionOrder();
    }

    /**
     * Every outcome is returned with RESULT_OK; the caller tells success from failure by the
     * paymentSucceeded flag inside the "paymentResponse" JSON.
     */
    public void finishWithResult(UserInfo userInfo, String result) {
        PaymentResultResponsePojo pojo = new PaymentResultResponsePojo();
        pojo.setPaymentGetwayName("RAZORPAY");
        pojo.setUserInfo(userInfo);
        try{
            // orderId can still be null here if the prepare-order step failed, so the result may
            // carry no order id.
            pojo.setOrderID(orderId);
        }catch (Exception e){

        }
        // The match ignores case, and any value other than "SUCCESS" counts as a failure.
        if(result.equalsIgnoreCase("SUCCESS")){
            pojo.setPaymentSucceeded(true);
        }else{
            pojo.setPaymentSucceeded(false);
        }
        Intent returnIntent = new Intent();
        returnIntent.putExtra("paymentResponse",new Gson().toJson(pojo));
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
        return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_razor_pay);
        // Runs the Razorpay SDK's integration check before init opens any checkout.
        Checkout.sdkCheckIntegration(this);
        init();
    }

    @Override
    public void onPaymentSuccess(String s, PaymentData paymentData) {
        verifyPayment();
    }

    @Override
    public void onPaymentError(int i, String s, PaymentData paymentData) {
        finishWithResult(new UserInfo(),"FAILED");
    }
}
