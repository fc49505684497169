/*
 * Binds a section layout to RecyclerListBinding5: a header row with a title, a see-all layout with
 * its text and arrow, and a recycler view. It has no variables or observable fields, so its single
 * dirty flag records only whether the rebind requested at construction is still pending.
 * invalidateAll sets the flag, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class HomeSectionBinding extends RecyclerListBinding5 {

    /**
     * Maps resource ids to slot indices. Slot 0 holds the LinearLayoutCompat root, which is why
     * mapBindings is asked for seven slots.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.rlMain, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.llSeeAllBtn, 3);
        viewIds.put(R.id.tvViewMore, 4);
        viewIds.put(R.id.ivMoreArrow, 5);
        viewIds.put(R.id.recyclerView, 6);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public HomeSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }
    private HomeSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order: 5 for the arrow
        // image, 3 for the see-all layout, 6 for the recycler, 1 for the header row, 2 for the
        // title and 4 for the view-more text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can later find it
        // from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports success for any variable id without storing anything, since this binding keeps no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
