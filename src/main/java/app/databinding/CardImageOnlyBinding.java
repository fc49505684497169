/*
 * Holds final references to a card and one image view, both set once when a subclass calls the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageOnlyBinding extends ViewDataBinding  {

    public final CardView cardView;
    public final ImageView iconImage;
    protected CardImageOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
    }
}
