/*
 * Keeps typed references to an app bar and a linear content container inside an abstract data
 * binding; the constructor assigns both once, and the fields are final afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarLayoutBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final religious.connect.app.plugins.MyAppBar appBar;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout contentContainer;

    protected AppBarLayoutBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull religious.connect.app.plugins.MyAppBar appBar
        , @androidx.annotation.NonNull android.widget.LinearLayout contentContainer
    ) {
        // The base constructor runs first, so neither field is set yet while it executes.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.contentContainer = contentContainer;
    }

}
