/*
 * Binds a web page screen: a RelativeLayout root with an app bar holding a back button and title,
 * a WebView and a ProgressBar. The id map fills slots 1 to 5 of a six-slot array. The private
 * constructor passes them to the superclass and keeps slot 0 as the root, and a single dirty flag
 * tracks rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class WebViewBinding extends WebPageBinding {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.rlAppBar, 1);
        viewIdIndexMap.put(R.id.ivBackBtn, 2);
        viewIdIndexMap.put(R.id.tvTitle, 3);
        viewIdIndexMap.put(R.id.webView, 4);
        viewIdIndexMap.put(R.id.progress, 5);
    }

    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast throws ClassCastException if the layout view under that id is not of the cast
        // type, for example if the progress view were not a ProgressBar.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ProgressBar) bindings[5], (RelativeLayout) bindings[1], (TextView) bindings[3], (WebView) bindings[4]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public WebViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIdIndexMap));
    }

    /**
     * Setting the flag before requestRebind keeps hasPendingBindings true until the scheduled
     * executeBindings clears it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable field is registered, so field changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localIndex, Object value, int propertyId) {
        return false;
    }
}
