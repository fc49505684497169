/*
 * Collects five views from a layout with a RelativeLayout root, casts each to its widget type and
 * hands them to the CreatePlaylistSheetBinding constructor, keeping the root in mRootView. The
 * public constructor finds the views with mapBindings and passes the array to the private one,
 * which ends with invalidateAll. One dirty flag links the other methods: invalidateAll sets it and
 * requests a rebind, executeBindings clears it without changing any view, and hasPendingBindings
 * reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class CreatePlaylistBindingImpl extends CreatePlaylistSheetBinding {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.tvTitle, 1);
        sViewIndexById.put(R.id.ivCloseBtn, 2);
        sViewIndexById.put(R.id.tilPlaylistName, 3);
        sViewIndexById.put(R.id.etPlayListName, 4);
        sViewIndexById.put(R.id.btnCreate, 5);
    }
    private final RelativeLayout mRootView;

    /**
     * Starts at -1, with all bits set, so a rebind counts as pending from construction on.
     */
    private long mDirtyFlags = -1L;

    public CreatePlaylistBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 6 covers the five mapped ids in slots 1 to 5, plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewIndexById));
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

    private CreatePlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order, so slot 5 is passed
        // first.
        super(bindingComponent, root, 0
            , (religious.connect.app.plugins.MyButton) bindings[5]
            , (religious.connect.app.plugins.CTextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (religious.connect.app.plugins.CTextInputLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
