/*
 * Exposes an app bar and a frame layout from one inflated view tree as final fields, so callers
 * use them directly instead of searching by id.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarContainerBinding extends ViewDataBinding {

    // views
    public final MyAppBar appBar;
    public final FrameLayout fragmentContainer;

    /**
     * The base constructor runs first, then each view is stored once; a subclass must pass the app
     * bar and the frame layout in this order.
     */
    protected AppBarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MyAppBar appBar
        , FrameLayout fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
    }
}
