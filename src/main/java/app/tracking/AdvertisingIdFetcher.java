/*
 * Collects two device values into preferences. On a background thread it reads the advertising ID
 * and stores it under ADD_IFA_CODE when present, then queues a Volley request for the consumer IP
 * and stores the returned ipAddress under MY_IP.
 */
package app.tracking;

import android.content.Context;
import android.os.AsyncTask;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.VolleySingleton;

public class AdvertisingIdFetcher {
    public static void fetchAdvertisingId(Context context) {
        try {
            AsyncTask.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // This lookup blocks and must run off the main thread, hence the
                        // AsyncTask.
                        AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                        final String advertisingId = (adInfo != null? adInfo.getId() : null);
                        if(advertisingId != null)
                            AppUtils.putPreference("ADD_IFA_CODE", advertisingId, context);
                        // Inside the try, so the IP request is skipped whenever the ID lookup
                        // throws, but still sent when the ID is merely null.
                        fetchMyIp(context);
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void fetchMyIp(Context context) {
        StringRequest request = new StringRequest(Request.Method.GET, ApiEndpoints.consumerIpUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // A response without an ipAddress field throws, is printed, and leaves the
                    // stored value unchanged.
                    String ip = new JSONObject(response).getString("ipAddress");
                    AppUtils.putPreference("MY_IP", ip, context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            // Network errors are ignored and nothing is stored.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        VolleySingleton.getInstance(context).addToRequestQueue(request, "getMyIp");
    }
}
