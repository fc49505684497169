/*
 * Binds a list layout: a ConstraintLayout root with a RecyclerView and an EmptyView. mapBindings
 * returns a three-slot array with the root at 0, the list at 1 and the empty view at 2. The empty
 * view is passed to the superclass first, and the binding keeps only a dirty flag for the rebind
 * lifecycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;
import religious.connect.app.plugins.EmptyView;

public class RecyclerEmptyBinding extends UpNextBinding {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.recView, 1);
        viewIdIndexMap.put(R.id.emptyView, 2);
    }

    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    private RecyclerEmptyBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // EmptyView is cast from slot 2, so the emptyView id must name that class in the layout.
        super(bindingComponent, view, 0, (EmptyView) bindings[2], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public RecyclerEmptyBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndexMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules the rebind after the flag is set; the pass itself only clears the flag again.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false because no observable field is attached to this binding.
     */
    @Override
    protected boolean onFieldChange(int localIndex, Object value, int propertyId) {
        return false;
    }
}
