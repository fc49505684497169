/*
 * Binds a dialog layout made of a RelativeLayout root and two MaterialButtons. mapBindings fills a
 * three-slot array using the id map below. The private constructor hands the buttons to the
 * superclass, keeps the root, and calls invalidateAll to mark a rebind pending. executeBindings
 * clears that mark without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public class DialogCancelContinueBinding extends CodChargeInfoDialogBinding {

    private static final SparseIntArray sViewIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root,
        // which is why the array size passed to mapBindings is 3.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.btnCancel, 1);
        sViewIds.put(R.id.btnContinue, 2);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public DialogCancelContinueBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as accepted while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    private DialogCancelContinueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
