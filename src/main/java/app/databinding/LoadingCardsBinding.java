/*
 * Holds final references to three card views, an image, a progress bar, a relative-layout
 * container and three text views for title, subtitle and caption. Each is set once in the
 * constructor after the base class is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingCardsBinding extends ViewDataBinding {

    // views
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final ImageView image;
    public final ProgressBar progress;
    public final RelativeLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final TextView caption;

    /**
     * The three CardViews and the three TextViews share types within each group, so a shifted
     * argument compiles yet binds the wrong card or text; keep this order.
     */
    protected LoadingCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView firstCard
        , CardView secondCard
        , CardView thirdCard
        , ImageView image
        , ProgressBar progress
        , RelativeLayout container
        , TextView title
        , TextView subtitle
        , TextView caption
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.image = image;
        this.progress = progress;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }
}
