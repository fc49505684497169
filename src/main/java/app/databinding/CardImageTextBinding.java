/*
 * Keeps final references to a card, an image, an icon and a label of one layout. The protected
 * constructor hands the root and field count to ViewDataBinding, then assigns each view a subclass
 * passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageTextBinding extends ViewDataBinding{
    public final CardView card;
    public final ImageView image;
    public final ImageView icon;
    public final TextView label;

    protected CardImageTextBinding(Object _implicitComponent, View _root,
        int _localFieldCount, CardView card, ImageView image, ImageView icon, TextView label) {
        super(_implicitComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.icon = icon;
        this.label = label;
    }
}
