/*
 * Holds final references to a layout, a DiscreteScrollView carousel, and a title and subtitle
 * text, all assigned once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class CarouselBinding3 extends ViewDataBinding {

    public final RelativeLayout contentLayout;
    public final DiscreteScrollView carouselView;

    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView, so a subclass that swaps them still compiles
     * but shows text in the wrong view.
     */
    protected CarouselBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , RelativeLayout contentLayout, DiscreteScrollView carouselView, TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.carouselView = carouselView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
