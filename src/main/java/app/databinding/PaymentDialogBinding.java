/*
 * Binds a payment dialog: a RelativeLayout root wrapping an inner container with a close button,
 * logo, status, payable amount, description and a gateways container. Views are mapped by id into
 * an eight-slot array and passed to the superclass grouped by type rather than in slot order. The
 * class then only tracks a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PaymentDialogBinding extends ItemCardBinding {

    private static final SparseIntArray viewIdIndexMap;

    // View ids mapped to their index in the bound views array
    static {
        viewIdIndexMap = new SparseIntArray();
        // Slot 1 is the inner container whose id is rootView; the actual root is slot 0, kept in
        // rootLayout.
        viewIdIndexMap.put(R.id.rootView, 1);
        viewIdIndexMap.put(R.id.ivCloseButton, 2);
        viewIdIndexMap.put(R.id.ivLogo, 3);
        viewIdIndexMap.put(R.id.tvCurrentStatus, 4);
        viewIdIndexMap.put(R.id.tvPayableAmount, 5);
        viewIdIndexMap.put(R.id.tvDescription, 6);
        viewIdIndexMap.put(R.id.llPaymentGatewaysContainer, 7);
    }

    private long dirtyFlags;
    private final RelativeLayout rootLayout;

    private PaymentDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The TextViews go in as slots 4, 6, 5 (status, description, then amount), matching the
        // superclass order rather than the layout order.
        super(bindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[7], (RelativeLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to place this view in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public PaymentDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIdIndexMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localIndex, Object value, int propertyId) {
        return false;
    }
}
