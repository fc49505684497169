/*
 * Holds typed references to a carousel layout's views: a DiscreteScrollView, an image, an info
 * section, a controls section and two text views. A subclass finds the views and hands them to the
 * constructor, which keeps each in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class CarouselBinding2
        extends ViewDataBinding {

    public final DiscreteScrollView carouselView;

    public final ImageView imageView;

    public final LinearLayout infoLayout;

    public final RelativeLayout controlsLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView, so their order in a subclass call must match
     * this signature, or each text lands in the other's view.
     */
    protected CarouselBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               DiscreteScrollView carouselView,
                               ImageView imageView,
                               LinearLayout infoLayout,
                               RelativeLayout controlsLayout,
                               TextView titleText,
                               TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselView = carouselView;
        this.imageView = imageView;
        this.infoLayout = infoLayout;
        this.controlsLayout = controlsLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
