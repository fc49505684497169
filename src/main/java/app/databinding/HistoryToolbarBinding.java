/*
 * Binds the history toolbar layout to the fields of ToolbarBlurBinding. mapBindings collects eight
 * views, the seven ids in the table plus the root CoordinatorLayout in slot 0, and the private
 * constructor casts each slot to the type its parent field holds. With no variables or observed
 * fields, the binding's only state is one dirty flag guarded by the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import eightbitlab.com.blurview.BlurView;

import religious.connect.app.R;

public class HistoryToolbarBinding extends ToolbarBlurBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.appbar, 1);
        viewIds.put(R.id.blurViewAppBar, 2);
        viewIds.put(R.id.collapsingToolbar, 3);
        viewIds.put(R.id.ivBackBtn, 4);
        viewIds.put(R.id.tvToolBarTitle, 5);
        viewIds.put(R.id.tvremoveHistory, 6);
        viewIds.put(R.id.rlContainer, 7);
    }

    private final CoordinatorLayout rootLayout;
    /**
     * Read and written only inside synchronized blocks, so invalidateAll on one thread and
     * executeBindings on another see one value.
     */
    private long dirtyFlags = -1L;

    public HistoryToolbarBinding(DataBindingComponent bindingScope, View root) {
        this(bindingScope, root, ViewDataBinding.mapBindings(bindingScope, root, 8, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and its value ignored, since the layout binds nothing.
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object value, int index) {
        return false;
    }

    private HistoryToolbarBinding(DataBindingComponent bindingScope, View root, Object[] views) {
        // The tvremoveHistory slot, 6, is passed as a LinearLayout, so the cast throws unless that
        // view in the layout is one.
        super(bindingScope, root, 0,
                (AppBarLayout) views[1],
                (BlurView) views[2],
                (CollapsingToolbarLayout) views[3],
                (ImageView) views[4],
                (RelativeLayout) views[7],
                (TextView) views[5],
                (LinearLayout) views[6]);
        rootLayout = (CoordinatorLayout) views[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
