/*
 * Abstract data binding holding an ImageView and its FrameLayout container; the protected
 * constructor forwards component, root and binding id to ViewDataBinding, then stores both views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageFrameBinding extends ViewDataBinding {

    public final ImageView iconImage;

    public final FrameLayout frameContainer;

    protected ImageFrameBinding(Object component, View rootView, int bindingId, ImageView iconImage, FrameLayout frameContainer) {
        super(component, rootView, bindingId);
        this.iconImage = iconImage;
        this.frameContainer = frameContainer;
    }
}
