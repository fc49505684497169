/*
 * Exposes a price block's primary and secondary LinearLayouts, a RelativeLayout of details, and
 * listed and base price and currency texts, each a final field set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PriceBinding extends ViewDataBinding {
    public final TextView baseCurrencyText;
    public final TextView listedCurrencyText;
    public final TextView listedPriceText;
    public final TextView basePriceText;
    public final LinearLayout primaryContainer;
    public final RelativeLayout detailsLayout;
    public final LinearLayout secondaryContainer;

    /**
     * Views arrive as primaryContainer, secondaryContainer, detailsLayout, then listed price,
     * listed currency, base price, base currency. The four TextViews share a type, so order
     * mistakes compile silently.
     */
    protected PriceBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout primaryContainer, LinearLayout secondaryContainer, RelativeLayout detailsLayout, TextView listedPriceText, TextView listedCurrencyText, TextView basePriceText, TextView baseCurrencyText) {
        super(dataBindingComponent, root, localFieldCount);
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.detailsLayout = detailsLayout;
        this.listedPriceText = listedPriceText;
        this.listedCurrencyText = listedCurrencyText;
        this.basePriceText = basePriceText;
        this.baseCurrencyText = baseCurrencyText;
    }
}
