/*
 * Keeps app-wide state on the Application object: one lazily built ObjectBox store that every
 * caller gets through getBoxStore or getCache, and one map of analytics parameters that callers
 * change directly. WorkManager takes its setup from getWorkManagerConfiguration.
 */
package religious.connect.app.application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import java.util.HashMap;

import io.objectbox.BoxStore;
import objectbox.schema.ObjectBoxInitializer;

/**
 * The app's Application class (named in the manifest). Screens and services cast the application
 * context to it for the ObjectBox store and for the analytics parameters shared by one session.
 * WorkManager (AddToContinueWatchingWorker) initialises on demand from its configuration here.
 */
public class Application extends android.app.Application implements Configuration.Provider {

    private BoxStore boxStore;

    /**
     * Parameters of the current playback session; PlayerActivity fills and clears them.
     */
    private final HashMap<String, Object> analyticsParams = new HashMap<>();

    /**
     * Builds the ObjectBox store from ObjectBoxInitializer's model the first time it is asked for.
     */
    public synchronized BoxStore getBoxStore() {
        // The method is synchronized, so the null check and the build happen as one step and
        // callers on different threads get the same store instance.
        if (boxStore == null) {
            boxStore = ObjectBoxInitializer.buildModel().androidContext(this).build();
        }
        return boxStore;
    }

    /**
     * The same store as getBoxStore(); notification screens call it by this name.
     */
    public BoxStore getCache() {
        return getBoxStore();
    }

    public HashMap<String, Object> getAnalyticsParams() {
        // The live map is returned, not a copy, so changes by one caller are seen by all; HashMap
        // has no locking of its own.
        return analyticsParams;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // A default configuration with no custom worker factory, so workers are built by
        // WorkManager's default factory.
        return new Configuration.Builder().build();
    }
}
