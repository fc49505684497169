/*
 * Runs a one-shot forced-update check. check() queues a GET for the version file on the shared
 * Volley queue. The response callback compares the answer's minVersionCode with the installed
 * versionCode, and only a lower installed code opens a non-cancelable dialog whose single button
 * opens the store listing. Network errors, unreadable answers and a failed package lookup all end
 * with no dialog, so a failed check never blocks the app.
 */
package religious.connect.app.CommonUtils.ForceUpdateUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

import religious.connect.app.CommonUtils.ApiEndpoints;
import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.VolleySingleton;
import religious.connect.app.R;

/**
 * Asks the version file (ApiEndpoints.appVersionUrl) for the lowest app version still allowed
 * ({"minVersionCode": n}); an older app gets a dialog that only leads to the store page.
 */
public class VersionChecker {

    private final Context context;

    public VersionChecker(Context context) {
        this.context = context;
    }

    public void check() {
        // Without a context there is no package to read and no dialog to show, so nothing is
        // queued.
        if (context == null) {
            return;
        }
        StringRequest request = new StringRequest(Request.Method.GET, ApiEndpoints.appVersionUrl,
                response -> {
                    if (isUpdateRequired(response, currentVersionCode())) {
                        showUpdateDialog();
                    }
                },
                error -> {
                    // No answer: the app stays usable.
                });
        AppUtils.applyRetryPolicy(request);
        VolleySingleton.getInstance(context).addToRequestQueue(request, "versionCheck");
    }

    /** True when the answer names a minimum version above the running one. */
    static boolean isUpdateRequired(String response, long versionCode) {
        try {
            // A missing key gives 0, and no installed code is below that, so no update is forced.
            // Example: with min 42, a running 41 gives true and a running 42 gives false.
            long min = new JSONObject(response).optLong("minVersionCode", 0L);
            return versionCode < min;
        } catch (Exception e) {
            // Text that is not JSON counts as no update needed.
            return false;
        }
    }

    @SuppressWarnings("deprecation")
    private long currentVersionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            // Long.MAX_VALUE makes versionCode < min false for any min, so a failed lookup never
            // shows the dialog.
            return Long.MAX_VALUE;
        }
    }

    private void showUpdateDialog() {
        // The answer can arrive after the screen has started closing, and then no dialog is shown;
        // a context that is not an Activity skips this guard.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        new AlertDialog.Builder(context)
                .setTitle(R.string.core_update_required_title)
                .setMessage(R.string.core_update_required_message)
                .setCancelable(false)
                .setPositiveButton(R.string.core_update_button, (dialog, which) -> {
                    // The market: scheme needs a store app to handle it. Without one,
                    // startActivity throws, and the exception is caught below and only logged.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
                    // NEW_TASK is required by Android when an activity is started from a context
                    // that is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .show();
    }
}
