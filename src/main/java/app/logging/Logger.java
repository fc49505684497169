/*
 * Wraps a tag for debug logs. Both the tag and the message go through String.valueOf, so any
 * object is accepted, and null is shown as "null".
 */
package app.logging;

import android.util.Log;

/**
 * Debug logging under one tag: Logger.forTag(tag).log(message).
 */
public class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger forTag(Object tag) {
        return new Logger(String.valueOf(tag));
    }

    public void log(Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
