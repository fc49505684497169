/*
 * Holds one process-wide Volley RequestQueue and ImageLoader. The first getInstance call creates
 * both from the context it is given, and later calls return the same instance while ignoring their
 * context. Images are cached in memory through a BitmapLruCache sized for three full-screen
 * bitmaps. Requests are tagged when queued so that cancelPendingRequests can cancel them by tag.
 */
package religious.connect.app.CommonUtils;

import android.content.Context;
import android.graphics.Bitmap;
import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader;

import com.android.volley.RequestQueue;
import com.android.volley.Request;
import com.android.volley.toolbox.Volley;

public class VolleySingleton {
    private static VolleySingleton mInstance;
    /**
     * Static and set only by the constructor. The queue itself is built from its application
     * context.
     */
    private static Context mCtx;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    private VolleySingleton(Context context) {
        mCtx = context;
        // The field is still null here, so getRequestQueue creates the queue now.
        mRequestQueue = getRequestQueue();
        mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
            // The cache size comes from the first context's screen metrics and stays fixed for the
            // life of the instance.
            private final LruCache<String, Bitmap> cache = new BitmapLruCache(mCtx);

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }
        });
    }

    /**
     * Synchronized so that two threads calling at once cannot both create an instance.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new VolleySingleton(context);
        }
        return mInstance;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // Replaces any tag the request already had, so cancelPendingRequests with this same tag
        // cancels it.
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        // The queue is always created in the constructor, so this check only matters if the field
        // is ever cleared.
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Lazily creates the queue once and reuses it for later calls.
            mRequestQueue = Volley.newRequestQueue(mCtx.getApplicationContext());
        }
        return mRequestQueue;
    }
}
