/*
 * Concrete binding on RecyclerRootBinding for a layout that is a LinearLayoutCompat wrapping one
 * RecyclerView. The constructor maps the tree into two slots, gives slot 1 to the superclass,
 * keeps slot 0 as the root, tags it and calls invalidateAll. No variables exist, so
 * executeBindings only clears the dirty flag that hasPendingBindings reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class RecyclerViewBinding extends RecyclerRootBinding {

    // view id -> index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.recyclerView, 1);
    }

    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L; // 0xFFFFFFFFFFFFFFFF

    public RecyclerViewBinding(androidx.databinding.DataBindingComponent component, View root) {
        // Two slots: 0 for the root, 1 for R.id.recyclerView from VIEW_IDS.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, VIEW_IDS));
    }

    private RecyclerViewBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (RecyclerView) bindings[1]
        );

        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under this binding's lock, the same lock that hasPendingBindings and
            // executeBindings take.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and dropped.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
