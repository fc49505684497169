/*
 * Wraps the round-image card layout, which has one named view besides its root. Construction maps
 * that id to slot 1, casts the view and passes it to CircleAvatarBinding, then tags the root and
 * marks the binding dirty. Later calls only move the dirty flag between 1 and 0; nothing is copied
 * into the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import religious.connect.app.R;

/**
 * Concrete binding for layout adapter_centered_zoom_recview_ppv_layout: the root is slot 0 and the
 * views of CircleAvatarBinding take slots 1 to 1, found by id. A round image card.
 */
public class PriceCardBinding extends CircleAvatarBinding {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The only entry in the table. A view with this id that is not a CircleImageView fails the
        // cast in the constructor with a ClassCastException.
        sViewsWithIds.put(R.id.avatarImage, 1);
    }
    private final RelativeLayout mboundView0;

    public PriceCardBinding(DataBindingComponent bindingComponent, View root) {
        // Size 2 holds slot 0, the root, and slot 1, the image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private PriceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, whether it is the initial all-ones value or 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate; clearing the flag completes the bind.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
