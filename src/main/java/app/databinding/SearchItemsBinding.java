/*
 * Binds a search-results layout holding one RecyclerView inside a RelativeLayout root. mapBindings
 * fills a two-slot array, the list goes to the superclass and the root stays here. A dirty flag,
 * guarded by this object's lock, records whether invalidateAll has requested a rebind that
 * executeBindings has not yet run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class SearchItemsBinding extends RecyclerBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the list and slot 0 is the root, giving an array size of 2.
        sViewsWithIds.put(R.id.recViewSearchItemsList, 1);
    }

    // views
    private final RelativeLayout rootLayout;

    private long dirtyFlags = -1;

    public SearchItemsBinding(DataBindingComponent objects, View rootView) {
        this(objects, rootView, ViewDataBinding.mapBindings(objects, rootView, 2, null, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since the flag starts at -1
            // and is then set to 1.
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private SearchItemsBinding(DataBindingComponent objects, View root, Object[] bindings) {
        super(objects, root, 0
                , (RecyclerView) bindings[1]
        );
        // views
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
