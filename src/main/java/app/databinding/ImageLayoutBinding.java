/*
 * Holds final references to an ImageView and its RelativeLayout container, set once by the
 * protected constructor. Any binding logic belongs to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ImageLayoutBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final RelativeLayout contentLayout;

    protected ImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView, RelativeLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }
}
