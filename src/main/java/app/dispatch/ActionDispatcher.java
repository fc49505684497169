/*
 * Holds a LocalStore, Preferences and EventLogger supplied at construction, plus a Handler bound
 * to the main looper so work can be posted to the UI thread from any thread.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Looper;

import settings.Preferences;

import storage.LocalStore;

public final class ActionDispatcher {
    private final LocalStore store;
    private final Preferences settings;
    private final logging.EventLogger logger;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ActionDispatcher(LocalStore store,
                            Preferences settings,
                            logging.EventLogger logger) {
        this.store = store;
        this.settings = settings;
        this.logger = logger;
    }

}
