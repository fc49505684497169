/*
 * Concrete binding for a layout whose relative root holds one MyAppBar. The public constructor
 * collects two slots with mapBindings, the root at 0 and the app bar at 1. The private constructor
 * gives the app bar to the superclass, keeps the root as a field and tags it. The binding starts
 * out dirty and clears its flags on the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class ToolbarBindingImpl extends AppBarBinding3 {
    private static final SparseIntArray idMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        idMap.put(R.id.appBar, 1);
    }

    public ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idMap));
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

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use, so a change
     * made on another thread is seen here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] values) {
        super(bindingComponent, view, 0, (MyAppBar) values[1]);
        rootLayout = (RelativeLayout) values[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
