/*
 * Holds final references to a CardView, an ImageView and a LinearLayout container from one layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageRowBinding extends ViewDataBinding {
    public final CardView card;

    public final ImageView image;

    public final LinearLayout container;

    /**
     * Stores the three views as passed, after ViewDataBinding has taken the root and
     * localFieldCount.
     */
    protected CardImageRowBinding(Object bindingComponent, View root, int localFieldCount,
            CardView card, ImageView image, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
        this.container = container;
    }
}
