/*
 * Registers this device for push messages. It reads the current messaging token, posts it to the
 * backend with the platform and app version, and adjusts topic subscriptions. subscribeToTopics
 * drives the flow by calling sendTokenToServer and then changing topics. A separate static helper
 * resets the locally stored token and registration flag in the same preferences file the getter
 * reads. Server responses and failures are only logged, and nothing here retries beyond the
 * request's retry policy.
 */
package push;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import com.android.volley.Request;
import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.VolleySingleton;

import tracking.AnalyticsClient;

public class SessionManager {

    private int attempts = 0;

    public static void clearStoredToken(Context context) {
        // The file and key names must match those in getStoredToken. Otherwise the cleared value
        // would not be what that getter reads back.
        SharedPreferences sp = context.getSharedPreferences("FCMPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("FcmToken", "");
        editor.putBoolean("registered", false);
        // apply writes in the background, so a read right after this call in the same process
        // still sees the cleared values from memory.
        editor.apply();
    }

    private int getAppVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Falls back to 0 when the package cannot be found. That 0 is then sent to the server as
        // the version.
        return 0;
    }

    private String getStoredToken(Context context) {
        SharedPreferences sp = context.getSharedPreferences("FCMPreferences", Context.MODE_PRIVATE);
        // Returns an empty string, not null, when no token was ever stored.
        return sp.getString("FcmToken", "");
    }

    private void unsubscribeFromAllTopics() {
        // Removes fourteen topics, seven names plus the same seven with an "_NCS" suffix. Each
        // call only starts the request, and its result is not awaited.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("priretecCommonTopic");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("priretecAndroidTopic");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("priretecAndroidPingTopic");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("AndroidExpired");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("AndroidSubscribed");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("AndroidNeverSubscribed");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("AndroidTrialOver");


        FirebaseMessaging.getInstance().unsubscribeFromTopic("priretecCommonTopic_NCS");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("priretecAndroidTopic_NCS");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("priretecAndroidPingTopic_NCS");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("AndroidExpired_NCS");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("AndroidSubscribed_NCS");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("AndroidNeverSubscribed_NCS");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("AndroidTrialOver_NCS");
    }

    public void subscribeToTopics(Context context) {
        try {
            String token = FirebaseInstanceId.getInstance().getToken();
            // A non-null token is sent in both branches, whatever the stored value is. A null
            // token skips sending but still lets the topic calls run.
            if (token != null && !this.getStoredToken(context).isEmpty())
                this.sendTokenToServer(context, token);
            else if (token != null)
                this.sendTokenToServer(context, token);
            // None of these three names appear in the unsubscribe list that follows, so the later
            // unsubscribe calls leave these subscriptions in place.
            FirebaseMessaging.getInstance().subscribeToTopic("hariOmCommonTopic");
            FirebaseMessaging.getInstance().subscribeToTopic("hariOmAndroidTopic");
            FirebaseMessaging.getInstance().subscribeToTopic("hariOmAndroidPingTopic");
            unsubscribeFromAllTopics();
        } catch (Exception e) {
            // Any failure, including the declared JSONException, is printed and swallowed, so
            // callers cannot tell that registration failed.
            e.printStackTrace();
        }
    }

    public void sendTokenToServer(final Context context, final String token) throws JSONException {
        // A null context returns before anything is sent or recorded.
        if (context == null)
            return;
        try {
            // The analytics client gets the token first, and a failure there does not stop the
            // server update.
            AnalyticsClient.getInstance(context).setPushToken(token);
        } catch (Exception ignored) {
        }

        StringRequest strreq = new StringRequest(Request.Method.POST, ApiEndpoints.updateFcmUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("dad", response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("Error.Response", error.toString());
            }
        }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("fcmToken", token);
                params.put("tokenPlatform", "android");
                // The version is sent as decimal text. For example, versionCode 42 becomes "42",
                // and a failed lookup becomes "0".
                params.put("version", String.valueOf(getAppVersionCode(context)));
                return params;
            }

            /**
             * Passing some request headers
             */
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                // The authorization header is added only when a stored token with a non-null
                // access token exists. Otherwise the request goes without it.
                if (OauthTokenHelper.getAuthToken(context) != null && OauthTokenHelper.getAuthToken(context).getAccessToken() != null) {
                    headers.put("authorization", "bearer " + OauthTokenHelper.getAuthToken(context).getAccessToken());
                }
                return headers;
            }

        };

        // The retry policy is applied before queueing. The tag lets queued requests of this kind
        // be found by that name.
        AppUtils.applyRetryPolicy(strreq);

        // Adding request to request queue
        VolleySingleton.getInstance(context).addToRequestQueue(strreq, "PUSH_FCM_TOKEN");
    }
}
