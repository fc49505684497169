/*
 * Abstract binding that holds a relative container and an image slider; a concrete subclass
 * resolves both views and passes them to the constructor, which keeps them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

public abstract class BannerBinding extends ViewDataBinding {
    public final RelativeLayout rlContainer;
    public final SliderView slider;

    protected BannerBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlContainer, SliderView slider) {
        super(bindingComponent, root, localFieldCount);
        this.rlContainer = rlContainer;
        this.slider = slider;
    }
}
