/*
 * Holds typed references to a card layout's CardView and two ImageView children, which a subclass
 * passes in and which are kept in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding
        extends ViewDataBinding {

    public final CardView cardView;

    public final ImageView imageView;

    public final ImageView iconImage;

    /**
     * imageView and iconImage share a type, so the subclass must pass them in this order.
     */
    protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CardView cardView,
                               ImageView imageView,
                               ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.iconImage = iconImage;
    }
}
