/*
 * Wraps android.util.Log so every message goes out under one fixed tag, with a separate on/off
 * flag per level checked before each write. The constructor turns every flag off, so all calls log
 * nothing until a flag is set to true.
 */
package app.logging;

import android.util.Log;

/**
 * Specific logger for a tag
 */
public class TaggedLogger {

    private String tag;
    private boolean debugEnabled, errorEnabled, infoEnabled, warnEnabled, verboseEnabled;

    /**
     * The tag is stored as tag.toString(), so a null tag throws NullPointerException here.
     */
    public TaggedLogger(Object tag) {
        this.tag = tag.toString();
        this.debugEnabled = false;
        this.errorEnabled = false;
        this.verboseEnabled = false;
        this.warnEnabled = false;
        this.infoEnabled = false;
    }

    /**
     * The message is converted with toString() only when the level is enabled, so a null message
     * throws only then.
     */
    public void debug(Object message) {
        if(isDebugEnabled()) {
            Log.d(tag, message.toString());
        }
    }

    public void debug(Object message, Throwable t) {
        if(isDebugEnabled()) {
            Log.d(tag, message.toString(), t);
        }
    }

    public void error(Object message) {
        if(isErrorEnabled()) {
            Log.e(tag, message.toString());
        }
    }

    public void info(Object message) {
        if(isInfoEnabled()) {
            Log.i(tag, message.toString());
        }
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    public boolean isErrorEnabled() {
        return errorEnabled;
    }

    public boolean isInfoEnabled() {
        return infoEnabled;
    }

    public boolean isWarnEnabled() {
        return warnEnabled;
    }

    public void warn(Object message) {
        if(isWarnEnabled()) {
            Log.w(tag, message.toString());
        }
    }

    public void warn(Object message, Throwable t) {
        if(isWarnEnabled()) {
            Log.w(tag, message.toString(), t);
        }
    }
}
