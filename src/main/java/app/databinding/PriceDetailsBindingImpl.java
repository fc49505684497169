/*
 * Looks up seven views in a RelativeLayout-rooted layout, two LinearLayouts, a RelativeLayout and
 * four TextViews, and passes them to the InfoRowBinding constructor. The public constructor maps
 * ids to slots with mapBindings, and the private one casts each slot, stores the root and calls
 * invalidateAll. Afterwards a dirty flag alone tracks state: set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PriceDetailsBindingImpl extends InfoRowBinding {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.rlDetailsContainer, 1);
        sViewIndexById.put(R.id.tvTitle, 2);
        sViewIndexById.put(R.id.llPriceContainer, 3);
        sViewIndexById.put(R.id.tvListedPrice, 4);
        sViewIndexById.put(R.id.tvBasePrice, 5);
        sViewIndexById.put(R.id.rlSubscribeBtn, 6);
        sViewIndexById.put(R.id.tvSubscribeBtn, 7);
    }
    private final RelativeLayout mRootView;

    private long mDirtyFlags = -1L;

    public PriceDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The eight slots are the seven mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIndexById));
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Only clears the flag. No view is set from data here, so each view keeps what the layout and
     * other code give it.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    private PriceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order puts slot 3 first and slot 2 last. Swapping two slots of
        // the same type would still compile but would bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
