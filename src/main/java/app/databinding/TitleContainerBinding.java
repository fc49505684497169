/*
 * Binds a layout with a title TextView and a LinearLayout container under a RelativeLayout root,
 * passing both views to the parent binding. It has no variables, so the only state is the dirty
 * flag that construction sets and a rebind clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TitleContainerBinding extends TitleWithContainerBinding {

    private static final android.util.SparseIntArray sViewIds;
    static {
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(religious.connect.app.R.id.tvTitle, 1);
        sViewIds.put(religious.connect.app.R.id.llContainer, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public TitleContainerBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three slots: the root at 0, tvTitle at 1, llContainer at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }
    private TitleContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container from slot 2 precedes the title from slot 1 because the arguments follow
        // id-name order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after its layout tag was cleared, so the library
        // can find the binding from the view later.
        setRootTag(root);

        invalidateAll();
    }
    // Marks every binding dirty and schedules a rebind.
    public void invalidateAll() {synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // No expressions to evaluate; only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
