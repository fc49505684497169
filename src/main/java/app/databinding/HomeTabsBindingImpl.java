/*
 * Binds an inflated layout to typed view fields, with no data variables or expressions.
 * mapBindings fills nine slots. Slot 0 goes to the superclass as a RelativeLayout, and slot 1, the
 * only slot kept here, becomes contentLayout. Both views are untagged before the binding is
 * attached to the root and a rebind is requested. dirtyFlags, held under the binding's lock,
 * records whether that rebind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeTabsBindingImpl extends PlanSelectionBinding {

    private static final SparseIntArray viewIdMap;

    private final RelativeLayout contentLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Ids start at slot 2, because slots 0 and 1 have no id entry and are found through
        // binding tags.
        viewIdMap.put(religious.connect.app.R.id.progressBar, 2);
        viewIdMap.put(religious.connect.app.R.id.nsScrollView, 3);
        viewIdMap.put(religious.connect.app.R.id.llSliderContainer, 4);
        viewIdMap.put(religious.connect.app.R.id.llContinueWatchingContainer, 5);
        viewIdMap.put(religious.connect.app.R.id.gridTabContainerContainer, 6);
        viewIdMap.put(religious.connect.app.R.id.llContainer, 7);
        viewIdMap.put(religious.connect.app.R.id.noRecordFound, 8);
    }

    public HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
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

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private HomeTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 2 is passed as a plain View, so any view type carrying the progressBar id is
        // accepted there.
        super(bindingComponent, root, 0, (GridLayout) views[6], (LinearLayout) views[7], (LinearLayout) views[5], (LinearLayout) views[4], (LinearLayout) views[8], (NestedScrollView) views[3], (View) views[2], (RelativeLayout) views[0]);
        this.contentLayout = (RelativeLayout) views[1];
        this.contentLayout.setTag(null);
        // rootLayout is a superclass field, so this line relies on the super call above having set
        // it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
