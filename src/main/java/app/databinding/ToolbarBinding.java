/*
 * Abstract binding base that keeps a layout's single app bar in a final public field assigned by
 * the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.MyAppBar;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final MyAppBar appBar;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MyAppBar appBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }

}
