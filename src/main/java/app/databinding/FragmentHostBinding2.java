/*
 * Binds a layout whose only id-located view is a FrameLayout, passed to PodcastLandingBinding,
 * under a RelativeLayout root. Nothing is bound to data, so the dirty flag only tracks whether the
 * first rebind requested by the constructor has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class FragmentHostBinding2 extends PodcastLandingBinding {
    
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1L;

    public FragmentHostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 for the root and slot 1 for the container listed in viewIdMap.
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.fragmentContainer, 1);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing, as there are no bound values.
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
        // Clearing the flag is all a pass does; there are no views to update.
        synchronized (this) {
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

    private FragmentHostBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        super(bindingComponent, root, 0

, (android.widget.FrameLayout) bindings[1]
        );
        // The root of this layout must be a RelativeLayout, or this cast fails when the binding is
        // created.
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
    }

}
