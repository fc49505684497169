/*
 * Exposes a layout's carousel, preview image, details and action containers, and title and
 * subtitle texts as final fields, each assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class HorizontalListBinding extends ViewDataBinding {
    public final RelativeLayout actionContainer;
    public final DiscreteScrollView carousel;
    public final LinearLayout detailsContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView previewImage;

    /**
     * Callers pass views as carousel, previewImage, detailsContainer, actionContainer, titleText,
     * subtitleText. This order differs from the field declarations, so swapping the two same-typed
     * TextView arguments would silently swap title and subtitle.
     */
    protected HorizontalListBinding(Object dataBindingComponent, View root, int localFieldCount, DiscreteScrollView carousel, ImageView previewImage, LinearLayout detailsContainer, RelativeLayout actionContainer, TextView titleText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.carousel = carousel;
        this.previewImage = previewImage;
        this.detailsContainer = detailsContainer;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
