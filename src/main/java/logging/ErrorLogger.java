/*
 * One shared instance; log() attaches a new Throwable to a warning so the printed trace starts at
 * its caller.
 */
package logging;

import android.util.Log;

/**
 * Writes the caller's stack trace to the log, to find where an unexpected state was reached.
 */
public class ErrorLogger {
    private static final String TAG = "ErrorLogger";
    private static final ErrorLogger INSTANCE = new ErrorLogger();

    public static ErrorLogger getInstance() {
        return INSTANCE;
    }

    public void log() {
        Log.w(TAG, "logged at", new Throwable());
    }
}
