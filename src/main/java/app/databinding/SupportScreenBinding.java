/*
 * Binds a screen whose only id-located view is a FragmentContainerView, passed to
 * FragmentHostBinding under a ConstraintLayout root. No values are bound, so the dirty flag only
 * shows whether the first pass, scheduled by the constructor, has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class SupportScreenBinding extends FragmentHostBinding {
    
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    public SupportScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 for the root and slot 1 for the container listed in viewIdMap.
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.support_screen_nav_host_fragment, 1);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since nothing is bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private SupportScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0

, (androidx.fragment.app.FragmentContainerView) bindings[1]
        );
        // The root must be a ConstraintLayout, or this cast fails when the binding is created.
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag before setRootTag records this binding on the root view.
        rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
    }

}
