/*
 * Abstract binding for the titled carousel that forwards its carousel, image, info and controls
 * layouts and its title and subtitle texts to CarouselBinding2, adding no fields or behaviour of
 * its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Titled DiscreteScrollView carousel of the Flaunt tab
 * (discrete_scroll_view_with_title_flaunt_fragment).
 */
public abstract class DiscreteScrollWithTitleBinding extends CarouselBinding2 {

    protected DiscreteScrollWithTitleBinding(Object bindingComponent, View root, int localFieldCount,
            DiscreteScrollView carouselView, ImageView imageView, LinearLayout infoLayout,
            RelativeLayout controlsLayout, TextView titleText, TextView subtitleText) {
        // Arguments pass up in the order received, so a subclass must supply its views in this
        // same order.
        super(bindingComponent, root, localFieldCount, carouselView, imageView, infoLayout,
                controlsLayout, titleText, subtitleText);
    }
}
