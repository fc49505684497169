/*
 * Abstract data binding for a card layout, keeping two ImageViews, a RelativeLayout, a CardView
 * and a TextView in public final fields. Its protected constructor passes component, root view and
 * binding id to ViewDataBinding and then stores the five views a subclass has found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding5 extends ViewDataBinding {

    public final ImageView thumbnailImage;

    public final ImageView logoImage;

    public final RelativeLayout infoLayout;

    public final CardView cardView;

    public final TextView titleText;

    protected CardImageBinding5(Object component, View rootView, int bindingId, ImageView thumbnailImage, ImageView logoImage, RelativeLayout infoLayout, CardView cardView, TextView titleText) {
        super(component, rootView, bindingId);
        this.thumbnailImage = thumbnailImage;
        this.logoImage = logoImage;
        this.infoLayout = infoLayout;
        this.cardView = cardView;
        this.titleText = titleText;
    }
}
