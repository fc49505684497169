/*
 * Binds the payment subscription screen, whose views carry no data expressions. mapBindings fills
 * an 11-slot array from the id table, the private constructor hands slots 1–10 to
 * ProfileCardBinding3 and keeps slot 0 as the ConstraintLayout root, and the dirty flag only
 * tracks whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public class PaymentSubscriptionBinding extends ProfileCardBinding3  {

    /**
     * Ids take slots 1–10 because slot 0 holds the root. Together they give the count of 11 passed
     * to mapBindings.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static { viewIds.put(R.id.progressBar, 1);
        viewIds.put(R.id.ivPaytmLogo, 2);
        viewIds.put(R.id.tvCurrencySymbol, 3);
        viewIds.put(R.id.tvPrice, 4);
        viewIds.put(R.id.tvCurrencyCode, 5);
        viewIds.put(R.id.tvSubscriptionDetails, 6);
        viewIds.put(R.id.llQrcodeContainer, 7);
        viewIds.put(R.id.ivQrCode, 8);
        viewIds.put(R.id.tvTimer, 9);
        viewIds.put(R.id.btnCancel, 10);
    }

    private final ConstraintLayout mRootView;
    private long mDirtyFlags = -1L;
    public PaymentSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as handled while storing nothing, since there are no variable
        // fields.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a local field count of 0, so every call returns false.
        return false;
    }


    private PaymentSubscriptionBinding(DataBindingComponent bindingComponent, View root, Object[] viewBindings) {
        // Each of slots 1–10 appears exactly once, in the superclass's parameter order rather than
        // slot order.
        super(bindingComponent, root, 0, (MaterialButton) viewBindings[10], (ImageView) viewBindings[2], (ImageView) viewBindings[8], (LinearLayout) viewBindings[7], (View) viewBindings[1], (TextView) viewBindings[5], (TextView) viewBindings[3], (TextView) viewBindings[4], (TextView) viewBindings[6], (TextView) viewBindings[9]);

        // The root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.mRootView = (ConstraintLayout) viewBindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);

        // Called last, after the root is tagged, to request the first pass.
        invalidateAll();
    }

}
