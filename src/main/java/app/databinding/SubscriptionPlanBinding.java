/*
 * Binds a subscription plan card: a LinearLayout root with a main container, a card holding days
 * and description text, a price row, and read-more and buy buttons. The price row shows the plan
 * price, the listed and base prices and their currency codes. Eleven ids fill slots 1 to 11 of a
 * twelve-slot array, all passed to the superclass, while slot 0 stays here as the root. After
 * construction the binding only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class SubscriptionPlanBinding extends ButtonsCardBinding {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        viewIdIndexMap = new SparseIntArray();
        // Slot numbers follow layout order; the superclass receives the buy button in slot 11
        // before read-more in slot 10.
        viewIdIndexMap.put(religious.connect.app.R.id.llMainContainer, 1);
        viewIdIndexMap.put(religious.connect.app.R.id.cvSubscription, 2);
        viewIdIndexMap.put(religious.connect.app.R.id.tvDays, 3);
        viewIdIndexMap.put(religious.connect.app.R.id.tvDescription, 4);
        viewIdIndexMap.put(religious.connect.app.R.id.llPriceContainer, 5);
        viewIdIndexMap.put(religious.connect.app.R.id.tvPlanPrice, 6);
        viewIdIndexMap.put(religious.connect.app.R.id.tvListedCurrencyCode, 7);
        viewIdIndexMap.put(religious.connect.app.R.id.tvBasePrice, 8);
        viewIdIndexMap.put(religious.connect.app.R.id.tvBasePriceCurrencyCode, 9);
        viewIdIndexMap.put(religious.connect.app.R.id.btnReadMore, 10);
        viewIdIndexMap.put(religious.connect.app.R.id.btnBuy, 11);
    }

    private long dirtyFlags;
    private final LinearLayout rootLayout;

    private SubscriptionPlanBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Six TextViews go in as slots 8, 9, 3, 4, 7, 6, so moving one shifts the base price, a
        // currency code, the days or the description onto the wrong superclass field without any
        // error.
        super(bindingComponent, view, 0, (MaterialButton) bindings[11], (MaterialButton) bindings[10], (CardView) bindings[2], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[6]);
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public SubscriptionPlanBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdIndexMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * There is nothing to apply, so the pass only clears the flag under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No field is observed, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localIndex, Object value, int propertyId) {
        return false;
    }
}
