/*
 * Concrete AppBarBinding that locates its views once and tracks a single dirty flag. The
 * constructor fills slots through mapBindings, passes them to the base constructor, then marks
 * itself dirty and requests a rebind. executeBindings only clears the flag, which
 * hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class AppBarBindingImpl extends AppBarBinding  {

    /**
     * Maps a view id to its slot index; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 1);
        sViewsWithIds.put(R.id.rlAppBar, 2);
        sViewsWithIds.put(R.id.ivBackBtn, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    private final RelativeLayout root;

    public AppBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AppBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (ivBackBtn) becomes backButton and slot 1 becomes mainContainer, so slot order
        // differs from argument order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Links this binding to the passed root view, after the root's plain tag has been cleared.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Leaves hasPendingBindings returning false until the next invalidateAll.
                mDirtyFlags = 0x0L;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
