/*
 * Binds a subscription list layout rooted in a RelativeLayout and passes a date spinner, a
 * recycler list, a progress bar and a no-record layout to SpinnerListBinding. The views are
 * located in one scan of the root, and construction then attaches the binding to the root and
 * requests a rebind. No variable or observable field is stored, so every rebind only clears the
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import religious.connect.app.R;

public class SubscriptionListBinding extends SpinnerListBinding  {

    private static final SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spinDate, 1);
        sViewsWithIds.put(R.id.rvSubscription, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.llNoRecordFound, 4);
    }
    // views
    private final RelativeLayout mboundView0;

    public SubscriptionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots with the root at 0. R.id.spinDate maps to 1, so bindings[1] becomes the
        // Spinner argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SubscriptionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass parameter order, which here runs in reverse: 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.Spinner) bindings[1]
            );
        // view binding fields
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag to zero makes hasPendingBindings false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
