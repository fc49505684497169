/*
 * Concrete binding for a layout with a relative root and one title text. mapBindings returns two
 * slots, the root at 0 and tvTitle at 1. The private constructor hands the text to the superclass,
 * keeps the root, tags it and marks the binding dirty. A rebind only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class TitleBindingImpl extends MessageBinding {
    private static final SparseIntArray idMap = new SparseIntArray();
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        idMap.put(R.id.tvTitle, 1);
    }

    public TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for every id but keeps nothing, so a value set here never reaches a view.
     */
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
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * No fields are observed (localFieldCount is 0), so a field change never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    private TitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] values) {
        super(bindingComponent, view, 0, (TextView) values[1]);
        rootLayout = (RelativeLayout) values[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
