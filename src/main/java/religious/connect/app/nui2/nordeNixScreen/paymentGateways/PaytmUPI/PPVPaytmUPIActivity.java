/*
 * Runs a UPI payment for one pay-per-view package and returns the outcome to the calling screen.
 * onCreate keeps the package, createUpiOrder asks the server to prepare an order and stores the
 * reply in orderPojo, and startUpiPayment launches a UPI intent for the package's listed price.
 * Closing the UPI screen starts a three-minute timer that polls the verify endpoint about every
 * five seconds, until a reply succeeds or time runs out. Every ending passes through
 * finishWithResult, which also stops the timer.
 */
package religious.connect.app.nui2.nordeNixScreen.paymentGateways.PaytmUPI;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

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

import upi.intent.UpiIntentLauncher;

import v9.UpiErrorCode;
import v9.UpiSdkListener;

public class PPVPaytmUPIActivity extends AppCompatActivity {

    @BindView(R.id.tvMessage)
    TextView tvMessage;

    /**
     * Set when the prepare-order reply arrives and read by every status poll. Polls start only
     * after the UPI screen closes, and that always follows this assignment.
     */
    PPVPaytmOrderPojo orderPojo;
    /**
     * Kept so startUpiPayment can take the amount from its listed price.
     */
    private PPVPricingPackage pricingPackage;
    /**
     * Created at most once per screen, since it is never reset to null; finishWithResult cancels
     * it.
     */
    private CountDownTimer verificationTimer;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key reports failure and then still reaches the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithResult(new UserInfo(), "FAILED");
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paytm_upi);
        ButterKnife.bind(this);
        // Expects a PPVPricingPackage under "CATEGORY_PRICING_POJO".
        PPVPricingPackage pricingPackage = (PPVPricingPackage) getIntent().getSerializableExtra("CATEGORY_PRICING_POJO");
        this.pricingPackage = pricingPackage;
        createUpiOrder(pricingPackage);

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        // Any change of pointer capture is treated as a failed payment.
        finishWithResult(new UserInfo(), "FAILED");
    }

    private void checkTransactionStatus() {

        // String.format fills the rent order id into the verify endpoint pattern; the POST carries
        // no body.
        String url = String.format(ApiEndpoints.rentPaytmVerifyUrl, orderPojo.getRentOrder().getId());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url,
                null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                // Any successful reply counts as a completed payment and its body is read as
                // UserInfo. A pending or failed payment must come back as an HTTP error for
                // polling to go on.
                UserInfo userInfo = new Gson().fromJson(response.toString(), UserInfo.class);
                finishWithResult(userInfo, "SUCCESS");
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // the timer polls again on a later tick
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
                // The token is read from OauthTokenHelper each time headers are built, so every
                // poll uses the token stored at that moment.
                Map<String, String> headers = new HashMap<String, String>();
                String accessToken = OauthTokenHelper.getToken(PPVPaytmUPIActivity.this).getAccessToken();
                headers.put("authorization", "bearer " + accessToken);
                return headers;
            }
        };
        AppUtils.prepareRequest(jsonObjectRequest);
        VolleySingleton.getInstance(PPVPaytmUPIActivity.this).addToRequestQueue(jsonObjectRequest, "GET_PRODUCT_REVIEWS");

    }

    private void startUpiPayment(PPVPaytmOrderPojo orderPojo) {
        try {
            String payeeVpa = orderPojo.getPaytmUPIpayeeVpa();
            String payeeName = orderPojo.getPaytmUPIpayeeName();
            String merchantCode = orderPojo.getPaytmUPImerchantCode();
            // The rent order id doubles as the UPI transaction reference, the same id later used
            // to verify.
            String transactionRefId = orderPojo.getRentOrder().getId();
            // Formats to two decimals with a dot, e.g. 49.5 becomes "49.50" and 100 becomes "100.00".
            DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            // The amount comes from the package's listed price, not from the server's order.
            String amount = format.format(pricingPackage.getCategoryPricing().getListedPrice());
            UpiIntentLauncher merchantPayLaunch = new UpiIntentLauncher.UpiIntentBuilder(payeeVpa, payeeName, merchantCode, transactionRefId, amount, new UpiSdkListener() {
                @Override
                public void onScreenClosed() {
                  // Only the user leaving the UPI screen starts verification; nothing is polled
                  // while that screen is open.
                  startVerificationTimer();
                }

                @Override
                public void onError(UpiErrorCode errorCode, String error) {
                    Toast.makeText(PPVPaytmUPIActivity.this, error, Toast.LENGTH_SHORT).show();
                    finishWithResult(new UserInfo(), "FAILED");
                }
            }).build();
            merchantPayLaunch.launch(PPVPaytmUPIActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void startVerificationTimer() {
        // A second close event is ignored, so two timers never poll at once.
        if (verificationTimer != null) return;
        // 1000 * 60 * 3 = 180000 ms, which is 180 seconds, ticking every 1000 ms.
        long totalTime = 1000 * 60 * 3;
        verificationTimer = new CountDownTimer(totalTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
               // Integer division floors the remainder. For example, 170400 ms gives 170 s, and
               // 170 % 5 == 0, so a poll is sent; 168700 ms gives 168 s, so no poll is sent.
               long remainingSeconds = millisUntilFinished/1000;
               if(remainingSeconds % 5 == 0){
                   checkTransactionStatus();
               }
               // The message shows the same floored count of seconds.
               tvMessage.setText("Verifying transaction please wait for "+(remainingSeconds)+" seconds." );
            }

            @Override
            public void onFinish() {
                // Three minutes without a successful poll end as failed.
                finishWithResult(new UserInfo(), "FAILED");
            }
        }.start();

    }

    /**
     * The body is the device info map itself at top level (maker, model, device, platform, SDK
     * level, app version), not wrapped under an extraInfo key. The media ID is appended to the
     * prepare-order URL.
     */
    public void createUpiOrder(PPVPricingPackage pricingPackage) {
        HashMap<String, String> extraInfo = new HashMap<>();
        try {
            extraInfo.put("Manufacturer", Build.MANUFACTURER);
            extraInfo.put("Model", Build.MODEL);
            extraInfo.put("Device", Build.DEVICE);
            extraInfo.put("Platform", "ANDROID");
            extraInfo.put("PlatformOSVersion", "" + Build.VERSION.SDK_INT);
            extraInfo.put("AppVersion", "1.2.1");
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject object = new JSONObject(extraInfo);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, ApiEndpoints.rentPaytmPrepareOrderUrl + pricingPackage.getMediaID(), object, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                orderPojo = new Gson().fromJson(response.toString(), PPVPaytmOrderPojo.class);
                startUpiPayment(orderPojo);

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed order preparation closes the screen before any UPI app opens.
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
                Map<String, String> headers = new HashMap<String, String>();
                String accessToken = OauthTokenHelper.getToken(PPVPaytmUPIActivity.this).getAccessToken();
                headers.put("authorization", "bearer " + accessToken);
                return headers;
            }
        };
        AppUtils.prepareRequest(jsonObjectRequest);
        VolleySingleton.getInstance(PPVPaytmUPIActivity.this).addToRequestQueue(jsonObjectRequest, "GET_SUBSCRIPTION_ORDER_ID");
    }

    /**
     * Always sets RESULT_OK; success is carried only in the "paymentResponse" JSON extra, which is
     * true when result equals "SUCCESS" ignoring case.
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
        // Cancelling the timer stops further polls and keeps its onFinish from reporting a second
        // result after this one.
        try {
            if (verificationTimer != null) {
                verificationTimer.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }

}
