/*
 * Binds a media-list layout that has no data variables. mapBindings fills six slots, with slot 0
 * as the root. The five id-mapped views go to the RecyclerListBinding base: three LinearLayouts, a
 * progress view and a RecyclerView. The only state is mDirtyFlags, which invalidateAll sets and
 * executeBindings clears.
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

public class MediaListBinding extends RecyclerListBinding {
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
        // Returns true for any id, yet nothing is stored, because there is no variable field.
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

    public MediaListBinding(DataBindingComponent component, View view) {
        // Six slots hold the root at index 0 and the five id-mapped views at indices 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private MediaListBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments are in the base's parameter order: slots 3, 5 and 2 are the LinearLayouts,
        // slot 1 (progressBar) is passed as a plain View, and slot 4 is the RecyclerView.
        super(component, view, 0, (LinearLayout)bindings[3], (LinearLayout)bindings[5], (LinearLayout)bindings[2], (View)bindings[1], (RecyclerView)bindings[4]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Runs last, so the first rebind is requested only after the views and root tag are in
        // place.
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Each index must stay below 6. If a layout lacks one of these ids, its slot is left null,
        // and the base receives null.
        sparseIntArray.put(R.id.progressBar, 1);
        sparseIntArray.put(R.id.llRecycleView, 2);
        sparseIntArray.put(R.id.llAdsContainer1, 3);
        sparseIntArray.put(R.id.recViewUpcoming, 4);
        sparseIntArray.put(R.id.llNoMediaFound, 5);
        sViewsWithIds = sparseIntArray;
    }
}
