/*
 * Binds a one-label header layout: mapBindings fills two slots, the root RelativeLayout in 0 and
 * tvType in 1, and both go to ItemHeaderBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class TypeLabelBinding extends ItemHeaderBinding {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvType, 1);
    }

    /**
     * Same scheme as the other bindings: -1 until the first pass, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public TypeLabelBinding(DataBindingComponent bindingScope, View root) {
        this(bindingScope, root, ViewDataBinding.mapBindings(bindingScope, root, 2, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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

    private TypeLabelBinding(DataBindingComponent bindingScope, View root, Object[] views) {
        // Slot 0, the root RelativeLayout, is passed first and slot 1, the TextView for tvType,
        // second.
        super(bindingScope, root, 0,
                (RelativeLayout) views[0],
                (TextView) views[1]);
        // No local root field exists here; the tag is cleared on container, a field inherited from
        // ItemHeaderBinding.
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
