/*
 * Static pass-throughs to AppUtils: each method forwards its arguments unchanged and returns
 * AppUtils' result, so any change in behavior belongs in AppUtils.
 */
package religious.connect.app.CommonUtils;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;

/**
 * Request helpers under the names the Google Play screens use; the bodies are AppUtils'.
 */
public class NetworkHelper {

    private NetworkHelper() {
    }

    public static void configureRequest(Request<?> request) {
        AppUtils.applyRetryPolicy(request);
    }

    public static VolleyErrorPojo parseVolleyError(VolleyError error) {
        return AppUtils.parseVolleyError(error);
    }

    public static String addPromoCodeToUrl(String url, String promoCode) {
        return AppUtils.appendPromoCode(url, promoCode);
    }
}
