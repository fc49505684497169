/*
 * Binds an inflated layout to typed view fields and evaluates no data expressions. The public
 * constructor scans six slots with mapBindings. The private constructor passes slots 1 to 5 to the
 * superclass and keeps the RelativeLayout from slot 0. It then clears that view's tag, attaches
 * the binding to the root and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class HomeTypeBindingImpl extends RecyclerHeaderBinding2 {

    private static final SparseIntArray viewIdMap;

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.viewTop, 1);
        viewIdMap.put(R.id.tvHomeType, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.ivCloseIcon, 4);
        viewIdMap.put(R.id.view, 5);
    }

    public HomeTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots match indices 0 to 5, the highest being view at 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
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
            // Clearing the flag to 0 under the lock makes hasPendingBindings false until the next
            // invalidateAll.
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

    private HomeTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 1 and 5 go in as plain Views. Slot 4 must be an ImageView and slot 3 a
        // RecyclerView, or the cast throws.
        super(bindingComponent, root, 0, (ImageView) views[4], (RecyclerView) views[3], (TextView) views[2], (View) views[5], (View) views[1]);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
