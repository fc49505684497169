/*
 * Holds typed references to three views of a layout, an app bar, an icon image and a frame
 * container, as final fields of an abstract data binding, so callers reach them without view
 * lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarFrameBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final religious.connect.app.plugins.MyAppBar appBar;
    @androidx.annotation.NonNull
    public final FrameLayout frameContainer;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;

    /**
     * Views are taken by position as app bar, icon, then frame, which differs from the field
     * order; each has a distinct type, so a call with the arguments swapped does not compile.
     */
    protected AppBarFrameBinding2(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull religious.connect.app.plugins.MyAppBar appBar
        , @androidx.annotation.NonNull android.widget.ImageView iconImage
        , @androidx.annotation.NonNull FrameLayout frameContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.frameContainer = frameContainer;
        this.iconImage = iconImage;
    }

}
