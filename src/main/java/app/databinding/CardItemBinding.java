/*
 * Holds a card, an icon, a container and a label as final fields. A subclass supplies the views
 * found in its layout, and the constructor first lets ViewDataBinding record the root and field
 * count, then stores each view once, so the references never change.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding{
    // views
    public final androidx.cardview.widget.CardView card;
    public final android.widget.ImageView icon;
    public final RelativeLayout container;
    public final android.widget.TextView label;

    protected CardItemBinding(Object _implicitComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView card
        , android.widget.ImageView icon
        , RelativeLayout container
        , android.widget.TextView label
    ) {
        super(_implicitComponent, _root, _localFieldCount);
        this.card = card;
        this.icon = icon;
        this.container = container;
        this.label = label;
    }

}
