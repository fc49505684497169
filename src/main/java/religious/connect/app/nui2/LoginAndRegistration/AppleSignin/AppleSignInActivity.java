/*
 * Runs a web-based Apple sign-in. It loads the authorization page in a WebView and watches
 * redirects for a URL containing "?auth=". It saves the text after "auth=" as a bearer token and
 * posts a LoginSuccessEvent. The activity subscribes to that event while started, so the post
 * leads back into fetchUserData. That method calls the user-details endpoint with the saved token,
 * stores the JSON response as a preference, and finishes with a success result. A details error, a
 * redirect with nothing after "auth=", or a tap on the close image finishes with a failure result
 * instead.
 */
package religious.connect.app.nui2.LoginAndRegistration.AppleSignin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.analytics.AnalyticsEvents;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import app.databinding.WebPageBinding;

import network.ApiRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.EventBusEvents.LoginSuccessEvent;
import religious.connect.app.CommonUtils.LocaleUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.R;

import app.home.HomeStateHolder;

public class AppleSignInActivity extends AppCompatActivity {

    WebPageBinding binding;
    /**
     * Reset to 0 before each details request and then set from the raw HTTP status in the
     * request's parse hooks; becomes 400 when an error carries no network response.
     */
    private int statusCode = 0;

    /**
     * Only when a network is available, sends a GET to the register URL and recreates the activity
     * when it succeeds; failures are only logged through logRequestError. It is called from
     * fetchUserData just before finish().
     */
    private void reloadIfConnected() {
        if (AppUtils.isNetworkAvailable(this)) {
            new ApiRequest<Object>(this)
                    .setUrl(ApiEndpoints.registerUrl)
                    .setMethod(Request.Method.GET)
                    .setResponseType(Object.class)
                    .setSuccessListener(this::recreateActivity)
                    .setErrorListener(AppleSignInActivity::logRequestError)
                    .execute();
        }
    }

