/*
 * Binds a layout whose mapped views are a LinearLayout container and five TextViews under a
 * RelativeLayout root. Unlike the other bindings here, it keeps no root field: the private
 * constructor passes slot 0 to the superclass along with slots 1 to 6. It then clears a tag, sets
 * the root tag and flags a rebind, which executeBindings only resets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PlanDetailsBinding extends SectionLayoutBinding {

    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.llContainer, 1);
        sViewIds.put(R.id.tvDuration, 2);
        sViewIds.put(R.id.tvPrice, 3);
        sViewIds.put(R.id.tvDiscountedPrice, 4);
        sViewIds.put(R.id.tvCurrencyCode, 5);
        sViewIds.put(R.id.tvDescp, 6);
    }

    private long mDirtyFlags = -1L;

    public PlanDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PlanDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root found by mapBindings, and it goes to the superclass as the second
        // view. The TextViews follow in slot order 5, 6, 4, 2, 3, not in id-map order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (RelativeLayout) bindings[0],
                (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[3]);
        this.headerContainer.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }
}
