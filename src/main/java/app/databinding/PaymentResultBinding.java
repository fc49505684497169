/*
 * Binds a payment result dialog layout that has no data variables. mapBindings fills 15 slots. The
 * fourteen id-mapped views go to the PaymentStatusDialogBinding base: a Lottie animation, title
 * and message texts, order, date and amount rows, and success and failure button containers. Slot
 * 0 is kept as rootLayout. mDirtyFlags is the only local state: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public class PaymentResultBinding extends PaymentStatusDialogBinding {
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 so hasPendingBindings is true before any rebind has run.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Called outside the synchronized block, after the flag is set. It schedules the
        // executeBindings call that resets the flag.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value, because there is no variable field.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public PaymentResultBinding(DataBindingComponent component, View view) {
        // 15 slots: index 0 for the root and indices 1 to 14 from sViewsWithIds.
        this(component, view, ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds));
    }

    private PaymentResultBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The three buttons come from slots 11, 12 and 14: dismiss, raise support ticket and OK.
        super(component, view, 0, (MaterialButton)bindings[11], (MaterialButton)bindings[12], (MaterialButton)bindings[14], (LinearLayout)bindings[8], (LinearLayout)bindings[10], (LinearLayout)bindings[4], (LinearLayout)bindings[13], (LinearLayout)bindings[6], (LottieAnimationView)bindings[1], (TextView)bindings[5], (TextView)bindings[3], (TextView)bindings[9], (TextView)bindings[2], (TextView)bindings[7]);
        // Slot 0 is the root, which is not in the id map. Its tag is cleared next, so it must be
        // present.
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(view);
        // Runs last, so the rebind is requested only after the views and tags are set.
        this.invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Each container index sits just before the views it holds: llOrderIDContainer is 4 and
        // tvOrderID is 5, and llAmountContainer is 8 and tvAmount is 9. Every index must stay
        // below 15.
        sparseIntArray.put(religious.connect.app.R.id.lottieAnimation, 1);
        sparseIntArray.put(religious.connect.app.R.id.tvTitle, 2);
        sparseIntArray.put(religious.connect.app.R.id.tvMessage, 3);
        sparseIntArray.put(religious.connect.app.R.id.llOrderIDContainer, 4);
        sparseIntArray.put(religious.connect.app.R.id.tvOrderID, 5);
        sparseIntArray.put(religious.connect.app.R.id.llTransactionDateContainer, 6);
        sparseIntArray.put(religious.connect.app.R.id.tvTransactionDate, 7);
        sparseIntArray.put(religious.connect.app.R.id.llAmountContainer, 8);
        sparseIntArray.put(religious.connect.app.R.id.tvAmount, 9);
        sparseIntArray.put(religious.connect.app.R.id.llFailedActionButtonContainer, 10);
        sparseIntArray.put(religious.connect.app.R.id.btnDismiss, 11);
        sparseIntArray.put(religious.connect.app.R.id.btnRaiseSupportTicket, 12);
        sparseIntArray.put(religious.connect.app.R.id.llSuccessActionButtonContainer, 13);
        sparseIntArray.put(religious.connect.app.R.id.btnOK, 14);
        sViewsWithIds = sparseIntArray;
    }
}
