/*
 * Holds final references to a card, an icon, a relative content layout and a title text, set once
 * by the protected constructor in field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class TabItemBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ImageView iconImage;
    public final RelativeLayout contentLayout;
    public final TextView titleText;

    /**
     * Each view argument has a distinct type here, so passing them out of order fails to compile
     * rather than binding the wrong view.
     */
    protected TabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, ImageView iconImage, RelativeLayout contentLayout, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
