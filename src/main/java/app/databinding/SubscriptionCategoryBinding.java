/*
 * Binds layout temple_subscription_package_category_layout: a card, an image, a container, a
 * content layout, and title and price texts. inflate creates the views with DataBindingUtil's
 * default component and no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class SubscriptionCategoryBinding extends ViewDataBinding {
    public final CardView card;

    public final ImageView image;

    public final LinearLayout container;

    public final RelativeLayout contentLayout;

    public final TextView titleText;

    /**
     * priceText and titleText share the TextView type, so swapping them in a subclass would still
     * type-check.
     */
    public final TextView priceText;

    protected SubscriptionCategoryBinding(Object bindingComponent, View root, int localFieldCount,
            CardView card, ImageView image, LinearLayout container, RelativeLayout contentLayout,
            TextView titleText, TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.image = image;
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    /**
     * With no parent the root view is not attached; the caller must add it to a view group.
     */
    public static SubscriptionCategoryBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SubscriptionCategoryBinding inflateInternal(LayoutInflater inflater,
            Object component) {
        // component passes through unchanged, so a custom DataBindingComponent given here replaces
        // the default.
        return ViewDataBinding.<SubscriptionCategoryBinding>inflateInternal(inflater, R.layout.temple_subscription_package_category_layout, null, false, component);
    }
}
