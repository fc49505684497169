/*
 * Runs a one-time Google Play purchase for a subscription package and returns the outcome to the
 * screen that launched it. onCreate reads the package from the intent and posts a consumer order
 * to the backend. Only after that order is created does it connect the billing client, look up the
 * package's product and open the Play purchase sheet. Each purchase that Play reports is posted
 * with its token to the confirmation endpoint and consumed, and the server's reply decides
 * success. Order errors, cancelled or failed purchases and the server reply all end in
 * finishWithResult, which packs the order id, user info and a success flag into the result intent.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.GoogleInAppPurchase;

import static religious.connect.app.CommonUtils.ApiUrls.APPLEPAYPAYMENTCONFIRMATION;
import static religious.connect.app.CommonUtils.ApiUrls.SUBSCRIPTION_ID;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;
import com.google.gson.Gson;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.JsonObjectRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.NetworkHelper;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenStore;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.PaymentRelatedCommonPojo.PaymentResultResponsePojo;
import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerOrder;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionPackage;
import religious.connect.app.R;

/**
 * The activity registers itself as the listener of the billing client it builds, so purchase
 * results arrive in onPurchasesUpdated on this instance.
 */
public class GoogleInAppPurchaseActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Parsed from the "subscriptionDetails" extra in onCreate. It supplies the order URL id, the
     * promo code, the age and the product id used in queryProducts.
     */
    SubscriptionPackage subscriptionPackage;
    /**
     * Null until the order POST succeeds. Its id is sent with each purchase confirmation and
     * returned in the result.
     */
    ConsumerOrder consumerOrder;

    /**
     * Built in startBillingConnection, so it exists only after the order is created.
     * queryProducts, launchBillingFlow and consumeAsync all depend on it.
     */
    private BillingClient billingClient;
    /**
     * Counts failed confirmation posts and is never reset, so it spans every purchase this
     * instance confirms. Example: the first failure gives 1 and retries, the second gives 2 and
     * retries, and the third gives 3 and finishes FAILED, so there are at most three attempts.
     */
    private int retryCount = 0;

    /**
     * Called only after billing setup reports OK. It asks Play for details of the single one-time
     * ("inapp") product whose id comes from the package, and the details callback opens the
     * purchase sheet. It also queries owned in-app purchases, but that result handler only checks
     * the response code.
     */
    private void queryProducts() {
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams
                        .Product.newBuilder()
                        .setProductId(subscriptionPackage.getItunesProductId())
                        .setProductType("inapp")
                        .build());

        QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();

        // This call is asynchronous. An error result reaches launchBillingFlow, which then
        // launches nothing and leaves the activity open.
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams, (billingResult, productDetailsList) -> {
                    launchBillingFlow(billingResult, productDetailsList);
                });

        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (billingResult, purchaseList) -> {
            onInAppPurchasesQueried(billingResult, purchaseList);
        });
    }

    /**
     * Starts the server confirmation and the consume call together. The consume does not wait for
     * the server reply, and its callback does not change the result passed back.
     */
    private void verifyAndConsumePurchase(Purchase purchase) {

        sendPurchaseToServer(purchase);

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();

        // Consuming the purchase token frees the one-time product so it can be bought again.
        billingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) -> {
            onPurchaseConsumed(billingResult, purchaseToken);
        });
    }

    /**
     * Builds a JSON body from the order id, package name, first product id and purchase token, and
     * POSTs it with a bearer token. The reply becomes the activity result. The error listener
     * calls this method again to retry the same purchase with a freshly built request.
     */
    private void sendPurchaseToServer(Purchase purchase) {

        Map<String, Object> params = new HashMap<>();

        // If consumerOrder is null, the exception is caught here. The body is then sent without
        // the fields that follow, because the puts stop at the first throw.
        try {
            params.put("consumerOrderId", consumerOrder.getId());
            params.put("packageName", purchase.getPackageName());
            // A purchase can carry several product ids, but only the first is sent. The key is
            // left out when the list is empty.
            if (purchase.getProducts().size() > 0) {
                params.put("productId", purchase.getProducts().get(0));
            }
            params.put("userPurchaseToken", purchase.getPurchaseToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject jsonParams = new JSONObject(params);

        JsonObjectRequest postData =
                new JsonObjectRequest(
                        Request.Method.POST,
                        APPLEPAYPAYMENTCONFIRMATION,
                        jsonParams,
                        new Response.Listener<JSONObject>() {

                            @Override
                            public void onResponse(JSONObject response) {
                                // The response body is read as UserInfo, which is carried in the
                                // success result.
                                UserInfo userInfo = new Gson()
                                        .fromJson(response.toString(), UserInfo.class);
                                finishWithResult(userInfo, "SUCCESS");
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Any Volley error counts toward the limit, including HTTP error
                                // statuses and timeouts.
                                retryCount = retryCount + 1;
                                if (retryCount < 3) {
                                    sendPurchaseToServer(purchase);
                                } else {
                                    finishWithResult(new UserInfo(), "FAILED");
                                }
                            }
                        }
                ) {

                    @Override
                    protected VolleyError parseNetworkError(VolleyError volleyError) {
                        return super.parseNetworkError(volleyError);
                    }

                    @Override
                    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                        return super.parseNetworkResponse(response);
                    }

                    // Volley calls this when it sends the request, so each retry picks up whatever
                    // token is stored at that moment.
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("authorization", "bearer " + OauthTokenStore
                                .getToken(GoogleInAppPurchaseActivity.this)
                                .getAccessToken());
                        return params;
                    }
                };

        // NetworkHelper applies the shared request setup before the request is queued under this
        // tag.
        NetworkHelper.configureRequest(postData);
        // Access the RequestQueue through your singleton class.
        VolleySingleton.getInstance(this).addToRequestQueue(postData, "GET_PRODUCT_REVIEWS");
    }

    /**
     * The billing client calls this after the purchase sheet closes. An OK code with a non-null
     * list confirms each purchase. A cancel, any other code, or OK with a null list finishes with
     * FAILED.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                list != null) {
            // Successful purchase
            for (Purchase purchase : list) {
                // Each purchase starts its own confirmation, and the first server reply to arrive
                // finishes the activity.
                verifyAndConsumePurchase(purchase);
            }
        } else if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.USER_CANCELED) {
            // Request has been canceled
            finishWithResult(new UserInfo(), "FAILED");
        } else {
            // Handle any  other error codes.
            finishWithResult(new UserInfo(), "FAILED");
        }
    }

    /**
     * Attempts to connect to the Billing service via Google Play Services
     */
    private void startBillingConnection() {
        // Pending purchases are enabled on the builder. The listener routes purchase results to
        // onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(GoogleInAppPurchaseActivity.this)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        // Setup is asynchronous, and only an OK result moves on to queryProducts. Any other result
        // starts no query.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {

                // Check the Google Play Billing Client response code
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

                    queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * For an OK result, opens one purchase sheet per returned product, each with a one-item params
     * list. The query asks for one product id, and an empty list launches nothing.
     */
    private void launchBillingFlow(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.OK) {
            for (ProductDetails product : productDetailsList) {
                ImmutableList<BillingFlowParams.ProductDetailsParams> productParamsList =
                        ImmutableList.of(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                        .setProductDetails(product)
                                        .build());

                BillingFlowParams billingFlowParams =
                        BillingFlowParams.newBuilder()
                                .setProductDetailsParamsList(productParamsList)
                                .build();

                billingClient.launchBillingFlow(this, billingFlowParams);
            }
        }
    }

    /**
     * These handlers only compare the response code and take no action. They are static because
     * they use no activity state.
     */
    private static void onInAppPurchasesQueried(BillingResult billingResult, List<Purchase> purchaseList) {
        if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.OK) {
        }
    }

    private static void onPurchaseConsumed(BillingResult billingResult,
                                           String purchaseToken) {
        if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.OK) {
        }
    }

    /**
     * Stores the order parsed from the response before connecting billing, so the order id is in
     * place before any purchase is confirmed.
     */
    private void onOrderCreated(JSONObject response) {
        consumerOrder = new Gson().fromJson(response.toString(), ConsumerOrder.class);
        startBillingConnection();
    }

    /**
     * Turns every order-creation failure into a FAILED result. Without a network response, as on a
     * timeout or with no connection, or when the error body cannot be parsed, it fails without a
     * message.
     */
    private void onOrderError(VolleyError error) {
        if (error != null && error.networkResponse != null) {

            VolleyErrorPojo volleyErrorPojo = NetworkHelper.parseVolleyError(error);

            if (volleyErrorPojo == null) {
                finishWithResult(new UserInfo(), "FAILED");
                return;
            }

            // Status 422 with body code 119 shows the promo-code-not-applicable toast. Status 400
            // with code 101 shows the invalid-promo-code toast. Any other pair fails silently.
            if (
                    error.networkResponse.statusCode == 422 &&
                            volleyErrorPojo.getCode() == 119
            ) {

                toast.ToastUtils.showToast(GoogleInAppPurchaseActivity.this, "Oops! PromoCode discount not applicable at the moment !!");
                finishWithResult(new UserInfo(), "FAILED");
            } else if (
                    error.networkResponse.statusCode == 400 &&
                            volleyErrorPojo.getCode() == 101
            ) {
                toast.ToastUtils.showToast(GoogleInAppPurchaseActivity.this, "Oops! Invalid promoCode!!");
                finishWithResult(new UserInfo(), "FAILED");
            } else {
                finishWithResult(new UserInfo(), "FAILED");
            }
        } else {
            finishWithResult(new UserInfo(), "FAILED");
        }
    }

    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this activity's
     * views.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * POSTs device details and the package age to the subscription URL for this package id, with
     * the promo code added by NetworkHelper. Success goes to onOrderCreated and failure to
     * onOrderError.
     */
    public void createConsumerOrder(SubscriptionPackage subscriptionPackage) {
        Map<String, Object> params = new HashMap<>();
        try {

            params.put("Manufacturer", Build.MANUFACTURER);
            params.put("Model", Build.MODEL);
            params.put("Device", Build.DEVICE);
            params.put("Platform", "ANDROID");
            params.put("PlatformOSVersion", "" + Build.VERSION.SDK_INT);
            // The app version is a fixed literal here, not read from the build.
            params.put("AppVersion", "1.2.1");
            params.put("Age", subscriptionPackage.getAge());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonParams = new JSONObject(params);
        // The package id is appended directly to SUBSCRIPTION_ID with no separator added.
        String baseUrl = SUBSCRIPTION_ID + subscriptionPackage.getId();
        String url = NetworkHelper.addPromoCodeToUrl(baseUrl, subscriptionPackage.getPromoCode());
        JsonObjectRequest postData =
                new JsonObjectRequest(Request.Method.POST, url, jsonParams,
                        response -> {
                            onOrderCreated(response);
                        }, error -> {
                    onOrderError(error);
                }
                ) {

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
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("authorization", "bearer " + OauthTokenStore
                                .getToken(GoogleInAppPurchaseActivity.this)
                                .getAccessToken());
                        return params;
                    }
                };

        NetworkHelper.configureRequest(postData);
        // Access the RequestQueue through your singleton class.
        VolleySingleton.getInstance(this).addToRequestQueue(postData, "GET_SUBSCRIPTION_ORDER_ID");
    }

    /**
     * Always sets RESULT_OK, so the caller must read paymentSucceeded from the "paymentResponse"
     * JSON extra to tell success from failure.
     */
    public void finishWithResult(UserInfo userInfo, String paymentSatus) {

        PaymentResultResponsePojo paymentResponsePojo = new PaymentResultResponsePojo();
        paymentResponsePojo.setPaymentGetwayName("GOOGLE_PLAY");
        paymentResponsePojo.setUserInfo(userInfo);

        try {
            // When consumerOrder is null, the exception is swallowed and the order id stays unset.
            paymentResponsePojo.setOrderID(consumerOrder.getId());
        } catch (Exception ignored) {
        }

        // The comparison ignores case, so "success" or "Success" also mark the payment as
        // succeeded.
        if (paymentSatus.equalsIgnoreCase("SUCCESS")) {
            paymentResponsePojo.setPaymentSucceeded(true);
        } else {
            paymentResponsePojo.setPaymentSucceeded(false);
        }

        Intent intent = new Intent();
        intent.putExtra("paymentResponse", new Gson().toJson(paymentResponsePojo));
        setResult(AppCompatActivity.RESULT_OK, intent);
        finish();
    }

    /**
     * Binds views and, when started with an intent, parses the package JSON and begins order
     * creation. This is the first step of the whole chain.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_in_app);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            subscriptionPackage = new Gson()
                    .fromJson(
                            getIntent()
                                    .getStringExtra("subscriptionDetails"),
                            SubscriptionPackage.class);

            createConsumerOrder(subscriptionPackage);
        }
    }
}
