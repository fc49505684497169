/*
 * Holds final references to a card, two image views and a caption text, each set once by a
 * subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding6 extends ViewDataBinding  {

    public final CardView cardView;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;
    public final TextView captionText;
    /**
     * Both ImageView arguments share a type, so primaryImage must come before secondaryImage or
     * the two fields swap.
     */
    protected CardImageBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView primaryImage, ImageView secondaryImage, TextView captionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.captionText = captionText;
    }
}
