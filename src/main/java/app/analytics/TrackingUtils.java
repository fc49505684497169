/*
 * Supplies analytics helpers: a random UUID string identifier and the base parameter map held by
 * the Application object.
 */
package app.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

import religious.connect.app.application.Application;

public class TrackingUtils {

    public static String randomId() {
        return UUID.randomUUID().toString();
    }

    public static HashMap<String, Object> getBaseParams(Context context) {
        return ((Application) context.getApplicationContext()).getAnalyticsParams();
    }
}
