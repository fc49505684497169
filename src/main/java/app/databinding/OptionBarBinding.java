/*
 * Binds an option bar layout that has no data variables. mapBindings fills three slots: the root
 * RelativeLayout in slot 0, which is kept as rootLayout, and a MyAppBar and a LinearLayout in
 * slots 1 and 2. Those two go to the DarshanTypeSheetBinding base. mDirtyFlags is set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class OptionBarBinding extends DarshanTypeSheetBinding {
    private static final SparseIntArray sViewsWithIds;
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
        // Always false, so no observed-field change ever triggers a rebind.
        return false;
    }

    public OptionBarBinding(DataBindingComponent component, View view) {
        // Three slots: the root plus the two id-mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private OptionBarBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Unlike most of these bindings, the arguments here match slot order: slot 1, then slot 2.
        super(component, view, 0, (MyAppBar)bindings[1], (LinearLayout)bindings[2]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // The root's tag is cleared before setRootTag runs, and slot 0 must be present because it
        // is dereferenced directly.
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Both indices must stay below 3, the array size given to mapBindings.
        sparseIntArray.put(R.id.appbar, 1);
        sparseIntArray.put(R.id.llOptionContainer, 2);
        sViewsWithIds = sparseIntArray;
    }
}
