/*
 * Holds final references to a card, its content layout, an image and two text views, set once by a
 * subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardInfoBinding extends ViewDataBinding {

    // Variable to store the view bindings
    public final CardView cardView;
    public final RelativeLayout contentLayout;
    public final ImageView imageView;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * imageView comes before contentLayout here, unlike the field order. titleText and
     * subtitleText share a type, so swapping them compiles but binds each to the other's view.
     */
    protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, ImageView imageView, RelativeLayout contentLayout
            , TextView titleText, TextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
