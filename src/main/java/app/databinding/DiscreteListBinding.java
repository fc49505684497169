/*
 * Binds a layout made of a root RelativeLayout and one DiscreteScrollView. mapBindings collects
 * them into a two-slot array, and the private constructor hands both to the superclass. A dirty
 * flag tracks pending rebinds, with no variables or observed fields involved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import religious.connect.app.R;

public class DiscreteListBinding extends FlauntSliderViewBinding {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The scroll view takes slot 1 and the root takes slot 0, so the array size is 2.
        sViewsWithIds.put(R.id.discreteScrollView, 1);
    }

    private long dirtyFlags = -1;

    public DiscreteListBinding(DataBindingComponent objects, View rootView) {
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
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    private DiscreteListBinding(DataBindingComponent objects, View root, Object[] bindings) {
        super(objects, root, 0
                , (DiscreteScrollView) bindings[1]
                , (RelativeLayout) bindings[0]
        );
        // views
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
