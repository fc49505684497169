/*
 * The input keys are read, and progress or auth that is missing or empty fails the job at once.
 * The stored JSON is then parsed and the optional canvas code added to it. The body is posted
 * through the shared Volley queue, and doWork blocks on a RequestFuture, which WorkManager allows
 * because it calls doWork off the main thread. A response that fails with a server answer gives
 * failure, since WorkManager never reruns a failed job. Interruption, timeout and connection
 * errors give retry, so the progress is sent again later.
 */
package religious.connect.app.nui2.watchHistory;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.RequestFuture;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.VolleySingleton;

/**
 * Background job that sends the watch progress of one content to the server, so continue
 * watching resumes at the same place. Enqueued by the players with a network constraint.
 * Input: "MovieSeekTimePojo" = JSON {id (watch history id), seekTime, totalTime} in seconds,
 * "auth" = the authorization header value, optional "CanvasCode".
 */
public class AddToContinueWatchingWorker extends Worker {

    /**
     * These key strings must match the ones the enqueuing code uses to build the input data.
     */
    public static final String KEY_SEEK_TIME = "MovieSeekTimePojo";
    public static final String KEY_CANVAS_CODE = "CanvasCode";
    public static final String KEY_AUTH = "auth";

    public AddToContinueWatchingWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        String seekTime = getInputData().getString(KEY_SEEK_TIME);
        final String auth = getInputData().getString(KEY_AUTH);
        String canvasCode = getInputData().getString(KEY_CANVAS_CODE);
        // Without the progress or the user's token there is nothing the server would accept.
        if (TextUtils.isEmpty(seekTime) || TextUtils.isEmpty(auth)) {
            return Result.failure();
        }
        JSONObject body;
        try {
            // Malformed JSON in the input is a permanent failure; a retry would parse the same
            // string again.
            body = new JSONObject(seekTime);
            if (!TextUtils.isEmpty(canvasCode)) {
                // canvasCode is added only when non-empty, so the body otherwise stays exactly the
                // stored JSON.
                body.put("canvasCode", canvasCode);
            }
        } catch (Exception e) {
            return Result.failure();
        }
        // The future serves as both the success and the error listener, which turns the
        // asynchronous Volley call into a blocking get.
        RequestFuture<JSONObject> future = RequestFuture.newFuture();
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST,
                ApiEndpoints.updateWatchTimeUrl, body, future, future) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<>();
                headers.put("authorization", auth);
                return headers;
            }
        };
        // Linking the request lets cancelling the future cancel the queued request too.
        future.setRequest(request);
        VolleySingleton.getInstance(getApplicationContext())
                .addToRequestQueue(request, "ADD_TO_CONTINUE_WATCHING");
        try {
            // Waits at most 30 seconds. A timeout throws TimeoutException, which falls to the last
            // catch and gives retry.
            future.get(30, TimeUnit.SECONDS);
            return Result.success();
        } catch (InterruptedException e) {
            // Restoring the interrupt flag keeps the interruption visible to WorkManager's thread
            // after this method returns.
            Thread.currentThread().interrupt();
            return Result.retry();
        } catch (ExecutionException e) {
            // A server answer (4xx/5xx) will not change on a retry; a failed connection may.
            com.android.volley.VolleyError error = e.getCause() instanceof com.android.volley.VolleyError
                    ? (com.android.volley.VolleyError) e.getCause() : null;
            if (error != null && error.networkResponse != null) {
                return Result.failure();
            }
            return Result.retry();
        } catch (Exception e) {
            // Reached on a timeout and any other unexpected exception.
            return Result.retry();
        }
    }
}
