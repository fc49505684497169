/*
 * Binds a single-title layout: a RelativeLayout root whose only mapped child is a NameTextView.
 * The two-slot array from mapBindings supplies the root at 0 and the title at 1. The binding keeps
 * one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.NameTextView;

public class NameTitleBinding2 extends NameBinding2 {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.tvTitle, 1);
    }

    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    private NameTitleBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast to NameTextView, so the tvTitle id in the layout must name that view
        // class, or construction throws ClassCastException.
        super(bindingComponent, view, 0, (NameTextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public NameTitleBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndexMap));
    }

    /**
     * Called last in the constructor, after every view field is set, so the first scheduled pass
     * never sees a half-built binding.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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

    @Override
    protected boolean onFieldChange(int localIndex, Object value, int propertyId) {
        return false;
    }
}
