package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.MyAppBar;

/**
 * Holds an app bar, a card with icon, three containers and five text views.
 */
public abstract class SubscriptionLayoutBinding extends ViewDataBinding {
    public final MyAppBar appBar;
    public final LinearLayout bottomContainer;
    public final TextView descriptionText;
    public final TextView titleText;
    public final CardView card;
    public final ImageView icon;
    public final LinearLayout leftContainer;
    public final TextView listedPriceText;
    public final TextView basePriceText;
    public final LinearLayout rightContainer;
    public final TextView extraText;

    /**
     * Parameter order differs from field order; callers must pass icon and containers before the
     * card and texts.
     */
    protected SubscriptionLayoutBinding(Object dataBindingComponent, View root, int localFieldCount, MyAppBar appBar, ImageView icon, LinearLayout leftContainer, LinearLayout rightContainer, CardView card, LinearLayout bottomContainer, TextView titleText, TextView descriptionText, TextView listedPriceText, TextView basePriceText, TextView extraText) {
        super(dataBindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bottomContainer = bottomContainer;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.card = card;
        this.icon = icon;
        this.leftContainer = leftContainer;
        this.listedPriceText = listedPriceText;
        this.basePriceText = basePriceText;
        this.rightContainer = rightContainer;
        this.extraText = extraText;
    }
}
