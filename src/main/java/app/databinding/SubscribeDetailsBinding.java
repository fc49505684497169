/*
 * Concrete binding for a RelativeLayout root with a details container, a title and description, a
 * price row of listed and base prices with currency codes, and a subscribe button container. The
 * public constructor maps ids into a 10-slot array, and the private one casts the slots to view
 * types and passes them to SummaryBinding in its parameter order. No variables are bound, so a
 * rebind only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class SubscribeDetailsBinding extends SummaryBinding {
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Slots 1 to 9 follow these ids. Slot 0 is kept for the tagged root, which is why the
        // array size below is 10 rather than 9.
        viewIdToIndex.put(religious.connect.app.R.id.rlDetailsContainer, 1);
        viewIdToIndex.put(religious.connect.app.R.id.tvTitle, 2);
        viewIdToIndex.put(religious.connect.app.R.id.tvDescription, 3);
        viewIdToIndex.put(religious.connect.app.R.id.llPriceContainer, 4);
        viewIdToIndex.put(religious.connect.app.R.id.tvListedPrice, 5);
        viewIdToIndex.put(religious.connect.app.R.id.tvListedPriceCurrencyCode, 6);
        viewIdToIndex.put(religious.connect.app.R.id.tvBasePrice, 7);
        viewIdToIndex.put(religious.connect.app.R.id.tvBasePriceCurrencyCode, 8);
        viewIdToIndex.put(religious.connect.app.R.id.rlSubscribeBtn, 9);
    }

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public SubscribeDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdToIndex));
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

    private SubscribeDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0,
                (LinearLayout) views[4], (RelativeLayout) views[1], (RelativeLayout) views[9], (TextView) views[7], (TextView) views[8], (TextView) views[3], (TextView) views[5], (TextView) views[6], (TextView) views[2]);
        rootLayout = (RelativeLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
