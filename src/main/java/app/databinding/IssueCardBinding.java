/*
 * Binds an issue-card layout: mapBindings gathers the root ConstraintLayout, the image container
 * card, the icon and the title into a four-slot array. The private constructor casts the three
 * id-bearing slots into the superclass fields and keeps the root here. invalidateAll,
 * executeBindings and hasPendingBindings share one dirty flag under this object's lock, and no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.CCardView;

public class IssueCardBinding extends CardImageBinding4 {

    // View ids mapped to their index in the bindings array
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.llImageContainer, 1);
        sViewsWithIds.put(R.id.ivIcon, 2);
        sViewsWithIds.put(R.id.tvIssueTitle, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Any nonzero value means a rebind is pending. The constructor's closing invalidateAll sets it
     * to 1, and the next executeBindings drops it to 0.
     */
    private long dirtyFlags = -1;

    public IssueCardBinding(DataBindingComponent objects, View rootView) {
        this(objects, rootView, ViewDataBinding.mapBindings(objects, rootView, 4, null, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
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
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private IssueCardBinding(DataBindingComponent objects, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so slot 2
        // (ivIcon) comes before slot 1 (llImageContainer).
        super(objects, root, 0
                , (ImageView) bindings[2]
                , (CCardView) bindings[1]
                , (TextView) bindings[3]
        );
        // views
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
