/*
 * Holds final references to a DiscreteScrollView carousel, an image, linear and relative layouts,
 * and title and subtitle texts, set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ScrollListBinding extends ViewDataBinding {

    public final DiscreteScrollView carouselView;
    public final ImageView imageView;

    public final LinearLayout contentLayout;
    public final RelativeLayout itemLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Arguments pair up by kind: carousel and image, then the two layouts, then the two texts.
     * titleText and subtitleText share a type, so swapping them compiles yet binds the wrong view.
     */
    protected ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , DiscreteScrollView carouselView, ImageView imageView
            , LinearLayout contentLayout, RelativeLayout itemLayout
            , TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselView = carouselView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
