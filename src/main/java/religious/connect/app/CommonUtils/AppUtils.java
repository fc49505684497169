/*
 * Static helpers shared across screens, with all of their state kept as strings in the app's
 * default SharedPreferences file. Sign-in and subscription checks read the token helper and the
 * stored user JSON, while settings, country and app version are plain string keys. The date
 * helpers share one parse routine that reads server stamps as UTC. Network helpers query
 * ConnectivityManager and give every Volley request the same timeout. Alias methods only delegate,
 * so any change belongs in the method they call.
 */
package religious.connect.app.CommonUtils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.NotificationManagerCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper;
import religious.connect.app.NUI.CommonPojos.UserInfo;
import religious.connect.app.NUI.CommonPojos.VolleyErrors.VolleyErrorPojo;
import religious.connect.app.NUI.SubscriptionScreen.pojos.ActiveSubscriptionsItem;
import religious.connect.app.NUI.SubscriptionScreen.pojos.ConsumerSubscription;
import religious.connect.app.NUI.SubscriptionScreen.pojos.SubscriptionStatus;
import religious.connect.app.nui2.commonUtils.commonPojos.CountryPojo;
import religious.connect.app.nui2.liveDarshanScreen.quadaNexScreen.pojos.TemplePoster;
import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters;

/**
 * Helpers the screens share: preferences, sign-in and subscription state, sizes, dates, network
 * state, request set-up and poster URLs. Where screens call one helper under two names
 * (isLoggedIn/isUserLoggedIn, getNetworkType/getNetworkType2, ...) both names share one body.
 */
public class AppUtils {

    /** Preference keys this class owns. */
    static final String SAVED_COUNTRY_KEY = "SAVED_COUNTRY";
    /**
     * This key is read case-insensitively; any value other than "yes" counts as off.
     */
    static final String FAMILY_SAFE_KEY = "FAMILY_SAFE";
    /**
     * Booleans under these keys are stored as the strings "true" or "false" through putPreference.
     * They must be read back as strings, because getBoolean on a string value throws.
     */
    static final String LIGHT_MODE_KEY = "LIGHT_MODE";
    static final String APP_LOCK_ENABLED_KEY = "APP_LOCK_ENABLED";
    static final String APP_LOCK_PIN_KEY = "APP_LOCK_PIN";
    /**
     * Holds the versionName written by reportAppVersion.
     */
    static final String APP_VERSION_KEY = "APP_VERSION";

    /** Network timeout of every API call, in milliseconds. */
    public static final int REQUEST_TIMEOUT_MS = 30000;

    private AppUtils() {
    }

    // ---------------------------------------------------------------- preferences

