/*
 * Binds a simple app bar layout that has no data variables. mapBindings fills four slots: the root
 * RelativeLayout in slot 0, kept as rootLayout, plus an app bar RelativeLayout, a title TextView
 * and a back ImageView for the ImageRowBinding base. mDirtyFlags is set by invalidateAll, cleared
 * by executeBindings and read by hasPendingBindings.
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

public class SimpleAppBarBinding extends ImageRowBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 leaves the binding pending until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change triggers a rebind.
        return false;
    }

    public SimpleAppBarBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private SimpleAppBarBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The order follows the base constructor: slot 1, then the ImageView from slot 3, then the
        // TextView from slot 2.
        super(component, view, 0, (RelativeLayout)bindings[1], (ImageView)bindings[3], (TextView)bindings[2]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Slot 0 must exist, because its tag is cleared here directly.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // All three indices must stay below 4, the size passed to mapBindings.
        sparseIntArray.put(R.id.appBar, 1);
        sparseIntArray.put(R.id.tvTitle, 2);
        sparseIntArray.put(R.id.ivBackBtn, 3);
        sViewsWithIds = sparseIntArray;
    }
}
