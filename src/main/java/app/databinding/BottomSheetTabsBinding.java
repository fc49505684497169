/*
 * Binds a layout whose root is a CoordinatorLayout holding a bottom sheet, a tab line, a tab
 * layout and a recycler view, and hands those four views to MusicPlayerFooterBinding. The public
 * constructor scans the root once through mapBindings, and the private one casts each slot, passes
 * it up, tags the root and marks the binding dirty. No variable is stored, so a rebind only clears
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import religious.connect.app.R;
import religious.connect.app.nui2.music.plugins.NonUserScrollRecyclerView;
import religious.connect.app.plugins.UView;

public class BottomSheetTabsBinding extends MusicPlayerFooterBinding  {

    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the four ids take slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomSheet, 1);
        sViewsWithIds.put(R.id.tabLine, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.recView, 4);
    }
    // views
    private final CoordinatorLayout mboundView0;

    public BottomSheetTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus four ids, and null means there are no included layouts. For
        // example, R.id.recView lands in slot 4, which becomes the NonUserScrollRecyclerView
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BottomSheetTabsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (UView) bindings[1]
            , (NonUserScrollRecyclerView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[2]
            );
        // view binding fields
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The field initializer set every bit before this body ran, and this narrows it to one
            // bit, which hasPendingBindings still counts as pending until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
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
