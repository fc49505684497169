/*
 * Binds a layout whose root is a CoordinatorLayout to SimpleLayoutBinding and passes its one
 * ID-mapped RelativeLayout up to the parent; with no variables, its rebind cycle only sets and
 * clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class CoordinatorMainBinding extends SimpleLayoutBinding  {

    /**
     * Only rlMainContainer has a slot, at 1; slot 0 holds the root.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rlMainContainer, 1);
    }

    private final CoordinatorLayout rootLayout12;
    /**
     * -1 makes the binding count as pending until its first executeBindings.
     */
    private long dirtyFlags = -1;

    public CoordinatorMainBinding(DataBindingComponent bindingComponent, View root) {
            // Array size 2 covers slot 0 and slot 1.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdToIndex));
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                // Any nonzero value, such as the initial -1 or the 1 set by invalidateAll, counts
                // as pending.
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every ID, though no variable is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields are watched, so every change report is ignored.
                return false;
        }
    }

    private CoordinatorMainBinding(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        super(bindingComponent, root, 0, (RelativeLayout) rootWithIds[1]);
        // Slot 0 must be a CoordinatorLayout or the cast fails; its tag is then cleared before
        // setRootTag links this binding to root.
        this.rootLayout12 = (CoordinatorLayout) rootWithIds[0];
        this.rootLayout12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
