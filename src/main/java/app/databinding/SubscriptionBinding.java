/*
 * Ties the current-plan row layout to ten views: a card, an info container and eight text views.
 * Each id's slot in the static table decides both its place in the mapBindings array and its
 * position among the DetailBinding constructor arguments. The binding keeps no values of its own.
 * Only the dirty flag changes: invalidateAll sets it to 1 and executeBindings sets it to 0, both
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

/**
 * Concrete binding for layout adapter_subscription_current_plan: the root is slot 0 and the views
 * of DetailBinding take slots 1 to 10, found by id. CurrentPlanAdapter reads it as DetailBinding.
 */
public class SubscriptionBinding extends DetailBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 10 are all TextViews. If two of their ids were swapped here, the casts would
        // still pass, but DetailBinding would receive each text view in the other's place.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.infoLayout, 2);
        sViewsWithIds.put(R.id.nameText, 3);
        sViewsWithIds.put(R.id.valueText, 4);
        sViewsWithIds.put(R.id.labelText, 5);
        sViewsWithIds.put(R.id.dateText, 6);
        sViewsWithIds.put(R.id.timeText, 7);
        sViewsWithIds.put(R.id.statusText, 8);
        sViewsWithIds.put(R.id.typeText, 9);
        sViewsWithIds.put(R.id.countText, 10);
    }
    private final RelativeLayout mboundView0;

    public SubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Size 11 holds the root in slot 0 plus the ten slots from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private SubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView casts from slot 3 to slot 10 must stay in the same order as the matching
        // DetailBinding parameters.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing the flag completes the bind.
        synchronized(this) {
            // Clearing to zero is the whole bind, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0x0L;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
