/*
 * Static helpers only, hence the private constructor. parse needs a network response. From it, a
 * body that is empty, not JSON or parses to null becomes an empty ApiErrorResponse, so a caller
 * with any HTTP answer always gets an object carrying the status. parseError is the same call.
 */
package network;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import api.response.ApiErrorResponse;

/**
 * Reads the server's error body ({"code":..,"errorMessage":..}) out of a failed call.
 */
public class ApiErrors {

    private ApiErrors() {
    }

    /**
     * The parsed error body with the HTTP status (an unreadable body gives code 0), or null when
     * the call got no answer at all.
     */
    public static ApiErrorResponse parse(VolleyError error) {
        if (error == null || error.networkResponse == null) {
            return null;
        }
        NetworkResponse response = error.networkResponse;
        ApiErrorResponse parsed = null;
        try {
            if (response.data != null && response.data.length > 0) {
                parsed = new Gson().fromJson(new String(response.data, StandardCharsets.UTF_8), ApiErrorResponse.class);
            }
        } catch (Exception e) {
            parsed = null;
        }
        if (parsed == null) {
            parsed = new ApiErrorResponse();
        }
        // A body that only carries code still fills errorCode, so callers may read errorCode
        // alone.
        if (parsed.errorCode == null) {
            parsed.errorCode = parsed.code;
        }
        parsed.setStatusCode(response.statusCode);
        return parsed;
    }

    public static ApiErrorResponse parseError(VolleyError error) {
        return parse(error);
    }
}
