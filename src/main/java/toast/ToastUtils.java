/*
 * Static helpers for showing a toast, with every public method passing on to one private showText
 * that differs only in the duration. showLongToast, showError, showErrorToast and showWarning use
 * LENGTH_LONG, and the rest use LENGTH_SHORT. Calls from any thread are allowed: work off the main
 * thread is posted to the main looper.
 */
package toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short messages for the user. The screens call it under several names; the kind of message
 * (error, success, info, warning) only changes how long it stays.
 */
public class ToastUtils {

    /**
     * Private so the class cannot be instantiated; it only holds static methods.
     */
    private ToastUtils() {
    }

    private static void showText(Context context, String message, int duration) {
        // A null context, a null message or an empty message shows nothing and throws nothing.
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Uses the application context when there is one, so the toast does not keep a screen's
        // context alive. Otherwise it falls back to the context it was given.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> Toast.makeText(appContext, message, duration).show();
        // On the main thread the toast is shown at once. From any other thread it is posted to the
        // main looper, because toasts have to be created and shown there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public static void show(Context context, String message) {
        showText(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message) {
        showText(context, message, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String message) {
        showText(context, message, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(Context context, String message) {
        showText(context, message, Toast.LENGTH_LONG);
    }

    public static void showError(Context context, String message) {
        showText(context, message, Toast.LENGTH_LONG);
    }

    public static void showErrorToast(Context context, String message) {
        showText(context, message, Toast.LENGTH_LONG);
    }

    public static void showWarning(Context context, String message) {
        showText(context, message, Toast.LENGTH_LONG);
    }

    public static void showSuccess(Context context, String message) {
        showText(context, message, Toast.LENGTH_SHORT);
    }

    public static void showInfo(Context context, String message) {
        showText(context, message, Toast.LENGTH_SHORT);
    }

    public static void showInfoToast(Context context, String message) {
        showText(context, message, Toast.LENGTH_SHORT);
    }
}
