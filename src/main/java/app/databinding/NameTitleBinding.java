/*
 * Binds a layout with a RelativeLayout root and one mapped view, a NameTextView under the tvTitle
 * id, which it passes to the parent binding. No variables or expressions exist, so the dirty flag
 * set on construction is the only state, and a rebind just clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NameTitleBinding extends NameBinding {

    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(religious.connect.app.R.id.tvTitle, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public NameTitleBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Size 2 covers slot 0 for the root and slot 1 for tvTitle.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIds));
    }
    private NameTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (religious.connect.app.plugins.NameTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    // Marks every binding dirty and schedules a rebind.
    public void invalidateAll() {synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // No expressions to evaluate; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings take, so it sees 1
     * between an invalidate and the next rebind and 0 after it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
