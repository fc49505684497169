/*
 * Drives a one-time Google Play purchase of a subscription package and hands a JSON payment result
 * back to the launching screen. The chain is strictly ordered. The package is read from the intent
 * and a consumer order is posted. Once the order is stored, the billing client connects, the
 * product is looked up and the purchase sheet opens. Purchases reported by Play are confirmed with
 * the backend by token and consumed. onPurchaseSent and onPurchaseSendError turn the confirmation
 * reply into the result, retrying failed sends, while order and purchase failures go straight to
 * finishWithResult.
 */
package religious.connect.app.NUI.SubscriptionScreen.PaymentGateways.GoogleInAppPurchaseIndia;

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
 * Acts as the purchase listener of its own billing client, so completed or failed purchase flows
 * call back into onPurchasesUpdated here.
 */
public class GoogleInAppPurchaseIndiaActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Filled from the "subscriptionDetails" intent extra. It provides the package id, promo code,
     * age and the product id queried from Play.
     */
    SubscriptionPackage subscriptionPackage;
    /**
     * Remains null until the order request succeeds. Its id goes into each confirmation body and
     * into the result.
     */
    ConsumerOrder consumerOrder;

    /**
     * Created only in startBillingConnection, after the order exists. Later billing calls assume
     * it is set.
     */
    private BillingClient billingClient;
    /**
     * Failed confirmation sends for the life of the activity, shared by all purchases.
     * onPurchaseSendError compares it against 3.
     */
    private int retryCount = 0;

    /**
     * Runs once billing setup succeeds. It requests details for the package's product as a
     * one-time ("inapp") item and hands them to launchBillingFlow.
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

        // The callback runs asynchronously. A non-OK result opens no purchase sheet.
        billingClient.queryProductDetailsAsync(
                queryProductDetailsParams, (billingResult, productDetailsList) -> {
                    launchBillingFlow(billingResult, productDetailsList);
                });

        // Owned in-app purchases are queried as well, but onInAppPurchasesQueried does nothing
        // with them.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType("inapp").build(), (billingResult, purchaseList) -> {
            onInAppPurchasesQueried(billingResult, purchaseList);
        });
    }

    /**
     * Posts the purchase to the server and requests consumption without waiting for the server's
     * answer. Only the server answer decides the result.
     */
    private void verifyAndConsumePurchase(Purchase purchase) {

        sendPurchaseToServer(purchase);

        ConsumeParams consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken()).build();

        // Consumption clears ownership of the one-time product so it can be purchased again.
        billingClient.consumeAsync(consumeParams, (billingResult, purchaseToken) -> {
            onPurchaseConsumed(billingResult, purchaseToken);
        });
    }

    /**
     * Sends the order id, package name, first product id and purchase token as JSON to the
     * confirmation endpoint. Replies go to onPurchaseSent and errors to onPurchaseSendError, which
     * may call this again.
     */
    private void sendPurchaseToServer(Purchase purchase) {

        Map<String, Object> params = new HashMap<>();

        // A null consumerOrder throws on the first put. The catch lets the request go out with an
        // empty body.
        try {
            params.put("consumerOrderId", consumerOrder.getId());
            params.put("packageName", purchase.getPackageName());
            // Only the first product id is sent, and none is sent for an empty list.
            if (purchase.getProducts().size() > 0) {
                params.put("productId", purchase.getProducts().get(0));
            }
            params.put("userPurchaseToken", purchase.getPurchaseToken());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject jsonParams = new JSONObject(params);

        // A new request object is built on every call, so a retry never resubmits a used Volley
        // request.
        JsonObjectRequest postData =
                new JsonObjectRequest(
                        Request.Method.POST,
                        APPLEPAYPAYMENTCONFIRMATION,
                        jsonParams,
                        response -> {
                            onPurchaseSent(response);
                        },
                        error -> {
                            onPurchaseSendError(purchase, error);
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

                    // Headers are built at send time, so the current stored access token is used
                    // on each attempt.
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("authorization", "bearer " + OauthTokenStore
                                .getToken(GoogleInAppPurchaseIndiaActivity.this)
                                .getAccessToken());
                        return params;
                    }
                };

        // Shared configuration from NetworkHelper is applied before the request is queued under
        // its tag.
        NetworkHelper.configureRequest(postData);
        // Access the RequestQueue through your singleton class.
        VolleySingleton.getInstance(this).addToRequestQueue(postData, "GET_PRODUCT_REVIEWS");
    }

    /**
     * Entry point for purchase outcomes from the billing client. Only an OK code with a non-null
     * list leads to confirmation. Cancellation and every other case return FAILED at once.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                list != null) {
            // Successful purchase
            for (Purchase purchase : list) {
                // Each purchase is confirmed separately, and whichever server reply returns first
                // closes the activity.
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
        // Pending purchases are enabled, and this activity is set as the purchase listener.
        billingClient = BillingClient.newBuilder(GoogleInAppPurchaseIndiaActivity.this)
                .setListener(this)
                .enablePendingPurchases()
                .build();

        // Connection is asynchronous. An OK setup result triggers queryProducts, and any other
        // result triggers nothing further.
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
     * On an OK result, launches a purchase sheet for each returned product using a single-item
     * params list. An empty list opens nothing.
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
     * Only compares the response code and takes no action, like onPurchaseConsumed below.
     */
    private static void onInAppPurchasesQueried(BillingResult billingResult, List<Purchase> purchaseList) {
        if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.OK) {
        }
    }

    private static void onPurchaseConsumed(BillingResult billingResult, String purchaseToken) {
        if (billingResult.getResponseCode() ==
                BillingClient.BillingResponseCode.OK) {
        }
    }

    /**
     * Reads the server reply as UserInfo and reports success with it.
     */
    private void onPurchaseSent(JSONObject response) {
        UserInfo userInfo = new Gson()
                .fromJson(response.toString(), UserInfo.class);
        finishWithResult(userInfo, "SUCCESS");
    }

    /**
     * Retries the send until three failures have been counted. Example: the counter goes 0→1 and
     * retries, 1→2 and retries, then 2→3 and finishes FAILED.
     */
    private void onPurchaseSendError(Purchase purchase, VolleyError error) {

        // The counter is not tied to the purchase, so failures from different purchases add up.
        retryCount = retryCount + 1;
        if (retryCount < 3) {
            sendPurchaseToServer(purchase);
        } else {
            finishWithResult(new UserInfo(), "FAILED");
        }
    }

    /**
     * The order is stored before billing starts, so confirmations can include its id.
     */
    private void onOrderCreated(JSONObject response) {
        consumerOrder = new Gson().fromJson(response.toString(), ConsumerOrder.class);
        startBillingConnection();
    }

    /**
     * Converts order-creation errors into FAILED results. It shows a toast only for two known
     * status and code pairs, and errors with no response or an unparseable body fail quietly.
     */
    private void onOrderError(VolleyError error) {
        if (error != null && error.networkResponse != null) {

            VolleyErrorPojo volleyErrorPojo = NetworkHelper.parseVolleyError(error);

            if (volleyErrorPojo == null) {
                finishWithResult(new UserInfo(), "FAILED");
                return;
            }

            // 422 with body code 119 shows the promo-code-not-applicable toast. 400 with 101 shows
            // the invalid-promo-code toast. Anything else fails without a message.
            if (
                    error.networkResponse.statusCode == 422 &&
                            volleyErrorPojo.getCode() == 119
            ) {

                toast.ToastUtils.showToast(GoogleInAppPurchaseIndiaActivity.this, "Oops! PromoCode discount not applicable at the moment !!");
                finishWithResult(new UserInfo(), "FAILED");
            } else if (
                    error.networkResponse.statusCode == 400 &&
                            volleyErrorPojo.getCode() == 101
            ) {
                toast.ToastUtils.showToast(GoogleInAppPurchaseIndiaActivity.this, "Oops! Invalid promoCode!!");
                finishWithResult(new UserInfo(), "FAILED");
            } else {
                finishWithResult(new UserInfo(), "FAILED");
            }
        } else {
            finishWithResult(new UserInfo(), "FAILED");
        }
    }

    /**
     * ViewPump wraps the context so its interceptors act on views inflated by this activity.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Posts device model, manufacturer, OS level, app version and the package age to the package's
     * subscription URL, with the promo code added. The response drives onOrderCreated or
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
            // This is a constant string, not the installed build's version.
            params.put("AppVersion", "1.2.1");
            params.put("Age", subscriptionPackage.getAge());
        } catch (Exception e) {
            e.printStackTrace();
        }
        JSONObject jsonParams = new JSONObject(params);
        // The URL is SUBSCRIPTION_ID with the raw package id appended, before NetworkHelper adds
        // the promo code.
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
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> params = new HashMap<String, String>();
                        params.put("authorization", "bearer " + OauthTokenStore
                                .getToken(GoogleInAppPurchaseIndiaActivity.this)
                                .getAccessToken());
                        return params;
                    }
                };

        NetworkHelper.configureRequest(postData);
        // Access the RequestQueue through your singleton class.
        VolleySingleton.getInstance(this).addToRequestQueue(postData, "GET_SUBSCRIPTION_ORDER_ID");
    }

    /**
     * Packs gateway name, user info, order id and success flag into JSON under "paymentResponse",
     * then finishes the activity.
     */
    public void finishWithResult(UserInfo userInfo, String paymentSatus) {

        PaymentResultResponsePojo paymentResponsePojo = new PaymentResultResponsePojo();
        paymentResponsePojo.setPaymentGetwayName("GOOGLE_PLAY");
        paymentResponsePojo.setUserInfo(userInfo);

        try {
            // When no order exists, the order id stays unset and the exception is ignored.
            paymentResponsePojo.setOrderID(consumerOrder.getId());
        } catch (Exception ignored) {
        }

        // Matching ignores case, and any status other than "SUCCESS" counts as failure.
        if (paymentSatus.equalsIgnoreCase("SUCCESS")) {
            paymentResponsePojo.setPaymentSucceeded(true);
        } else {
            paymentResponsePojo.setPaymentSucceeded(false);
        }

        Intent intent = new Intent();
        intent.putExtra("paymentResponse", new Gson().toJson(paymentResponsePojo));
        // RESULT_OK is used for failures too, so the outcome lives only in the JSON extra.
        setResult(AppCompatActivity.RESULT_OK, intent);
        finish();
    }

    /**
     * Binds the layout and views, then parses the package from the intent and begins order
     * creation.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_in_app_purchase_india);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            subscriptionPackage = new Gson()
                    .fromJson(
                            getIntent()
                                    .getStringExtra("subscriptionDetails"),
                            SubscriptionPackage.class);

            // Order creation is the first step, and billing is not touched until it succeeds.
            createConsumerOrder(subscriptionPackage);
        }
    }
}
