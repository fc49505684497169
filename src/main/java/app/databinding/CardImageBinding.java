/*
 * Holds final references to a CardView and an ImageView from one layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {
    public final CardView card;

    public final ImageView image;

    /**
     * Both views are supplied by a subclass and stored unchanged.
     */
    protected CardImageBinding(Object bindingComponent, View root, int localFieldCount,
            CardView card, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
    }
}
