/*
 * Binds a layout with a RelativeLayout root holding a Spinner, a RecyclerView, a ProgressBar and a
 * LinearLayout. mapBindings fills a five-slot array from the id map. The private constructor
 * passes slots 1 to 4 to the superclass in reverse slot order, stores the root, and requests a
 * rebind. With no variables or observable fields, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class SubscriptionListBinding2 extends SpinnerListBinding2 {

    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.spinDate, 1);
        sViewIds.put(R.id.rvSubscription, 2);
        sViewIds.put(R.id.progressBar, 3);
        sViewIds.put(R.id.llNoRecordFound, 4);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SubscriptionListBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets a nonzero flag so that hasPendingBindings reports true. requestRebind then
            // schedules executeBindings, which zeroes the flag again.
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

    private SubscriptionListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 4, 3, 2, 1, so the LinearLayout parameter receives
        // llNoRecordFound and the Spinner parameter receives spinDate.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (ProgressBar) bindings[3],
                (RecyclerView) bindings[2], (Spinner) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