    private static SharedPreferences prefs(Context context) {
        // The application context keeps no activity alive. The file name matches the one
        // PreferenceManager.getDefaultSharedPreferences uses, so both see the same values.
        return context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static void putPreference(String key, String value, Context context) {
        // apply writes to disk in the background, but later reads in this process see the new
        // value immediately.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getStringPref(String key, String defaultValue, Context context) {
        // Returns defaultValue only when the key is absent, not when it holds an empty string.
        return prefs(context).getString(key, defaultValue);
    }

    // ---------------------------------------------------------------- sign-in and subscription

    /** Signed in = a stored token that has not expired. */
    public static boolean isLoggedIn(Context context) {
        return OauthTokenHelper.getToken(context) != null;
    }

    public static boolean isUserLoggedIn(Context context) {
        return isLoggedIn(context);
    }

    /** The user record the sign-in screens store as JSON under ApiEndpoints.userDetailsHeaderName. */
    public static UserInfo getUserInfo(Context context) {
        // A missing record reads as an empty string and returns null without touching Gson.
        String json = getStringPref(ApiEndpoints.userDetailsHeaderName, "", context);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // JSON that fails to parse is treated like a missing record and gives null.
            return new Gson().fromJson(json, UserInfo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True when the signed-in user's stored record lists a subscription that is neither expired
     * nor suspended and whose end time, when given, lies ahead.
     */
    public static boolean isSubscriptionActive(Context context) {
        // The sign-in check comes first, so a record left over after the token is gone does not
        // count.
        if (!isLoggedIn(context)) {
            return false;
        }
        UserInfo userInfo = getUserInfo(context);
        if (userInfo == null || userInfo.getActiveSubscriptions() == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        for (ActiveSubscriptionsItem item : userInfo.getActiveSubscriptions()) {
            // Null items and items without a subscription are skipped, not treated as errors.
            ConsumerSubscription subscription = item == null ? null : item.getSubscription();
            if (subscription == null) {
                continue;
            }
            SubscriptionStatus status = subscription.getSubscriptionStatus();
            if (status == SubscriptionStatus.EXPIRED || status == SubscriptionStatus.SUSPENDED) {
                continue;
            }
            // A missing or unreadable end time counts as still running. For example, an active
            // status with a blank end gives true. Any one qualifying item is enough.
            Date end = parseUtc(subscription.getSubscriptionEndDateTime());
            if (end == null || end.getTime() > now) {
                return true;
            }
        }
        return false;
    }

    /** Signs the user out on this device: token and stored user record are removed. */
    public static void logout(Context context) {
        OauthTokenHelper.clearToken(context);
        // The token helper clears its own store, and both stored header keys are removed in one
        // edit.
        prefs(context).edit().remove(ApiEndpoints.userDetailsHeaderName).remove(ApiEndpoints.authTokenHeaderName).apply();
    }

    /** "yes" when the family-safe filter is on, else "no" (the value the API's familySafe= expects). */
    public static String getFamilySafeStatus(Context context) {
        // For example, "YES" gives "yes", while "true" or a missing key gives "no".
        return "yes".equalsIgnoreCase(getStringPref(FAMILY_SAFE_KEY, "no", context)) ? "yes" : "no";
    }

    public static CountryPojo getSavedCountry(Context context) {
        String json = getStringPref(SAVED_COUNTRY_KEY, "", context);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, CountryPojo.class);
        } catch (Exception e) {
            return null;
        }
    }

    // ---------------------------------------------------------------- app settings

    public static boolean isLightModeOn(Context context) {
        // parseBoolean turns anything except "true" (in any case) into false, so a missing key
        // means dark mode.
        return Boolean.parseBoolean(getStringPref(LIGHT_MODE_KEY, "false", context));
    }

    public static void setLightMode(Context context, boolean enabled) {
        putPreference(LIGHT_MODE_KEY, String.valueOf(enabled), context);
        // The choice is stored first and then applied app-wide: enabled forces day mode, disabled
        // forces night mode. Neither value follows the system setting.
        AppCompatDelegate.setDefaultNightMode(enabled ? AppCompatDelegate.MODE_NIGHT_NO : AppCompatDelegate.MODE_NIGHT_YES);
    }

    public static boolean isAppLockEnabled(Context context) {
        return Boolean.parseBoolean(getStringPref(APP_LOCK_ENABLED_KEY, "false", context));
    }

    public static void setAppLockEnabled(Context context, boolean enabled) {
        putPreference(APP_LOCK_ENABLED_KEY, String.valueOf(enabled), context);
    }

    public static String getAppLockPin(Context context) {
        return getStringPref(APP_LOCK_PIN_KEY, "", context);
    }

    public static void setAppLockPin(Context context, String pin) {
        putPreference(APP_LOCK_PIN_KEY, pin, context);
    }

    /** Stores the running app version (versionName) so an update can be told apart later. */
    public static void reportAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // A null versionName removes the key, because putString with null behaves like remove.
            putPreference(APP_VERSION_KEY, info.versionName, context);
        } catch (Exception e) {
            // On failure the previously stored version is left unchanged.
            e.printStackTrace();
        }
    }

    // ---------------------------------------------------------------- sizes and screen

