/*
 * Exposes a plan card layout: two MaterialButtons, a CardView, top and bottom containers, and
 * title, description, listed price and currency, and base price and currency texts. All are final
 * and set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class PlanButtonsBinding extends ViewDataBinding {
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final LinearLayout bottomContainer;
    public final CardView card;
    public final LinearLayout topContainer;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView listedPriceText;
    public final TextView listedCurrencyText;
    public final TextView basePriceText;
    public final TextView baseCurrencyText;

    /**
     * Argument order is primary, secondary, card, topContainer, bottomContainer, then titleText,
     * descriptionText, listedPriceText, listedCurrencyText, basePriceText, baseCurrencyText. The
     * six TextViews share a type, so a misplaced argument compiles and binds the wrong text view.
     */
    protected PlanButtonsBinding(Object dataBindingComponent, View root, int localFieldCount, MaterialButton primaryButton, MaterialButton secondaryButton, CardView card, LinearLayout topContainer, LinearLayout bottomContainer, TextView titleText, TextView descriptionText, TextView listedPriceText, TextView listedCurrencyText, TextView basePriceText, TextView baseCurrencyText) {
        super(dataBindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.bottomContainer = bottomContainer;
        this.card = card;
        this.topContainer = topContainer;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.listedPriceText = listedPriceText;
        this.listedCurrencyText = listedCurrencyText;
        this.basePriceText = basePriceText;
        this.baseCurrencyText = baseCurrencyText;
    }
}
