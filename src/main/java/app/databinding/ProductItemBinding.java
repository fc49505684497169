/*
 * Binds an item layout with a title, a price and a plain View to BillEntryItemBinding. Slot 0 is
 * kept as the outer RelativeLayout and slots 1 to 4 are passed to the parent. The rebind cycle
 * binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class ProductItemBinding extends BillEntryItemBinding  {

    /**
     * rootView at slot 2 is an inner layout, distinct from the outer root at slot 0.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.view, 1);
        viewIdToIndex.put(R.id.rootView, 2);
        viewIdToIndex.put(R.id.tvTitle, 3);
        viewIdToIndex.put(R.id.tvPrice, 4);
    }

    private final RelativeLayout rootLayout13;
    /**
     * -1 means the binding is pending until the first rebind.
     */
    private long dirtyFlags = -1;

    public ProductItemBinding(DataBindingComponent bindingComponent, View root) {
            // Five slots: the outer root plus four IDs.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty, then requests a rebind.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                // No fields are observed, so this returns false.
                return false;
        }
    }

    private ProductItemBinding(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        // The parent receives slot 2 first and the slot 1 View last. A type mismatch at any slot
        // throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) rootWithIds[2], (TextView) rootWithIds[4], (TextView) rootWithIds[3], (View) rootWithIds[1]);
        this.rootLayout13 = (RelativeLayout) rootWithIds[0];
        // Clears the outer layout's tag, then setRootTag ties this binding to root before
        // invalidateAll queues a rebind.
        this.rootLayout13.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
