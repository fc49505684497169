/*
 * A Volley image cache keyed by URL whose limit is measured in bytes, because sizeOf reports each
 * bitmap's byte size.
 */
package religious.connect.app.CommonUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import androidx.collection.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

class BitmapLruCache extends LruCache<String, Bitmap> implements ImageCache {

    public BitmapLruCache(Context context) {
        this(getDefaultCacheSize(context));
    }

    public BitmapLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Row bytes times height gives the bitmap's pixel memory, e.g. a 100×100 ARGB_8888 bitmap
        // counts 400 × 100 = 40,000.
        return value.getRowBytes() * value.getHeight();
    }

    // Room for three full-screen ARGB_8888 bitmaps
    public static int getDefaultCacheSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // For a 1080×1920 screen this gives 1080 × 1920 × 4 × 3 = 24,883,200 bytes, about 24 MB.
        return displayMetrics.widthPixels * displayMetrics.heightPixels * 4 * 3;
    }
}
