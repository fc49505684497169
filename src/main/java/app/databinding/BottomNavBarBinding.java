/*
 * Binding base for the bottom_nav_bar_view layout that exposes its nav bar layout and divider. Its
 * static inflate helpers build the binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class BottomNavBarBinding extends ViewDataBinding {

    public final LinearLayout navBarLayout;
    public final View divider;

    /**
     * Takes divider before navBarLayout, the reverse of the field order.
     */
    protected BottomNavBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, LinearLayout navBarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navBarLayout = navBarLayout;
        this.divider = divider;
    }

    public static BottomNavBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomNavBarBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_nav_bar_view, null, false, bindingComponent);
    }
}
