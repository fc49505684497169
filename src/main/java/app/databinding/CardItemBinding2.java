/*
 * Exposes a card, an icon image and a title text view of one inflated layout as final fields,
 * assigned once by the constructor in the order card, icon, title.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
    public final CardView card;
    public final ImageView icon;
    public final TextView titleText;

    protected CardItemBinding2(Object dataBindingComponent, View root, int localFieldCount, CardView card, ImageView icon, TextView titleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.card = card;
        this.icon = icon;
        this.titleText = titleText;
    }
}
