/*
 * Decides whether an image URI should be loaded here and, if so, hands the view, URI and size to a
 * pluggable handler. The handler first supplies a drawable and then sets the image. One lazily
 * created shared instance holds that handler.
 */
package app.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public class HttpImageLoader {

    private boolean skipSchemeCheck = false;
    private static HttpImageLoader instance;
    private ImageHandler handler;

    private HttpImageLoader(ImageHandler handler){
        this.handler = handler;
    }

    public static HttpImageLoader getInstance(){
        if(instance == null){
            instance = new HttpImageLoader(new AbstractImageHandler() {});
        }
        return instance;
    }

    /**
     * Only http and https URIs are handled unless the scheme check is skipped.
     */
    public boolean tryLoad(ImageView imageView, Uri uri, String size) {
        // With the flag at its initial false, a null scheme fails both equals checks, so a
        // relative URI returns false like any non-web scheme.
        if (!skipSchemeCheck
                && !"http".equals(uri.getScheme())
                && !"https".equals(uri.getScheme())) {
            return false;
        }
        if(handler != null){
            // The drawable is fetched first so that setImage receives it for the same size.
            Drawable drawable = handler.getDrawable(imageView.getContext(), size);
            handler.setImage(imageView, uri, drawable, size);
        }
        return true;
    }

    public interface ImageHandler{
        Drawable getDrawable(Context context,String size);
        void setImage(ImageView imageView, Uri uri, Drawable drawable, String size);
    }

}
