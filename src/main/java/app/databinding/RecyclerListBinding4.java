/*
 * Binds a layout holding an app bar, a RecyclerView, a progressBar view and an incNothingtoShow
 * view to AppBarDetailBinding. It keeps two layouts of its own, the root at slot 0 and a content
 * layout at slot 1, and passes slots 2 to 5 to the parent. The rebind cycle only sets and clears a
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class RecyclerListBinding4 extends AppBarDetailBinding  {

    /**
     * IDs start at slot 2; slot 1 has no ID here, so mapBindings must fill it by some means other
     * than an ID.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.incNothingtoShow, 2);
        viewIdToIndex.put(R.id.progressBar, 3);
        viewIdToIndex.put(R.id.appBar, 4);
        viewIdToIndex.put(R.id.recyclerView, 5);
    }

    private final RelativeLayout rootLayout;
    private final RelativeLayout contentLayout;
    /**
     * -1 marks the binding as pending until the first rebind.
     */
    private long dirtyFlags = -1;

    public RecyclerListBinding4(DataBindingComponent bindingComponent, View root) {
            // Six slots: slots 0 and 1 for the two layouts plus four IDs.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdToIndex));
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; no views are bound.
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty, then queues a rebind.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    private RecyclerListBinding4(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        // progressBar and incNothingtoShow are passed as plain View, so any view type works there;
        // the other slots must match their casts.
        super(bindingComponent, root, 0, (MyAppBar) rootWithIds[4], (View) rootWithIds[3], (View) rootWithIds[2], (RecyclerView) rootWithIds[5]);
        this.rootLayout = (RelativeLayout) rootWithIds[0];
        this.rootLayout.setTag(null);
        // If slot 1 were empty, the setTag call below would throw NullPointerException, so the
        // layout must provide that view.
        this.contentLayout = (RelativeLayout) rootWithIds[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
