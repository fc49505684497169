/*
 * Abstract binding that exposes seven views, a LinearLayout, a RelativeLayout and five TextViews,
 * as public final fields. The constructor sets them once, so subclasses and callers can reach the
 * views directly without looking them up.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SectionLayoutBinding extends ViewDataBinding {

    public final LinearLayout leftContainer;
    public final RelativeLayout headerContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView ratingText;
    public final TextView footerText;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observed local fields. Each view
     * argument is stored exactly as passed, so a subclass must pass its views in this parameter
     * order.
     */
    protected SectionLayoutBinding(Object component, View root, int localFieldCount,
            LinearLayout leftContainer,
            RelativeLayout headerContainer,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            TextView ratingText,
            TextView footerText) {
        super(component, root, localFieldCount);
        this.leftContainer = leftContainer;
        this.headerContainer = headerContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.footerText = footerText;
    }
}
