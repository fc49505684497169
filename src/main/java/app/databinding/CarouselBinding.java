/*
 * Exposes an app bar, a DiscreteScrollView carousel, a preview image and an overlay view from one
 * layout as final fields set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import religious.connect.app.plugins.MyAppBar;

public abstract class CarouselBinding extends ViewDataBinding {
    public final DiscreteScrollView carousel;
    public final MyAppBar appBar;
    public final View overlay;
    public final ImageView previewImage;

    /**
     * Parameter order (appBar, carousel, previewImage, overlay) differs from the field order, and
     * callers must pass views in this order.
     */
    protected CarouselBinding(Object dataBindingComponent, View root, int localFieldCount, MyAppBar appBar, DiscreteScrollView carousel, ImageView previewImage, View overlay) {
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.carousel = carousel;
        this.previewImage = previewImage;
        this.overlay = overlay;
    }
}
