/*
 * Binds a section layout rooted in a LinearLayoutCompat, with a title, a see-all control with its
 * label and arrow, and a recycler view: six id-tagged views in all, with no bound expressions. The
 * public constructor maps the tree into seven slots. The private constructor casts each slot for
 * the superclass and keeps slot 0 as the root, then invalidateAll queues a rebind.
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

public class ListSectionBinding extends RecyclerLayoutBinding2 {

    private static final SparseIntArray viewsWithIds;
    private final LinearLayoutCompat rootLayout;
    private long dirtyFlags;

    public ListSectionBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private ListSectionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 5 (ivMoreArrow) is passed first and slot 6 (recyclerView) third. Any change to
        // viewsWithIds has to be mirrored here, or a cast fails.
        super(bindingComponent, view, 0, (ImageView) bindings[5], (LinearLayout) bindings[3], (RecyclerView) bindings[6], (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) bindings[0];
        this.rootLayout = linearLayoutCompat;
        linearLayoutCompat.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override 
    protected void executeBindings() {
        // With no expressions to evaluate, a rebind only resets dirtyFlags to 0, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Ids take slots 1 to 6; slot 0 is left for the root, which mapBindings fills itself.
        sparseIntArray.put(R.id.rlMain, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
        viewsWithIds.put(R.id.llSeeAllBtn, 3);
        viewsWithIds.put(R.id.tvViewMore, 4);
        viewsWithIds.put(R.id.ivMoreArrow, 5);
        viewsWithIds.put(R.id.recyclerView, 6);
    }
}
