/*
 * Binds a tabbed screen layout: a CoordinatorLayout, a LinearLayoutCompat, a TabLayout and a
 * LinearLayout for fragments, all passed to the parent binding, with a RelativeLayout root kept
 * here. There are no expressions, so construction raises the dirty flag and the first
 * executeBindings lowers it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TabbedContainerBinding extends TabbedLayoutBinding {

    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(religious.connect.app.R.id.ccMainContainer, 1);
        sViewIds.put(religious.connect.app.R.id.llMainContainer, 2);
        sViewIds.put(religious.connect.app.R.id.tabLayout, 3);
        sViewIds.put(religious.connect.app.R.id.llFragmentContainer, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TabbedContainerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: the root at 0, then ccMainContainer, llMainContainer, tabLayout and
        // llFragmentContainer at 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private TabbedContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in id-name order: ccMainContainer from 1, llFragmentContainer from 4,
        // llMainContainer from 2 and tabLayout from 3. Each cast checks the view's type, so
        // reading llFragmentContainer from slot 2 would throw a ClassCastException when a
        // LinearLayoutCompat sits there.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }
    // Marks every binding dirty and schedules a rebind.
    public void invalidateAll() {synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // No expressions to evaluate; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Always false, since the 0 passed to the parent registers no observed fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
