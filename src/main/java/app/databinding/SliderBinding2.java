/*
 * Holds typed references to a slider layout: its RelativeLayout container, a SliderView and two
 * text views. A subclass supplies these, and the constructor keeps them in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

public abstract class SliderBinding2
        extends ViewDataBinding {

    public final RelativeLayout sliderLayout;

    public final SliderView sliderView;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView, so argument order alone decides which is
     * which.
     */
    protected SliderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             RelativeLayout sliderLayout,
                             SliderView sliderView,
                             TextView titleText,
                             TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sliderLayout = sliderLayout;
        this.sliderView = sliderView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
