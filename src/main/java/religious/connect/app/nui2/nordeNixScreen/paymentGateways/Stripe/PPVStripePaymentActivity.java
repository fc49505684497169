/*
 * Runs the Stripe card payment for renting one media item and reports the outcome to the calling
 * screen. onCreate sets up the Stripe client with a key from resources and reads the saved user
 * profile from preferences. It then calls initPaymentScreen, which shows a spinner, renders the
 * pricing passed in the intent and posts a prepare-order request. The client secret from that
 * response is kept in stripeClientSecret and reveals the card form. A later intent carrying a
 * matching payment_intent_client_secret query parameter triggers a background retrieval of the
 * PaymentIntent, and finishWithResult turns its status into a JSON result and closes the activity.
 */
package religious.connect.app.nui2.nordeNixScreen.paymentGateways.Stripe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.exception.APIConnectionException;
import com.stripe.android.exception.APIException;
import com.stripe.android.exception.AuthenticationException;
import com.stripe.android.exception.InvalidRequestException;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentIntentParams;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.R;
import religious.connect.app.nui2.nordeNixScreen.paymentGateways.Stripe.Pojos.StripePrepareOrderResponse;
import religious.connect.app.nui2.payPerViewScreen.pojos.PPVPricingPackage;

public class PPVStripePaymentActivity extends AppCompatActivity {


    /**
     * Hidden until prepareOrder receives a non-empty client secret, so card entry only becomes
     * possible once an intent exists on the server.
     */
    @BindView(R.id.llCardInfoContainer)
    LinearLayout llCardInfoContainer;
    /**
     * Shown while the prepare-order request is in flight, then hidden once the card form is
     * revealed.
     */
    @BindView(R.id.llProgressBarContainer)
    LinearLayout llProgressBarContainer;

    Stripe stripe;
    /**
     * Empty until the prepare-order response arrives; onNewIntent compares the returned secret
     * against it, so a return intent that arrives before the response is treated as a failed
     * payment.
     */
    String stripeClientSecret = "";
    /**
     * Handed back only on a successful payment; each failure path returns a fresh, empty UserInfo
     * instead.
     */
    UserInfo userInfo;



    private void showToast(String msg) {
        Toast.makeText(PPVStripePaymentActivity.this, msg,
                Toast.LENGTH_LONG).show();
    }


