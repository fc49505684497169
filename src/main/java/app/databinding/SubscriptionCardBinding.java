/*
 * Concrete binding for a LinearLayout root holding a subscription CardView with days and
 * description texts, a price container with listed and base prices and currency codes, and
 * read-more and buy buttons. The public constructor collects those views into a 12-slot array by
 * id, and the private one casts and reorders them for SubscriptionPackageBinding. Binding
 * variables are ignored, and dirtyFlags only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class SubscriptionCardBinding extends SubscriptionPackageBinding {
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Ids fill slots 1 to 11 and slot 0 holds the tagged root, giving the 12 passed to
        // mapBindings.
        viewIdToIndex.put(religious.connect.app.R.id.llMainContainer, 1);
        viewIdToIndex.put(religious.connect.app.R.id.cvSubscription, 2);
        viewIdToIndex.put(religious.connect.app.R.id.tvDays, 3);
        viewIdToIndex.put(religious.connect.app.R.id.tvDescription, 4);
        viewIdToIndex.put(religious.connect.app.R.id.llPriceContainer, 5);
        viewIdToIndex.put(religious.connect.app.R.id.tvPlanPrice, 6);
        viewIdToIndex.put(religious.connect.app.R.id.tvListedCurrencyCode, 7);
        viewIdToIndex.put(religious.connect.app.R.id.tvBasePrice, 8);
        viewIdToIndex.put(religious.connect.app.R.id.tvBasePriceCurrencyCode, 9);
        viewIdToIndex.put(religious.connect.app.R.id.btnReadMore, 10);
        viewIdToIndex.put(religious.connect.app.R.id.btnBuy, 11);
    }

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public SubscriptionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, viewIdToIndex));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int index) {
        return false;
    }

    private SubscriptionCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0,
                (MaterialButton) views[11], (MaterialButton) views[10], (CardView) views[2], (LinearLayout) views[1], (LinearLayout) views[5], (TextView) views[8], (TextView) views[9], (TextView) views[3], (TextView) views[4], (TextView) views[7], (TextView) views[6]);
        rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, so the first rebind is requested only after every field and the root tag are
        // set.
        invalidateAll();
    }
}
