/*
 * Abstract binding base that keeps a card view and an image view in final public fields. Both are
 * assigned once from the constructor arguments a concrete subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardThumbBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;

    protected CardThumbBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
    }

}