    /**
     * Requests the signed-in user's details. getHeaders reads the token at send time, so the token
     * must already have been saved by shouldOverrideUrlLoading before this runs.
     */
    private void fetchUserData() {
        statusCode = 0;
        JsonObjectRequest getExitedUserDetail = new JsonObjectRequest(Request.Method.GET, ApiEndpoints.myDetailsUrl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    Gson gson = new Gson();
                    String responseJson = response.toString();
                    // Any exception here, from parsing or from reading the id, is only printed,
                    // leaving the activity open with no result set.
                    UserInfo userInfo = gson.fromJson(responseJson, UserInfo.class);
                    String userId = userInfo.getId().toLowerCase();
                    // The whole response JSON, not the parsed UserInfo, is stored under the
                    // user-details header-name key.
                    AppUtils.putPreference(ApiEndpoints.userDetailsHeaderName, response.toString(), AppleSignInActivity.this);


                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("MESSAGE", "Success");
                    // resultCodeSuccess with MESSAGE "Success" tells the launching screen the
                    // login worked; finishWithFailure sets the matching failed pair.
                    setResult(ApiEndpoints.resultCodeSuccess, returnIntent);

                    HomeStateHolder.getInstance().setNotificationsEnabled(true);
                    reloadIfConnected();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("ERROR", error.toString());
                finishWithFailure();
            }
        }) {
            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                try {
                    // Volley leaves networkResponse null for errors that never got an HTTP reply,
                    // such as a timeout or no connection; the resulting exception is caught and
                    // 400 is recorded instead.
                    statusCode = volleyError.networkResponse.statusCode;
                    Log.e("ERROR STATUS", statusCode + "");
                } catch (Exception e) {
                    statusCode = 400;
                }
                return super.parseNetworkError(volleyError);
            }

            @Override
            protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                statusCode = response.statusCode;
                return super.parseNetworkResponse(response);
            }

            /**
             * Passing some request headers*
             */

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                // A redirect ending in "?auth=abc" saves "abc", so this header becomes "bearer
                // abc".
                headers.put("authorization", "bearer " + OauthTokenHelper.getToken(getApplicationContext()).getAccessToken());
                return headers;
            }
        };
        AppUtils.applyRetryPolicy(getExitedUserDetail);

        VolleySingleton.getInstance(this).addToRequestQueue(getExitedUserDetail, "getUserData");

    }

    /**
     * Matches the ApiRequest success-listener signature; the response object is ignored.
     */
    private void recreateActivity(Object success) {
        recreate();
    }

    private static void logRequestError(VolleyError volleyError) {
        try {
            Log.e("ContosoRegistration", "Inerror");
        } catch (Exception e) {

        }
    }

    /**
     * Reports the Apple login to Firebase Analytics, as a LOGIN event with sign_up_method APPLE,
     * and to AnalyticsEvents. Each report has its own try, so a failure in one skips neither the
     * other nor the sign-in flow.
     */
    private void logAppleSignUp() {
        try {
            Bundle bundle = new Bundle();
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            bundle.putString("sign_up_method", "APPLE");
            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            AnalyticsEvents.newBuilder(this).loginSuccess("Apple").build().sendEvent();

        } catch (Exception e) {
        }
    }

    /**
     * Sets the failed result and closes, so the caller gets a result on every failure path that
     * reaches here.
     */
    private void finishWithFailure() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("MESSAGE", "Failed");
        setResult(ApiEndpoints.resultCodeFailed, returnIntent);
        finish();
    }

    private void setupWebView() {
        // The progress bar is shown on every page start and hidden on finish or error, so it
        // follows whatever page the WebView is loading.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (binding.progressBar.getVisibility() == View.GONE) {
                    binding.progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if (binding.progressBar.getVisibility() == View.VISIBLE) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The backend redirects with the access token after "auth="
                if (url.toLowerCase().contains("?auth=".toLowerCase())) {
                    String[] arrayStrings = url.split("auth=");
                    // A URL ending in "auth=" splits into a single element, because split drops
                    // trailing empty strings, so it takes the failure path.
                    if (arrayStrings.length > 1) {
                        String token = arrayStrings[1];
                        // The same string fills both token fields, with token type "bearer".
                        Token bearerToken = new Token(31536000L, "bearer", token, token);
                        OauthTokenHelper.saveToken(AppleSignInActivity.this, bearerToken);
                        // Posting the event, rather than calling fetchUserData directly, routes
                        // through onMessage on the main thread. It only has an effect while the
                        // activity is registered, between onStart and onStop.
                        EventBus.getDefault().post(new LoginSuccessEvent("Success", bearerToken));
                        logAppleSignUp();
                    } else {
                        finishWithFailure();
                    }
                    // Returning true stops the WebView from loading the auth URL itself; every
                    // other URL returns false and loads normally.
                    return true;
                }
                return false;
            }
        });
        // redirect_uri is percent-encoded because it is a full URL placed inside a query
        // parameter. A fresh random UUID as state makes each authorization request distinct.
        String authorizationUrl = ApiEndpoints.appleAuthorizeUrl + "?client_id=YOUR_APPLE_SERVICE_ID&redirect_uri=" + Uri.encode(ApiEndpoints.appleRegisterUrl) + "&response_type=code%20id_token&scope=name%20email&response_mode=form_post&state=" + UUID.randomUUID().toString();
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.loadUrl(authorizationUrl);
        try {
            // Analytics failures are swallowed so they never block loading the page.
            AnalyticsEvents.newBuilder(this).loginInit("Apple").build().sendEvent();

        } catch (Exception e) {
        }
    }

    /**
     * The close image ends the flow through finishWithFailure, so backing out this way still
     * returns a failed result.
     */
    private void init() {
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithFailure();
            }
        });
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved locale is applied first and ViewPump wraps the result, so inflated views use
        // the localized context.
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(LocaleUtils.applyLocale(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init and setupWebView run, since both read its views.
        binding = (WebPageBinding) DataBindingUtil.setContentView(this, R.layout.activity_apple_signin);
        init();
        setupWebView();
    }

    /**
     * Runs on the main thread because fetchUserData queues a request and later sets the result and
     * finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(LoginSuccessEvent event) {
        fetchUserData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistration in onStop, so events posted while the
        // activity is stopped are not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


}
