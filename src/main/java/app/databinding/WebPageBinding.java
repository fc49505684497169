/*
 * Holds typed references to a web page layout: an image, a progress bar, a RelativeLayout
 * container, a text view and a WebView. A subclass finds the views and hands them to the
 * constructor, which keeps each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding
        extends ViewDataBinding {

    public final ImageView imageView;

    public final ProgressBar progressBar;

    public final RelativeLayout containerLayout;

    public final TextView textView;

    public final WebView webView;

    /**
     * Each parameter has a distinct view type, so a misordered subclass call fails to compile
     * rather than swapping views.
     */
    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView imageView,
                             ProgressBar progressBar,
                             RelativeLayout containerLayout,
                             TextView textView,
                             WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.containerLayout = containerLayout;
        this.textView = textView;
        this.webView = webView;
    }
}