    /**
     * The base price is struck through and the listed price emphasised. Both price spans start at
     * index 1, so the first character keeps its normal size and font; for "$ 4.99", "$" stays
     * plain and " 4.99" is drawn 1.4x larger in Exo2 Bold.
     */
    private void showPricing(PPVPricingPackage categoryPricing) {
        TextView tvPrice = findViewById(R.id.tvPrice);
        TextView tvDescp = findViewById(R.id.tvDescp);
        TextView tvDuration = findViewById(R.id.tvDuration);
        TextView tvDiscountedPrice = findViewById(R.id.tvDiscountedPrice);

        tvDescp.setText("Rent Movie");


        // A missing symbol becomes a single space, so both price strings still begin with one
        // character that the spans skip.
        String symb = categoryPricing.getCategoryPricing().getCurrencySymbol() != null ? categoryPricing.getCategoryPricing().getCurrencySymbol() : " ";
        tvPrice.setText(symb + " " + categoryPricing.getCategoryPricing().getBasePrice());
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        String fullPrice = symb + " " + categoryPricing.getCategoryPricing().getListedPrice();

        SpannableString discountedPriceSS = new SpannableString(fullPrice);
        discountedPriceSS.setSpan(new RelativeSizeSpan(1.4f), 1, discountedPriceSS.length(), 0); // set size
        discountedPriceSS.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(),
                "fonts/Exo2-Bold.ttf")), 1, discountedPriceSS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDiscountedPrice.setText(discountedPriceSS);



        CalligraphyTypefaceSpan scalligraphyTypeFaceSpan = new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(),
                "fonts/Courgette-Regular.ttf"));
        // The first two characters of the media title get Courgette at 1.7x and the rest Exo2
        // Bold; the title must be non-null and at least two characters long, because setSpan with
        // an end of 2 throws on shorter text.
        SpannableString sDuration = new SpannableString(categoryPricing.getMediaTitle());
        sDuration.setSpan(scalligraphyTypeFaceSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sDuration.setSpan(new RelativeSizeSpan(1.7f), 0, 2, 0); // set size
        sDuration.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(),
                "fonts/Exo2-Bold.ttf")), 2, sDuration.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDuration.setText(sDuration);
    }

    /**
     * The card form is hidden and the spinner shown before the request starts; only prepareOrder's
     * success path reverses this.
     */
    private void initPaymentScreen() {
        llCardInfoContainer.setVisibility(View.GONE);
        llProgressBarContainer.setVisibility(View.VISIBLE);

        // The extra must be present: showPricing and prepareOrder both dereference it without a
        // null check.
        PPVPricingPackage categoryPricing = (PPVPricingPackage) getIntent().getSerializableExtra("CATEGORY_PRICING_POJO");
        showPricing(categoryPricing);
        prepareOrder(categoryPricing);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the context with ViewPump lets the Calligraphy interceptors apply fonts as
        // layouts inflate.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stripe_payment);
        ButterKnife.bind(this);

        // The configuration must be initialised here, before PaymentConfiguration.getInstance is
        // read on the next statement.
        PaymentConfiguration.init(getString(R.string.stripe_key));


        // Create the Stripe client with the configured publishable key
        stripe = new Stripe(PPVStripePaymentActivity.this, PaymentConfiguration.getInstance().getPublishableKey());

        // get user info from shared prefs
        String userInfoString = AppUtils.getStringPref(religious.connect.app.CommonUtils.ApiEndpoints.userDetailsHeaderName, "", PPVStripePaymentActivity.this);
        // If no profile was stored, the default empty string makes Gson return null, so userInfo
        // can be null here.
        userInfo = new Gson().fromJson(userInfoString, UserInfo.class);

        initPaymentScreen();




    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a return URI that has a query string is handled; other new intents are ignored.
        if (intent.getData() != null && intent.getData().getQuery() != null) {

            final String clientSecret = intent.getData().getQueryParameter("payment_intent_client_secret");
            // The returned secret must equal the one from this activity's own prepare-order
            // response; a missing secret, a mismatch or no response yet all end as FAILED without
            // contacting Stripe.
            if (clientSecret == null || stripeClientSecret == null
                    || stripeClientSecret.isEmpty() || !stripeClientSecret.equals(clientSecret)) {
                finishWithResult(new UserInfo(), "FAILED");
                return;
            }
            // retrievePaymentIntentSynchronous blocks on the network, so it runs on a separate
            // thread rather than the main thread.
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {

                    PaymentIntentParams params = PaymentIntentParams.createRetrievePaymentIntentParams(clientSecret);
                    try {
                        PaymentIntent paymentIntent = stripe.retrievePaymentIntentSynchronous(
                                params,getString(R.string.stripe_key));
                        // Only "succeeded" returns the stored user profile; "requires_source" and
                        // every other status are reported as failures.
                        if (paymentIntent.getStatus().equalsIgnoreCase("requires_source")) {
                            finishWithResult(new UserInfo(),"FAILED");

                        } else if (paymentIntent.getStatus().equalsIgnoreCase("succeeded")) {

                            finishWithResult(userInfo,"SUCCESS");

                        } else {
                            finishWithResult(new UserInfo(),"FAILED");
                        }

                        Log.e("STRIPE  RETURN STATUS", paymentIntent.getStatus());

                    } catch (AuthenticationException e) {
                        showErrorOnUiThread(e.getMessage());
                        finishWithResult(new UserInfo(),"FAILED");
                        e.printStackTrace();
                    } catch (InvalidRequestException e) {
                        showErrorOnUiThread(e.getMessage());
                        finishWithResult(new UserInfo(),"FAILED");
                    } catch (APIConnectionException e) {
                        showErrorOnUiThread(e.getMessage());
                        finishWithResult(new UserInfo(),"FAILED");
                    } catch (APIException e) {
                        showErrorOnUiThread(e.getMessage());
                        finishWithResult(new UserInfo(),"FAILED");
                    }
                }
            });

            thread.start();

        }
    }
    /**
     * Posts device details as {"extraInfo": {...}} to the rent endpoint for this media ID with a
     * bearer token, and stores the returned client secret for the later check in onNewIntent.
     */
    public void prepareOrder(PPVPricingPackage categoryPricing) {
        HashMap<String, String> params = new HashMap<String, String>();

        JSONObject jsonObject = new JSONObject();
        try {



            params.put("Manufacturer", android.os.Build.MANUFACTURER);
            params.put("Model", Build.MODEL);
            params.put("Device", Build.DEVICE);
            params.put("Platform", "ANDROID");
            params.put("PlatformOSVersion", android.os.Build.VERSION.SDK_INT + "");
            params.put("AppVersion", "1.2.1");

            // If building the JSON fails, the exception is only printed and the request is still
            // sent with whatever body was built.
            jsonObject.put("extraInfo", new JSONObject(params));



        } catch (Exception e) {
            e.printStackTrace();
        }

        // The endpoint is a format string filled with the media ID from the pricing package.
        String url = String.format(ApiEndpoints.rentStripePrepareOrderUrl,categoryPricing.getMediaID());

        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                StripePrepareOrderResponse stripePrepareOrderResponse =new Gson().fromJson(response.toString(),StripePrepareOrderResponse.class);
                stripeClientSecret = stripePrepareOrderResponse.getStripeClientSecret();

                // A null or empty secret means no payment can proceed, so the activity closes as
                // FAILED instead of showing the card form.
                if (stripeClientSecret != null && !stripeClientSecret.equalsIgnoreCase("")) {
                    llCardInfoContainer.setVisibility(View.VISIBLE);
                    llProgressBarContainer.setVisibility(View.GONE);
                } else {
                    finishWithResult(new UserInfo(), "FAILED");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or HTTP error closes the activity as FAILED first; the server's
                // error body is then only logged.
                finishWithResult(new UserInfo(), "FAILED");

                if (error != null && error.networkResponse != null) {
                    try {
                        Log.e("ll", new String(error.networkResponse.data, "UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }) {
            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
                return super.parseNetworkResponse(networkResponse);
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                return super.parseNetworkError(volleyError);
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> params = new HashMap<String, String>();
                // The access token is read each time Volley asks for the headers, not when the
                // request object is created.
                params.put("authorization", "bearer " + OauthTokenHelper.getInstance(PPVStripePaymentActivity.this).getAccessToken());
                return params;
            }
        };
        // The shared retry policy is applied before the request is queued under the given tag.
        AppUtils.applyRetryPolicy(request);
        VolleySingleton.getInstance(PPVStripePaymentActivity.this).addToRequestQueue(request, "PAYPAL_ORDER_ID");

    }
    /**
     * Any status other than "SUCCESS" (compared case-insensitively) sets paymentSucceeded to
     * false. The result code is RESULT_OK in both cases, so the caller must read the outcome from
     * the JSON under "paymentResponse".
     */
    public void finishWithResult(UserInfo userInfo, String paymentStatus) {
        PaymentResultResponsePojo paymentResultResponsePojo = new PaymentResultResponsePojo();
        paymentResultResponsePojo.setPaymentGetwayName("STRIPE");
        paymentResultResponsePojo.setUserInfo(userInfo);
        if(paymentStatus.equalsIgnoreCase("SUCCESS")){
            paymentResultResponsePojo.setPaymentSucceeded(true);
        }else{
            paymentResultResponsePojo.setPaymentSucceeded(false);
        }

        Intent intent = new Intent();
        intent.putExtra("paymentResponse", new Gson().toJson(paymentResultResponsePojo));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
    /**
     * Toasts must be shown from the main thread; the background thread in onNewIntent reports
     * Stripe errors through this method.
     */
    public void showErrorOnUiThread(String msg){
        runOnUiThread(()->{
            showToast(msg);
        });
    }


}
