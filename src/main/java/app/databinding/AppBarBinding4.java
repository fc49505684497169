/*
 * Abstract binding base that keeps three views of one layout, an app bar, a container and a
 * divider, as final public fields. The constructor called by a concrete subclass sets each of them
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.MyAppBar;

public abstract class AppBarBinding4 extends ViewDataBinding {

    public final MyAppBar appBar;
    public final LinearLayout container;
    public final View divider;

    protected AppBarBinding4(Object _bindingComponent, View _root, int _localFieldCount,
        MyAppBar appBar, LinearLayout container, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.divider = divider;
    }

}
