/*
 * Keeps one process-wide tracker created on first use. Each tracked event is logged at info level
 * as its name followed by its JSON properties. An opt-out flag drops events until it is cleared,
 * and a push token is logged under the same tag.
 */
package tracking;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

/**
 * The app's event tracker: one instance per process, each event written to the log under the
 * "AnalyticsClient" tag as its name and JSON properties.
 */
public class AnalyticsClient {
    private static final String TAG = "AnalyticsClient";
    private static AnalyticsClient instance;
    private boolean optOut;

    private AnalyticsClient() {
    }

    /**
     * Synchronized so that two threads calling this for the first time still get the same single
     * instance.
     */
    public static synchronized AnalyticsClient getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsClient();
        }
        return instance;
    }

    public void track(String eventName, JSONObject properties) {
        if (optOut) return;
        // The properties are concatenated into the string, so a null JSONObject shows up as "null"
        // and does not throw.
        Log.i(TAG, eventName + " " + properties);
    }

    /** An opted-out client drops every event until it is opted in again. */
    public void setOptOut(boolean optOut) {
        this.optOut = optOut;
    }

    /** Logs the device's push token under this client's tag. */
    public void setPushToken(String token) {
        Log.i(TAG, "push token " + token);
    }
}