    public static int dpToPx(int dp) {
        // This uses the system density, not a context's. For example, 6 dp at density 2.75 is
        // 16.5, which rounds to 17 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // getIdentifier returns 0 when the framework has no such dimension, and the method then
        // reports a height of 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Height the view wants when measured without limits. */
    public static int measureHeight(View view) {
        // With both dimensions unspecified, the view reports its natural height. Text measured
        // this way is laid out on one line instead of wrapping to a width.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    public static void applyDefaultStatusBar(Window window, Context context) {
        window.setStatusBarColor(Color.BLACK);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            // With no focused view, a new unattached View is used; its window token is null.
            focus = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static CharSequence createStyledText(Context context, String text) {
        // null becomes an empty string, so callers always get a non-null CharSequence.
        return new SpannableString(text == null ? "" : text);
    }

    public static Drawable getMediaRouteButtonIcon(Context context) {
        Drawable drawable = AppCompatResources.getDrawable(context, android.R.drawable.ic_menu_share);
        // mutate() gives the caller its own drawable state, so tinting it does not change other
        // users of the shared resource.
        return drawable == null ? null : drawable.mutate();
    }

    /** Placeholder shown while a poster of the given screen and orientation loads. */
    public static int getScreenIconRes(String screenName, String orientation) {
        return android.R.color.darker_gray;
    }

    // ---------------------------------------------------------------- posters and URLs

    /** Host the poster file ids of a screen's images are relative to (partner screens have their own). */
    public static String getMediaBaseUrl(String screenName) {
        // Locale.ROOT keeps the upper-casing the same on every device locale before the substring
        // check.
        if (screenName != null && screenName.toUpperCase(Locale.ROOT).contains("ULLU")) {
            return ApiEndpoints.mediaFilesUlluHost;
        }
        return ApiEndpoints.mediaFilesHost;
    }

    /**
     * URL of the first poster whose orientation matches (ignoring case); with no match, the first
     * poster that has a file; null when there is none. Takes the media posters and the temple
     * posters alike.
     */
    public static String getPosterUrl(List<?> posters, String orientation) {
        if (posters == null || posters.isEmpty()) {
            return null;
        }
        String fallback = null;
        // Example: posters [landscape with no file, portrait A, landscape B] with orientation
        // "LANDSCAPE" skip the first, keep A as the fallback and return B's URL. Asking for
        // "square" returns A's URL instead.
        for (Object poster : posters) {
            String fileId;
            String posterOrientation;
            if (poster instanceof Posters) {
                fileId = ((Posters) poster).getFileId();
                posterOrientation = ((Posters) poster).getImageOrientation();
            } else if (poster instanceof TemplePoster) {
                fileId = ((TemplePoster) poster).getFileId();
                posterOrientation = ((TemplePoster) poster).getImageOrientation();
            } else {
                continue;
            }
            // A poster without a file id is ignored both for matching and as a fallback.
            if (TextUtils.isEmpty(fileId)) {
                continue;
            }
            // The URL is built on mediaFilesHost whatever the screen, by direct concatenation with
            // the file id.
            String url = ApiEndpoints.mediaFilesHost + fileId;
            // A null orientation never matches, so the result is the first poster that has a file.
            if (orientation != null && orientation.equalsIgnoreCase(posterOrientation)) {
                return url;
            }
            if (fallback == null) {
                fallback = url;
            }
        }
        return fallback;
    }

    /** Adds promoCode=... to the URL when a promo code is given. */
    public static String appendPromoCode(String url, String promoCode) {
        if (TextUtils.isEmpty(promoCode)) {
            return url;
        }
        // Example: "plans" with promo code "SAVE 10" gives "plans?promoCode=SAVE%2010". A URL that
        // already has a query gets "&" instead.
        return url + (url.contains("?") ? "&" : "?") + "promoCode=" + Uri.encode(promoCode);
    }

    /** A link to open in a browser or the app; a bare "www." link gets https://. */
    public static Uri parseShareUri(String link) {
        if (link == null) {
            return Uri.EMPTY;
        }
        String trimmed = link.trim();
        if (!trimmed.isEmpty() && !trimmed.contains("://")) {
            trimmed = "https://" + trimmed;
        }
        return Uri.parse(trimmed);
    }

    public static Uri toUri(String link) {
        return parseShareUri(link);
    }

    /** True when the list of permitted tiers holds no real tier (null, empty or only blanks). */
    public static boolean isPlaceholderList(List<String> list) {
        if (list == null) {
            return true;
        }
        for (String item : list) {
            // isEmpty covers null and "", and trim catches items that are only whitespace.
            if (!TextUtils.isEmpty(item) && !item.trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /** Splits a list into pages of pageSize, keyed "1-20", "21-40", ... in order. */
    public static <T> LinkedHashMap<String, List<T>> paginate(List<T> items, int pageSize) {
        LinkedHashMap<String, List<T>> pages = new LinkedHashMap<>();
        // A null list or a non-positive size gives an empty map, so a chip row built from it has
        // no chips.
        if (items == null || pageSize <= 0) {
            return pages;
        }
        for (int start = 0; start < items.size(); start += pageSize) {
            int end = Math.min(start + pageSize, items.size());
            // Example: 45 items with pageSize 20 give "1-20", "21-40" and "41-45". Each page is a
            // subList view of the input, not a copy.
            pages.put((start + 1) + "-" + end, items.subList(start, end));
        }
        return pages;
    }

    // ---------------------------------------------------------------- dates

    private static Date parseUtc(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // The longest patterns come first, because parse reads only as much of the text as a
        // pattern needs. A shorter pattern tried earlier would accept a full stamp and drop its
        // time or offset.
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSSX", "yyyy-MM-dd'T'HH:mm:ssX", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy HH:mm"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
                // A stamp without an offset is read as UTC. The X patterns use the offset written
                // in the stamp.
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Non-lenient parsing rejects out-of-range fields, such as month 13, so the next
                // pattern is tried instead.
                format.setLenient(false);
                return format.parse(value);
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /** A UTC time stamp from the server, shown in the device's time zone; the input when unreadable. */
    public static String formatUtcDate(String utcDate, String outputPattern) {
        Date date = parseUtc(utcDate);
        if (date == null) {
            // Unreadable input, including null, is returned unchanged instead of failing.
            return utcDate;
        }
        SimpleDateFormat out = new SimpleDateFormat(outputPattern, Locale.getDefault());
        // Example: a UTC time of 18:30 formatted with "HH:mm" in a zone five and a half hours
        // ahead prints "00:00".
        out.setTimeZone(TimeZone.getDefault());
        return out.format(date);
    }

    /** A server date shown as it is written (no time zone shift); the input when unreadable. */
    public static String formatDate(String date, String outputPattern) {
        Date parsed = parseUtc(date);
        if (parsed == null) {
            return date;
        }
        SimpleDateFormat out = new SimpleDateFormat(outputPattern, Locale.getDefault());
        // The output is formatted in UTC, the same zone used for parsing, so the same 18:30 stamp
        // prints "18:30".
        out.setTimeZone(TimeZone.getTimeZone("UTC"));
        return out.format(parsed);
    }

    // ---------------------------------------------------------------- network

    /** "WIFI", "MOBILE", "ETHERNET", "OTHER" or "NONE". */
    public static String getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return "NONE";
        }
        // No active network, or no capabilities for it, gives "NONE".
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return "NONE";
        }
        // The order decides ties: a network that reports both Wi-Fi and cellular transports counts
        // as "WIFI".
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "WIFI";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "MOBILE";
        }
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ETHERNET";
        }
        return "OTHER";
    }

    public static String getNetworkType2(Context context) {
        return getNetworkType(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        // The network must be fully connected; one that is still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** Every API call: 30 s timeout and no automatic retry (a retried POST could pay twice). */
    public static void applyRetryPolicy(Request<?> request) {
        // Zero retries means one attempt of up to 30 s. The backoff multiplier then has no effect.
        request.setRetryPolicy(new DefaultRetryPolicy(REQUEST_TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    public static void prepareRequest(Request<?> request) {
        applyRetryPolicy(request);
    }

    public static void configureRequest(Request<?> request) {
        applyRetryPolicy(request);
    }

    /** The server's error body of a failed call, or null when there is none. */
    public static VolleyErrorPojo parseVolleyError(VolleyError error) {
        // Timeouts and connection failures carry no response, so they give null, just like an
        // empty body.
        if (error == null || error.networkResponse == null || error.networkResponse.data == null) {
            return null;
        }
        try {
            // The body is decoded as UTF-8, and JSON that fails to parse gives null.
            return new Gson().fromJson(new String(error.networkResponse.data, StandardCharsets.UTF_8), VolleyErrorPojo.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The viewer age of a title's censor rating, read as the first number in its rating text
     * ("18+" and "U/A 16+" give 18 and 16); 0 when there is no rating or no number in it.
     */
    public static int parseRating(religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse media) {
        if (media == null || media.getMainContent() == null || media.getMainContent().getContentMetaData() == null) {
            return 0;
        }
        String rating = media.getMainContent().getContentMetaData().getRating();
        if (rating == null) {
            return 0;
        }
        java.util.regex.Matcher matcher = java.util.regex.Pattern.compile("\\d+").matcher(rating);
        // Only the first run of digits counts, so a rating such as "A" with no digits gives 0.
        return matcher.find() ? Integer.parseInt(matcher.group()) : 0;
    }

    // ---------------------------------------------------------------- system

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Class<?> serviceClass, Context context) {
        return isServiceRunning(serviceClass.getName(), context);
    }

    /** Same check by class name, for a service that callers start by name. */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(String serviceClassName, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE places no cap on the list. On Android 8 and later, getRunningServices
        // lists only this app's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            // The check compares full class names, so a service with the same simple name in
            // another package does not match.
            if (serviceClassName.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** PendingIntent flags plus FLAG_IMMUTABLE, which Android 12+ requires. */
    public static int withImmutableFlag(int flags) {
        // OR-ing is idempotent. For example, FLAG_UPDATE_CURRENT becomes FLAG_UPDATE_CURRENT plus
        // FLAG_IMMUTABLE, and passing a value that already has the flag changes nothing.
        return flags | PendingIntent.FLAG_IMMUTABLE;
    }

    public static boolean isPictureInPictureAllowed(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        if (appOps == null) {
            return false;
        }
        // From Android 10, unsafeCheckOpNoThrow takes over from checkOpNoThrow, which is
        // deprecated there.
        int mode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.getPackageName())
                : appOps.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts. Default, ignored or errored modes all give false.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    public static boolean hasNotificationPermission(Context context) {
        // This reflects only the app-wide notification switch, not individual channels.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static long getTotalStorageMb() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Integer division truncates, so anything below one whole megabyte is dropped.
        return stat.getTotalBytes() / (1024L * 1024L);
    }

    /** Size of the file at path as "12.34 MB" (or KB below one megabyte). */
    public static String getFileSize(String path) {
        File file = new File(path);
        // A missing file counts as 0 bytes and gives "0.00 KB".
        long bytes = file.exists() ? file.length() : 0L;
        if (bytes >= 1024L * 1024L) {
            // Example: 1572864 bytes gives "1.50 MB", and 512 bytes gives "0.50 KB". Locale.US
            // keeps the decimal point a dot.
            return String.format(Locale.US, "%.2f MB", bytes / (1024f * 1024f));
        }
        return String.format(Locale.US, "%.2f KB", bytes / 1024f);
    }

    /** The whole file, or an empty array when it cannot be read. */
    public static byte[] readFileBytes(File file) {
        // try-with-resources closes the stream on both the success and the failure path.
        try (InputStream in = new FileInputStream(file)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            // An empty file also returns an empty array, so callers cannot tell a read failure
            // from an empty file.
            return new byte[0];
        }
    }

    // ---------------------------------------------------------------- input checks

    public static boolean isValidEmail(String email) {
        return ValidationUtils.isValidEmail(email);
    }

    public static boolean isValidName(String name) {
        return ValidationUtils.isValidName(name);
    }

    public static boolean isValidEmailOrMobile(String value) {
        // The value passes if it is either a valid email or a valid phone number.
        return ValidationUtils.isValidEmail(value) || ValidationUtils.isValidPhone(value);
    }
}
