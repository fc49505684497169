/*
 * Binds a RelativeLayout root holding one type label, and passes both views to
 * RelativeTextBinding. It keeps no root field of its own and instead clears the tag through
 * rootLayout, which is not declared in this class. Rebinding only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class TypeItemBinding extends RelativeTextBinding {

    private static final SparseIntArray viewIdIndex = new SparseIntArray();

    private long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.tvType, 1);
    }

    public TypeItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and tvType at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    private TypeItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[1]
        );

        // rootLayout is not declared in this class, so it comes from RelativeTextBinding. Clearing
        // its tag removes the marker that mapBindings used.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }


}
