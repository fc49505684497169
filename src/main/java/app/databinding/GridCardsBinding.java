/*
 * Keeps final references to a grid of three cards, three images and four text views. A subclass
 * locates the ten views and passes them to the protected constructor in a fixed order: images,
 * then cards, then texts. Swapping two arguments of the same type would compile but bind the wrong
 * view, since only position tells them apart.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class GridCardsBinding extends ViewDataBinding{
    public final ImageView image1;
    public final ImageView image2;
    public final ImageView image3;
    public final CardView card1;
    public final CardView card2;
    public final CardView card3;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;

    protected GridCardsBinding(Object _implicitComponent, View _root,
        int _localFieldCount, ImageView image1, ImageView image2, ImageView image3, CardView card1,
        CardView card2, CardView card3, TextView text1, TextView text2, TextView text3,
        TextView text4) {
        super(_implicitComponent, _root, _localFieldCount);
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
    }
}
