/*
 * Setters store the call's parts in fields and return this, and execute wraps them in the inner
 * GsonRequest and queues it. GsonRequest takes method and url in its constructor, so those are
 * fixed when execute runs. Headers, body, response type and both listeners are read from the outer
 * fields only when Volley calls it. The response-type and setOnSuccess variants return the same
 * object under a new type parameter, so a chain can fix T part way. url must be set before
 * execute.
 */
package network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import religious.connect.app.CommonUtils.AppUtils;
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.CommonUtils.OauthUtils.Token;
import religious.connect.app.CommonUtils.VolleySingleton;

/**
 * One call to the backend over Volley: the JSON answer is parsed with Gson into the type the
 * caller names (a Type or a Class) and handed to the success listener; a failed call hands the
 * VolleyError to the error listener (ApiErrors.parse reads the server's error body from it).
 * The signed-in user's bearer token goes along in the authorization header.
 *
 * The setters exist under the spellings the screens use (url/setUrl/get, onSuccess/setOnSuccess/
 * setSuccessListener, ...); each pair shares one body.
 */
public class ApiRequest<T> {

    public interface SuccessListener<T> {
        void onSuccess(T response);
    }

    public interface ErrorListener {
        void onError(VolleyError error);
    }

    private final Context context;
    private String url;
    /**
     * GET is the default, so a chain that sets only a url and listeners sends a GET.
     */
    private int method = Request.Method.GET;
    /**
     * Left null, every success is delivered as null without reading the body.
     */
    private Type responseType;
    /**
     * Null means getBody returns null and no body is sent.
     */
    private String body;
    private SuccessListener<T> successListener;
    private ErrorListener errorListener;

    public ApiRequest(Context context) {
        this.context = context;
    }

    public ApiRequest<T> url(String url) {
        this.url = url;
        return this;
    }

    public ApiRequest<T> setUrl(String url) {
        return url(url);
    }

    /** url(...) for a GET; the method can still be changed afterwards. */
    public ApiRequest<T> get(String url) {
        this.method = Request.Method.GET;
        return url(url);
    }

    public ApiRequest<T> method(int method) {
        this.method = method;
        return this;
    }

    public ApiRequest<T> setMethod(int method) {
        return method(method);
    }

    public ApiRequest<T> setRequestType(int method) {
        return method(method);
    }

    public ApiRequest<T> responseType(Type type) {
        this.responseType = type;
        return this;
    }

    public ApiRequest<T> setResponseType(Type type) {
        return responseType(type);
    }

    public ApiRequest<T> setType(Type type) {
        return responseType(type);
    }

    /** A Class also fixes the answer type of the request. */
    public <R> ApiRequest<R> responseType(Class<R> type) {
        return responseClass(type);
    }

    public <R> ApiRequest<R> setResponseType(Class<R> type) {
        return responseClass(type);
    }

    @SuppressWarnings("unchecked")
    public <R> ApiRequest<R> responseClass(Class<R> type) {
        this.responseType = type;
        // No copy is made: listeners set earlier stay on this object and later get the object
        // parsed as type.
        return (ApiRequest<R>) this;
    }

    public <R> ApiRequest<R> setResponseClass(Class<R> type) {
        return responseClass(type);
    }

    /** JSON text sent as the request body. */
    public ApiRequest<T> body(String json) {
        this.body = json;
        return this;
    }

    public ApiRequest<T> setBody(String json) {
        return body(json);
    }

    public ApiRequest<T> setPayload(String json) {
        return body(json);
    }

    /** Receives the parsed answer, typed as the request's answer type. */
    @SuppressWarnings("unchecked")
    public ApiRequest<T> onSuccess(SuccessListener<? super T> listener) {
        // The cast only changes the field's declared type; the listener is called with whatever
        // parsing produced.
        this.successListener = (SuccessListener<T>) listener;
        return this;
    }

    /**
     * Like onSuccess, but the listener may name a narrower answer type (a method reference to a
     * handler of that type), which then becomes the request's answer type.
     */
    @SuppressWarnings("unchecked")
    public <R extends T> ApiRequest<R> setOnSuccess(SuccessListener<R> listener) {
        // Same store as onSuccess; the returned type R then becomes the type the listener expects.
        this.successListener = (SuccessListener<T>) listener;
        return (ApiRequest<R>) this;
    }

    public <R extends T> ApiRequest<R> setSuccessListener(SuccessListener<R> listener) {
        return setOnSuccess(listener);
    }

    public ApiRequest<T> setSuccessHandler(SuccessListener<? super T> listener) {
        return onSuccess(listener);
    }

    public ApiRequest<T> onError(ErrorListener listener) {
        this.errorListener = listener;
        return this;
    }

    public ApiRequest<T> setOnError(ErrorListener listener) {
        return onError(listener);
    }

    public ApiRequest<T> setErrorListener(ErrorListener listener) {
        return onError(listener);
    }

    /** Queues the call; the listeners run on the main thread. */
    public Request<T> execute() {
        // Taking method and url here means url() or method() after execute no longer change this
        // call.
        GsonRequest request = new GsonRequest();
        // The retry policy goes on before the request enters the queue.
        AppUtils.applyRetryPolicy(request);
        // The url also serves as the queue tag.
        VolleySingleton.getInstance(context).addToRequestQueue(request, url);
        return request;
    }

    private class GsonRequest extends Request<T> {

        GsonRequest() {
            // errorListener is read when the failure arrives; with none set, the failure reaches
            // no caller.
            super(method, url, error -> {
                if (errorListener != null) {
                    errorListener.onError(error);
                }
            });
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            Map<String, String> headers = new HashMap<>();
            // Read each time Volley asks for headers; with no token or no access token, the call
            // goes out without authorization.
            Token token = OauthTokenHelper.getToken(context);
            if (token != null && token.getAccessToken() != null) {
                headers.put("authorization", "bearer " + token.getAccessToken());
            }
            return headers;
        }

        @Override
        public String getBodyContentType() {
            // Sent for every method, bodyless GETs included.
            return "application/json; charset=utf-8";
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            // Encoded as UTF-8 to match the declared content type.
            return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            try {
                // Decoded as UTF-8 whatever charset the headers name.
                String json = new String(response.data, StandardCharsets.UTF_8);
                T parsed = null;
                // An empty or whitespace-only answer, or no response type, succeeds with null
                // instead of failing to parse.
                if (responseType != null && !json.trim().isEmpty()) {
                    parsed = (T) new Gson().fromJson(json, responseType);
                }
                // The cache entry comes from the answer's headers.
                return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                // Malformed JSON becomes a ParseError, so it reaches the error listener, not the
                // success one.
                return Response.error(new ParseError(e));
            }
        }

        @Override
        protected void deliverResponse(T response) {
            // Without a success listener the parsed answer is discarded.
            if (successListener != null) {
                successListener.onSuccess(response);
            }
        }
    }
}
