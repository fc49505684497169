/*
 * Binds a list screen made of a RecyclerView and a no-data container inside a RelativeLayout root.
 * mapBindings fills a three-slot array, and the private constructor passes the container and the
 * list to the superclass in that order. The dirty flag is the only state the binding keeps.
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

public class MediaListBinding2 extends ListContainerBinding {

    /**
     * Guarded by this in every method that reads or writes it.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    /**
     * The list gets slot 1 and the empty-state container slot 2.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recParentMediaView, 1);
        viewIds.put(R.id.llNoDataFound, 2);
    }

    public MediaListBinding2(DataBindingComponent bindingComponent, View rootView) {
        // Size 3 matches the root plus the two ids; a smaller size would leave slot 2 out of
        // range.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                3, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always reports the variable as set, though nothing is kept.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind; the list and the container keep whatever the
            // caller sets on them.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    private MediaListBinding2(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // Slot 2 (the LinearLayout) goes first and slot 1 (the RecyclerView) second, the reverse
        // of viewIds.
        super(bindingComponent, rootView, 0,
                (LinearLayout) o[2], (RecyclerView) o[1]);

        rootLayout = (RelativeLayout) o[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Marks the binding dirty, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }
}
