/*
 * Wraps a single app bar view in an abstract data binding, so a subclass hands it over once at
 * construction and callers read it through the final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarOnlyBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final religious.connect.app.plugins.MyAppBar appBar;

    protected AppBarOnlyBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull religious.connect.app.plugins.MyAppBar appBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
    }

}
