/*
 * Binds a calendar-day layout that has no data variables. The public constructor has mapBindings
 * fill six view slots. It passes the five id-mapped views to the UViewPanelBinding base and keeps
 * slot 0 as the root. The only state is mDirtyFlags: invalidateAll sets it and requests a rebind,
 * and executeBindings just clears it. After the first pass, hasPendingBindings therefore reports
 * false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.UView;

public class CalendarDayBinding extends UViewPanelBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (all bits set), so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because this class has no variable field to
        // assign.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public CalendarDayBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private CalendarDayBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 1
        // comes first, then slots 4, 5, 3 and 2.
        super(component, view, 0, (UView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[3], (UView)bindings[2]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Each index must stay below the array size of 6 given to mapBindings. Index 0 is left for
        // the root view, which is not located through this id map.
        sparseIntArray.put(R.id.selectedBg, 1);
        sparseIntArray.put(R.id.unSelectedBg, 2);
        sparseIntArray.put(R.id.tvMonth, 3);
        sparseIntArray.put(R.id.tvDate, 4);
        sparseIntArray.put(R.id.tvDay, 5);
        sViewsWithIds = sparseIntArray;
    }
}
