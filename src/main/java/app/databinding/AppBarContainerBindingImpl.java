/*
 * Concrete binding for the app bar plus frame layout tree. The public constructor maps view ids
 * into a three-slot array, and the private one casts those slots into the parent's fields and
 * schedules a first pass. With no variables or observed fields, each pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class AppBarContainerBindingImpl extends AppBarContainerBinding  {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 0 is kept for the root layout, so ids start at 1; two ids plus the root give the
        // size 3 passed to mapBindings.
        VIEW_IDS.put(R.id.appBar, 1);
        VIEW_IDS.put(R.id.fragmentContainer, 2);
    }
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the first pass;
     * invalidateAll narrows this to bit 0 and executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    // views
    private final RelativeLayout root;

    public AppBarContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }
    private AppBarContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyAppBar) bindings[1]
            , (FrameLayout) bindings[2]
            );
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's lookup tag once mapping has read it, and setRootTag then records this
        // binding on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingIndex) {
        // Nothing here is observed, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
