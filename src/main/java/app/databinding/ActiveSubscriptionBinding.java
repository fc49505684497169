/*
 * Binds a layout whose root is a LinearLayoutCompat holding a logo image, a card container and a
 * count text, and hands those three views up to CardTextBinding. The layout has no bound variables
 * or observable fields, so the dirty flag tracks only whether the rebind requested at construction
 * is still pending. invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class ActiveSubscriptionBinding extends CardTextBinding {

    /**
     * Maps each view's resource id to its slot in the array mapBindings fills. Slot 0 holds the
     * root, so the array needs four slots.
     */
    private static final android.util.SparseIntArray viewIds;
    static {
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.ivLogo, 1);
        viewIds.put(R.id.cvCountContainer, 2);
        viewIds.put(R.id.tvActiveSubscriptionCount, 3);
    }
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActiveSubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private ActiveSubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its own parameter order (2 for the card, 1 for the logo, 3
        // for the count text), not in slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // After construction the flag is 1, so hasPendingBindings returns true until
            // executeBindings sets it back to 0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
