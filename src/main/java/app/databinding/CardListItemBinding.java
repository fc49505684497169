/*
 * Abstract binding base for a card row with an image, a content layout and a title text, each kept
 * in a final public field assigned by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardListItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final TextView title;

    /**
     * The titleText parameter is stored in the field named title; the other three keep their
     * parameter names.
     */
    protected CardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView imageView, LinearLayout
        contentLayout, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
        this.title = titleText;
    }

}
