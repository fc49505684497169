/*
 * Gives the LyricsListItemBinding constructor its single TextView, found by id in a layout whose
 * root is a LinearLayout. The public constructor collects the views with mapBindings, and the
 * private one casts them, keeps the root and calls invalidateAll. A dirty flag, set there and
 * cleared by executeBindings, is the only state that changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class SimpleTextBindingImpl extends LyricsListItemBinding {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.tvText, 1);
    }
    private final LinearLayout mRootView;

    private long mDirtyFlags = -1L;

    public SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: tvText in slot 1 and the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewIndexById));
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    private SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Unlike a RelativeLayout root, this root is cast to LinearLayout; a layout with any other
        // root type would make this cast throw.
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
