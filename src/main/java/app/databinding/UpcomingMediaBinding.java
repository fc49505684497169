/*
 * Binds a layout with a RelativeLayout root, a progress view, a RecyclerView and a LinearLayout.
 * The public constructor has mapBindings build a four-slot array from the id map. The private
 * constructor gives slots 1 to 3 to the superclass, keeps slot 0, and marks a rebind pending. No
 * data reaches any view, so executeBindings only clears that mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class UpcomingMediaBinding extends ViewRecyclerBinding {

    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.progressBar, 1);
        sViewIds.put(R.id.recViewUpcoming, 2);
        sViewIds.put(R.id.llNoMediaFound, 3);
    }

    private final RelativeLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending, and every read and write of it below holds the
     * instance lock.
     */
    private long mDirtyFlags = -1L;

    public UpcomingMediaBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    private UpcomingMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progressBar slot is cast only to View, so the superclass receives it under the View
        // type. llNoMediaFound, at slot 3, comes first.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (View) bindings[1],
                (RecyclerView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
