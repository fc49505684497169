/*
 * Shows a Paytm QR code for a subscription package and waits for the payment to be confirmed.
 * onCreate fills in the package labels and calls prepareOrder. Its response supplies the order id,
 * the QR image as Base64 and the amount. A three-minute countdown then polls the confirm endpoint
 * about every five seconds with that order id. Success, timeout, back press and order errors all
 * end through finishWithResult, which also cancels the countdown so no tick fires after the
 * activity closes.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaytmQrCode;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaytmQrCode.Pojos.PaytmQRCodePrepareOrderResponse;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

import toast.ToastUtils;

public class PaytmQrCodePaymentActivity extends AppCompatActivity {

    /**
     * ButterKnife binds these views in onCreate, so they are null before ButterKnife.bind runs.
     */
    @BindView(R.id.loadingPaytmQrCode)
    View progressBar;

    @BindView(R.id.tvPrice)
    TextView tvPrice;

    @BindView(R.id.tvSubscriptionDetails)
    TextView tvSubscriptionDetails;

    @BindView(R.id.tvCurrencySymbol)
    TextView tvCurrencySymbol;

    @BindView(R.id.tvCurrencyCode)
    TextView tvCurrencyCode;

    @BindView(R.id.tvTimer)
    TextView tvTimer;

    @BindView(R.id.ivQrCode)
    ImageView ivQrCode;

    /**
     * Set from the prepare response before startCountdown runs, then appended to the confirm URL
     * on each poll.
     */
    private String orderId = "";
    /**
     * Stays null until the first startCountdown call; that null check keeps a second call from
     * starting another timer.
     */
    private CountDownTimer countDownTimer;
    /**
     * Filled from stored preferences in onCreate. The userInfo parameter of finishWithResult
     * shadows this field.
     */
    private UserInfo userInfo;

    /**
     * The currency code view is made visible only after its text is set. If building that text
     * throws, the view keeps the visibility set in the layout.
     */
    private void showPackageDetails(SubscriptionPackage sp) {
        tvCurrencySymbol.setText(sp.getCategory().getCurrencySymbol());
        tvSubscriptionDetails.setText(sp.getTitle() + " subscription plan");

        try {
            tvCurrencyCode.setText("( " + sp.getCategory().getCode() + " )");
            tvCurrencyCode.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts with no body to the confirm endpoint for orderId. A 2xx reply counts as a confirmed
     * payment, and its body is parsed as the updated UserInfo. Errors are only logged, so an
     * unconfirmed order just waits for the next poll until success or timeout.
     */
    private void pollPaymentStatus(){
        String url = ApiEndpoints.paytmQrConfirmOrderUrl.concat(orderId);
        JsonObjectRequest getVendorsRequest = new JsonObjectRequest(Request.Method.POST, url,null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                UserInfo mResponse = new Gson().fromJson(response.toString(), UserInfo.class);
                finishWithResult(mResponse, "SUCCESS");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                try {
                    Log.e("ERROR PAYTM QR 1", "EROR on QR cod");
                    if(error!= null && error.networkResponse != null) {
                        String s = new String(error.networkResponse.data, "UTF-8");
                        Log.e("ERROR PAYTM QR 1", error.networkResponse.statusCode + "  -------   " + s);
                    }
                } catch (Exception e){
                    e.printStackTrace();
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

            // Headers are built when Volley sends the request, so each poll uses the access token
            // stored at that moment.
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("authorization", "bearer "+ OauthTokenHelper.getToken(PaytmQrCodePaymentActivity.this).getAccessToken());
                return headers;
            }
        };
        AppUtils.applyRetryPolicy(getVendorsRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(getVendorsRequest, "GET_PRODUCT_REVIEWS");
    }

    private void startCountdown(){
        if(countDownTimer != null)
            return;
        // Runs for 180000 ms, three minutes, with a tick every 1000 ms. The cast makes the
        // multiplication use long arithmetic.
        countDownTimer = new CountDownTimer(3*60*(long)1000, 1000) {
            @Override
            public void onFinish() {
                // Reaching zero without a confirmed poll counts as a failed payment.
                finishWithResult(new UserInfo(), "FAILED");
            }
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time. For example, 175400 ms gives 175, so
                // that tick polls, while 174400 ms gives 174 and does not.
                long leftseconds = millisUntilFinished/1000;
                // Check the order status every five seconds while the timer runs
                if(leftseconds%5 == 0)
                    pollPaymentStatus();
                tvTimer.setText("Verifying transaction\nplease wait for\n"+(leftseconds)+" seconds.");
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_qr_code_payment);
        ButterKnife.bind(this);
        // Parses the package from the subscriptionDetails extra. showPackageDetails runs before
        // prepareOrder, so the labels are filled while the order request is in flight.
        SubscriptionPackage subscriptionPackage = new Gson().fromJson(getIntent().getStringExtra("subscriptionDetails"), SubscriptionPackage.class);
        // Reads the user details JSON stored under ApiEndpoints.userDetailsHeaderName into the
        // userInfo field.
        userInfo = new Gson().fromJson(AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", this), UserInfo.class);
        showPackageDetails(subscriptionPackage);
        prepareOrder(subscriptionPackage);
    }

    /**
     * Builds the same request shape as PaytmActivity.prepareOrder but against the QR prepare
     * endpoint. The body has device and app details plus the age value, and the URL is the
     * endpoint plus the package id, passed through AppUtils.appendPromoCode. Map entries added
     * before an exception are kept.
     */
    public void prepareOrder(SubscriptionPackage sp) {
        HashMap<String, String> mapToSend = new HashMap<String,String>();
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
        String baseUrl = ApiEndpoints.paytmQrPrepareOrderUrl+ sp.getId();
        baseUrl = AppUtils.appendPromoCode(baseUrl, sp.getPromoCode());
        JsonObjectRequest getVendorsRequest = new JsonObjectRequest(Request.Method.POST, baseUrl, jsonObjectToSend, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    PaytmQRCodePrepareOrderResponse mResponse = new Gson().fromJson(response.toString(), PaytmQRCodePrepareOrderResponse.class);
                    // orderId is stored first because every poll started by startCountdown reads
                    // it.
                    orderId = mResponse.getConsumerOrder().getId();
                    // The image field is Base64 text. Its decoded bytes go straight to Glide,
                    // which loads them into ivQrCode.
                    byte[] decodedString = Base64.decode(mResponse.getPaytmQrCodeResponse().getBody().getImage(), Base64.DEFAULT);
                    com.bumptech.glide.Glide.with(PaytmQrCodePaymentActivity.this)
                            .load(decodedString)
                            .into(ivQrCode);
                    // The loading view hides once the image load is requested, not when Glide
                    // finishes drawing it.
                    progressBar.setVisibility(View.GONE);
                    try {
                        // A missing amount only leaves tvPrice unchanged; the inner catch keeps it
                        // from skipping the countdown below.
                        tvPrice.setText(mResponse.getConsumerOrder().getOrderDetails().getAmount() + "");
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    // Called last, so polling begins only after the order id is known and the QR
                    // image requested. An exception earlier in this block means it is never
                    // reached.
                    startCountdown();
                } catch (Exception e){

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors while preparing the order end the flow at once, with the same promo
                // handling as PaytmActivity. A 422 with code 119 shows the not-applicable toast, a
                // 400 with code 101 shows the invalid-code toast, and any other combination fails
                // with no toast.
                if(error==null || error.networkResponse==null){
                    finishWithResult(new UserInfo(), "FAILED");
                    return;
                }

                VolleyErrorPojo errorPojo = AppUtils.parseVolleyError(error);
                if(errorPojo == null){
                    finishWithResult(new UserInfo(), "FAILED");
                    return;
                }

                if (error.networkResponse.statusCode == 422 && errorPojo.getCode() == 119) {
                    ToastUtils.show(PaytmQrCodePaymentActivity.this, "Oops! PromoCode discount not applicable at the moment !!");
                    finishWithResult(new UserInfo(), "FAILED");
                }else if (error.networkResponse.statusCode == 400 && errorPojo.getCode() == 101) {
                    ToastUtils.show(PaytmQrCodePaymentActivity.this, "Oops! Invalid promoCode!!");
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
                headers.put("authorization", "bearer "+ OauthTokenHelper.getToken(PaytmQrCodePaymentActivity.this).getAccessToken());
                return headers;
            }
        };
        AppUtils.applyRetryPolicy(getVendorsRequest);
        VolleySingleton.getInstance(this).addToRequestQueue(getVendorsRequest, "GET_SUBSCRIPTION_ORDER_ID");
    }

    /**
     * Reports the result like PaytmActivity.finishWithResult but under the gateway name PAYTM_QR,
     * with RESULT_OK on both success and failure. The caller must read paymentSucceeded from the
     * paymentResponse extra.
     */
    public void finishWithResult(UserInfo userInfo, String toSend){
        PaymentResultResponsePojo paymentResultResponsePojo = new PaymentResultResponsePojo();
        paymentResultResponsePojo.setPaymentGetwayName("PAYTM_QR");
        paymentResultResponsePojo.setUserInfo(userInfo);
        if(toSend.equalsIgnoreCase("SUCCESS"))
            paymentResultResponsePojo.setPaymentSucceeded(true);
        else
            paymentResultResponsePojo.setPaymentSucceeded(false);

        Intent sendResult = new Intent();
        String send = new Gson().toJson(paymentResultResponsePojo);
        sendResult.putExtra("paymentResponse", send);
        setResult(Activity.RESULT_OK, sendResult);
        // The timer is cancelled before finish because finishing the activity does not stop a
        // CountDownTimer. Without this, later ticks could poll again or call this method a second
        // time.
        try{
            if(countDownTimer!=null)
                countDownTimer.cancel();
        } catch (Exception e){
            e.printStackTrace();
        }
        finish();
    }

    /**
     * Back press reports a failed payment and stops the countdown through finishWithResult instead
     * of just closing the screen.
     */
    @Override
    public void onBackPressed() {
        finishWithResult(new UserInfo(), "FAILED");
    }
}
