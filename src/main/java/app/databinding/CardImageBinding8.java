/*
 * Holds final references to a card view and the image and label inside it, from one view tree,
 * each assigned once after the base constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding8 extends ViewDataBinding {

    // views
    public final CardView card;
    public final ImageView image;
    public final TextView label;

    /**
     * A subclass passes the card, image and label in this order; the fields never change
     * afterwards.
     */
    protected CardImageBinding8(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , ImageView image
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.label = label;
    }
}
