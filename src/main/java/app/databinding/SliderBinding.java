/*
 * Typed references to a layout with a RelativeLayout container, an autoimageslider SliderView and
 * two texts.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

public abstract class SliderBinding extends ViewDataBinding {
    public final RelativeLayout container;

    /**
     * SliderView comes from the autoimageslider library, not from the framework.
     */
    public final SliderView slider;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView, so only the argument order tells them apart.
     */
    protected SliderBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout container, SliderView slider, TextView titleText,
            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.slider = slider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
