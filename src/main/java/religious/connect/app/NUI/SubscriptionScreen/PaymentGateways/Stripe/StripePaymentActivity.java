/*
 * Takes card payment for one subscription package through Stripe and reports the outcome to the
 * caller. onCreate sets up the Stripe client and reads the cached user. loadPaymentDetails then
 * shows the package and asks the backend for a PaymentIntent client secret, revealing the card
 * form only once a non-empty secret arrives. The payment returns through onNewIntent with a URI
 * holding the client secret, and a worker thread fetches the PaymentIntent and maps its status to
 * SUCCESS or FAILED. Every outcome goes through finishWithResult, which always sets RESULT_OK and
 * puts the real result in a JSON extra.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.Stripe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.exception.APIConnectionException;
import com.stripe.android.exception.APIException;
import com.stripe.android.exception.AuthenticationException;
import com.stripe.android.exception.InvalidRequestException;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentIntentParams;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import java.util.HashMap;
import java.util.Map;

import toast.ToastUtils;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.Stripe.Pojos.StripePaymentPojo;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

public class StripePaymentActivity extends AppCompatActivity {
    /**
     * Both containers are injected by ButterKnife.bind in onCreate and are null before that call;
     * they toggle between the progress view and the card form.
     */
    @BindView(R.id.llCardInfoContainer)
    LinearLayout llCardInfoContainer;
    @BindView(R.id.llProgressBarContainer)
    LinearLayout llProgressBarContainer;
    /**
     * Built in onCreate after PaymentConfiguration.init and used from the worker thread in
     * onNewIntent.
     */
    Stripe stripe;
    /**
     * Read once from cached preferences in onCreate and returned only on a succeeded payment;
     * failures return an empty UserInfo instead.
     */
    UserInfo userInfo;
    /**
     * Starts empty and is replaced by the secret from the prepare response.
     */
    String clientSecret = "";

    private void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }


    /**
     * Fills four text views. The base price gets a strike-through, the listed price is enlarged
     * and bold from index 1, and the title's first two characters get a script face at 1.7x. With
     * symbol "₹" the listed text is "₹ 499", so index 1 starts at the space and only "₹" keeps
     * normal size. With no category, the symbol defaults to a single space. The title spans end at
     * index 2, so the title needs at least two characters.
     */
    private void bindPackageDetails(SubscriptionPackage subscriptionPackage) {
        TextView tvPrice = findViewById(R.id.tvPrice);
        TextView tvDescp = findViewById(R.id.tvDescp);
        TextView tvDuration = findViewById(R.id.tvDuration);
        TextView tvDiscountedPrice = findViewById(R.id.tvDiscountedPrice);
        tvDescp.setText(subscriptionPackage.getDescription());
        String currencySymbol = " ";
        if (subscriptionPackage.getCategory() != null) {
            currencySymbol = subscriptionPackage.getCategory().getCurrencySymbol();
        }
        tvPrice.setText((currencySymbol + " " + subscriptionPackage.getBasePrice()));
        tvPrice.setPaintFlags(tvPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        SpannableString ssBuilder =
                new SpannableString(currencySymbol + " " + subscriptionPackage.getListedPrice());
        // Flags 0 here versus SPAN_EXCLUSIVE_EXCLUSIVE on the typeface span; both cover the same
        // range.
        ssBuilder.setSpan(new RelativeSizeSpan(1.4f), 1, ssBuilder.length(), 0);
        ssBuilder.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "fonts/Exo2-Bold.ttf")), 1,
                ssBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDiscountedPrice.setText(ssBuilder);
        Typeface courgette = TypefaceUtils.load(getAssets(), "fonts/Courgette-Regular.ttf");
        CalligraphyTypefaceSpan typefaceSpan = new CalligraphyTypefaceSpan(courgette);
        ssBuilder = new SpannableString(subscriptionPackage.getTitle());
        ssBuilder.setSpan(typefaceSpan, 0, 2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssBuilder.setSpan(new RelativeSizeSpan(1.7f), 0, 2, 0);
        ssBuilder.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), "fonts/Exo2-Bold.ttf")), 2,
                ssBuilder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDuration.setText(ssBuilder);
    }

    /**
     * The card form stays hidden behind the progress bar until requestPaymentIntent gets a usable
     * client secret.
     */
    private void loadPaymentDetails() {
        llCardInfoContainer.setVisibility(View.GONE);
        llProgressBarContainer.setVisibility(View.VISIBLE);


        SubscriptionPackage subscriptionPackage = new Gson().fromJson(getIntent().getStringExtra("subscriptionDetails"), SubscriptionPackage.class);
        bindPackageDetails(subscriptionPackage);
        requestPaymentIntent(subscriptionPackage);
    }


    /**
     * Same device details as the other gateways, posted to the Stripe prepare-order URL with the
     * promo code. A non-empty stripeClientSecret swaps progress for the card form, while a missing
     * or empty one finishes as FAILED. Errors use the same mapping as PhonePe: 422 with code 119
     * and 400 with code 101 show a message, and every branch finishes as FAILED.
     */
    public void requestPaymentIntent(SubscriptionPackage subscriptionPackage) {

        HashMap<String, Object> extraParams = new HashMap<>();
        try {
            extraParams.put("Manufacturer", Build.MANUFACTURER);
            extraParams.put("Model", Build.MODEL);
            extraParams.put("Device", Build.DEVICE);
            extraParams.put("Platform", "ANDROID");
            extraParams.put("PlatformOSVersion", "" + Build.VERSION.SDK_INT);
            extraParams.put("AppVersion", "1.2.1");
            extraParams.put("Age", subscriptionPackage.getAge());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject params = new JSONObject(extraParams);
        String url = AppUtils.appendPromoCode(String.format(ApiEndpoints.stripePrepareOrderUrl, subscriptionPackage.getId()), subscriptionPackage.getPromoCode());
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST,
                url, params,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        StripePaymentPojo stripePaymentPojo = new Gson().fromJson(response.toString(), StripePaymentPojo.class);
                        clientSecret = stripePaymentPojo.getStripeClientSecret();

                        if (clientSecret != null && !clientSecret.equalsIgnoreCase("")) {
                            llCardInfoContainer.setVisibility(View.VISIBLE);
                            llProgressBarContainer.setVisibility(View.GONE);
                        } else {
                            finishWithResult(new UserInfo(), "FAILED");
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error != null && error.networkResponse != null) {

                    VolleyErrorPojo volleyErrorPojo = AppUtils.parseVolleyError(error);
                    if (volleyErrorPojo == null) {
                        finishWithResult(new UserInfo(), "FAILED");
                    } else if (error.networkResponse.statusCode == 422 && volleyErrorPojo.getCode().intValue() == 119) {
                        ToastUtils.show(StripePaymentActivity.this, "Oops! PromoCode discount not applicable at the moment !!");
                        finishWithResult(new UserInfo(), "FAILED");
                    } else if (error.networkResponse.statusCode == 400 && volleyErrorPojo.getCode().intValue() == 101) {
                        ToastUtils.show(StripePaymentActivity.this, "Oops! Invalid promoCode!!");
                        finishWithResult(new UserInfo(), "FAILED");
                    } else {
                        finishWithResult(new UserInfo(), "FAILED");
                    }
                } else {
                    finishWithResult(new UserInfo(), "FAILED");
                }
            }
        }) {
            // Both overrides only delegate to super, so parsing is Volley's default.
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
                headers.put("authorization", "bearer " + OauthTokenHelper.getInstance(StripePaymentActivity.this).getAccessToken());
                return headers;
            }
        };

        AppUtils.applyRetryPolicy(jsonObjectRequest);
        // Queue tag for this request; VolleySingleton receives it along with the request.
        VolleySingleton.getInstance(this).addToRequestQueue(jsonObjectRequest, "PAYPAL_ORDER_ID");

    }

    /**
     * Sets no order ID, and any status other than "SUCCESS" (case ignored) counts as failure;
     * RESULT_OK is set in every case.
     */
    public void finishWithResult(UserInfo userInfo, String status) {
        PaymentResultResponsePojo paymentResultResponsePojo = new PaymentResultResponsePojo();
        paymentResultResponsePojo.setPaymentGetwayName("STRIPE");
        paymentResultResponsePojo.setUserInfo(userInfo);
        if (status.equalsIgnoreCase("SUCCESS")) {
            paymentResultResponsePojo.setPaymentSucceeded(true);
        } else {
            paymentResultResponsePojo.setPaymentSucceeded(false);
        }

        Intent intent = new Intent();
        intent.putExtra("paymentResponse", new Gson().toJson(paymentResultResponsePojo));
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Toasts need the main thread, so the worker thread in onNewIntent routes its error messages
     * through here.
     */
    public void showToastOnUiThread(String str) {
        runOnUiThread(() -> showToast(str));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // ViewPump wraps the context so Calligraphy can apply fonts while views are inflated.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stripe_payment);
        ButterKnife.bind(this);


        // Must run before PaymentConfiguration.getInstance(), which reads the publishable key set
        // here from string resources.
        PaymentConfiguration.init(
                getString(R.string.stripe_key));
        stripe = new Stripe(this, PaymentConfiguration.getInstance().getPublishableKey());
        userInfo = new Gson().fromJson(AppUtils.getStringPref(ApiEndpoints.userDetailsHeaderName, "", this), UserInfo.class);
        loadPaymentDetails();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents without a URI or query string are ignored and the activity stays open.
        final Uri uri = intent.getData();
        if (uri != null && uri.getQuery() != null) {
            // The returning intent carries the payment intent client secret as a query parameter
            final String paymentIntentClientSecret = uri.getQueryParameter("payment_intent_client_secret");
            // retrievePaymentIntentSynchronous does network I/O, which Android forbids on the main
            // thread, so the lookup runs on a new thread.
            Thread s = new Thread(new Runnable() {
                @Override
                public void run() {
                    PaymentIntentParams paymentIntentParams = PaymentIntentParams.createRetrievePaymentIntentParams(paymentIntentClientSecret);
                    try {
                        PaymentIntent paymentIntent = stripe.retrievePaymentIntentSynchronous(paymentIntentParams, getString(R.string.stripe_key));
                        // Only "succeeded" yields SUCCESS with the cached userInfo.
                        // "requires_source" and any other status, for example "processing", finish
                        // as FAILED.
                        if (paymentIntent.getStatus().equalsIgnoreCase("requires_source")) {
                            finishWithResult(new UserInfo(), "FAILED");
                        } else if (paymentIntent.getStatus().equalsIgnoreCase("succeeded")) {
                            finishWithResult(userInfo, "SUCCESS");
                        } else {
                            finishWithResult(new UserInfo(), "FAILED");
                        }


                        // Logged after finishWithResult has already asked the activity to finish;
                        // finish() does not stop this thread.
                        Log.e("STRIPE  RETURN STATUS", paymentIntent.getStatus());
                    } catch (AuthenticationException e) {
                        showToastOnUiThread(e.getMessage());
                        finishWithResult(new UserInfo(), "FAILED");
                        e.printStackTrace();
                    } catch (InvalidRequestException e) {
                        showToastOnUiThread(e.getMessage());
                        finishWithResult(new UserInfo(), "FAILED");
                    } catch (APIConnectionException e) {
                        showToastOnUiThread(e.getMessage());
                        finishWithResult(new UserInfo(), "FAILED");
                    } catch (APIException e) {
                        showToastOnUiThread(e.getMessage());
                        finishWithResult(new UserInfo(), "FAILED");
                    }
                }
            });
            s.start();

        }
    }
}
