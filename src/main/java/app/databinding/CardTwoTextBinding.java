/*
 * Keeps final references to a card, an image, an icon, and a title and a subtitle text view. A
 * subclass passes in the views it finds, and the protected constructor sets up ViewDataBinding
 * with the root first, then stores each view unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTwoTextBinding extends ViewDataBinding{
    public final CardView card;
    public final ImageView image;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView subtitleText;

    protected CardTwoTextBinding(Object _implicitComponent, View _root,
        int _localFieldCount, CardView card, ImageView image, ImageView icon, TextView titleText,
        TextView subtitleText) {
        super(_implicitComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
