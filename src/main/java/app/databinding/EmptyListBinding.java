/*
 * Binds an empty-list screen layout that has no data variables. mapBindings fills seven slots:
 * five views found through sViewsWithIds, plus RelativeLayouts in slots 0 and 1 that are not in
 * the id map. Slot 0 and the id-mapped views go to the ScrollContentBinding base, and slot 1 is
 * kept as rootLayout. invalidateAll and executeBindings only set and clear mDirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class EmptyListBinding extends ScrollContentBinding {
    private static final SparseIntArray sViewsWithIds;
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

    public EmptyListBinding(DataBindingComponent component, View view) {
        // The array size of 7 covers the two unmapped layouts in slots 0 and 1 plus the id-mapped
        // indices 2 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private EmptyListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView)bindings[3], (LinearLayout)bindings[5], (LinearLayout)bindings[6], (NestedScrollView)bindings[4], (View)bindings[2], (RelativeLayout)bindings[0]);
        // Slots 0 and 1 are absent from sViewsWithIds, so mapBindings can place them only by their
        // tags. Both must be present, because setTag is called on rootLayout and on the base's
        // layoutRoot right after.
        this.rootLayout = (RelativeLayout)bindings[1];
        this.rootLayout.setTag((Object)null);
        this.layoutRoot.setTag((Object)null);
        this.setRootTag(view);
        // This runs last, so the first rebind is requested only after every view is captured and
        // the tags are reset.
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Indices start at 2 because slots 0 and 1 belong to the two tag-placed layouts.
        // progressBar here reaches the base as a plain View.
        sparseIntArray.put(R.id.progressBar, 2);
        sparseIntArray.put(R.id.ivBackPoster, 3);
        sparseIntArray.put(R.id.nsScrollView, 4);
        sparseIntArray.put(R.id.llContainer, 5);
        sparseIntArray.put(R.id.noRecordFound, 6);
        sViewsWithIds = sparseIntArray;
    }
}
