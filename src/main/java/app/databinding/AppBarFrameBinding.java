/*
 * Holds an app bar and a frame container taken from one inflated layout; both references are set
 * once in the constructor and exposed as final public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarFrameBinding extends ViewDataBinding {
    public final MyAppBar appBar;
    public final FrameLayout container;

    protected AppBarFrameBinding(Object dataBindingComponent, View root, int localFieldCount, MyAppBar appBar, FrameLayout container) {
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.container = container;
    }
}
