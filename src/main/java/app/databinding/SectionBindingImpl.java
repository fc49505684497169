/*
 * Binds an inflated layout to typed view fields, with no data variables or expressions.
 * mapBindings fills seven slots. The superclass takes slots 1 to 6, and the LinearLayoutCompat in
 * slot 0 stays here. Construction then clears that view's tag, attaches the binding to the root
 * and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class SectionBindingImpl extends SectionBinding {

    private static final SparseIntArray viewIdMap;

    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // Ids fill slots 1 to 6. Slot 0 is found through its binding tag.
        viewIdMap.put(R.id.rlMain, 1);
        viewIdMap.put(R.id.tvTitle, 2);
        viewIdMap.put(R.id.llSeeAllBtn, 3);
        viewIdMap.put(R.id.tvViewMore, 4);
        viewIdMap.put(R.id.ivMoreArrow, 5);
        viewIdMap.put(R.id.recyclerView, 6);
    }

    public SectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indices 0 to 6, with recyclerView at 6 as the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, and nothing is stored.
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

    private SectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 0, (ImageView) views[5], (LinearLayout) views[3], (RecyclerView) views[6], (RelativeLayout) views[1], (TextView) views[2], (TextView) views[4]);
        // Slot 0 must be a LinearLayoutCompat, or the cast throws.
        this.rootLayout = (LinearLayoutCompat) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and schedules executeBindings, which only clears it again.
        invalidateAll();
    }
}
