/*
 * Holds no variables or expressions, so its whole life cycle is mapping the views once, passing
 * them to AppBarListBinding3, and running a bind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.plugins.MyAppBar;

import religious.connect.app.R;

/**
 * Concrete binding for layout activity_notification: the root is slot 0 and the views of
 * AppBarListBinding3 take slots 1 to 7, found by id. NotificationActivity reads it as
 * AppBarListBinding3.
 */
public class HistoryBinding extends AppBarListBinding3 {

    /**
     * Id-to-slot table for mapBindings; the slot numbers must match the indexes read in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.cardView, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    private final RelativeLayout mboundView0;

    public HistoryBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private HistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects at that position, from the
        // app bar at 1 to the recycler view at 7; no observable fields are registered.
        super(bindingComponent, root, 0
            , (MyAppBar) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ProgressBar) bindings[6]
            , (RecyclerView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit suffices, since the layout has no expressions to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs and zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change events never require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing the flag completes the bind.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor overwrites it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
