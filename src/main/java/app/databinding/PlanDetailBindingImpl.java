/*
 * Binds a layout whose root is a RelativeLayout as a FilterBinding: a static table gives twelve
 * view ids slots 1 to 12, and the constructor walks the root into a thirteen-slot array and passes
 * the views, cast to buttons, linear layouts, a spinner and text views, to FilterBinding's
 * constructor. With no variables or observed fields, the only state is one dirty bit that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.view.View;

public class PlanDetailBindingImpl extends FilterBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(religious.connect.app.R.id.tvTitle, 1);
        sViewsWithIds.put(religious.connect.app.R.id.tvDescription, 2);
        sViewsWithIds.put(religious.connect.app.R.id.tvDuration, 3);
        sViewsWithIds.put(religious.connect.app.R.id.llPriceContainer, 4);
        sViewsWithIds.put(religious.connect.app.R.id.tvPlanPrice, 5);
        sViewsWithIds.put(religious.connect.app.R.id.tvListedCurrencyCode, 6);
        sViewsWithIds.put(religious.connect.app.R.id.tvBasePrice, 7);
        sViewsWithIds.put(religious.connect.app.R.id.tvBasePriceCurrencyCode, 8);
        sViewsWithIds.put(religious.connect.app.R.id.llfeaturesContainer, 9);
        sViewsWithIds.put(religious.connect.app.R.id.spinnerAges, 10);
        sViewsWithIds.put(religious.connect.app.R.id.btnCancel, 11);
        sViewsWithIds.put(religious.connect.app.R.id.btnBuy, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public PlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Example: R.id.btnBuy maps to 12, so that view arrives as bindings[12], the first view
        // handed to FilterBinding below; slot 0 holds the root, hence size 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private PlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match FilterBinding's parameters: buttons from slots 12 and 11 first, text
        // views last ending with slot 1; a wrong type throws ClassCastException, while a wrong
        // slot of the same type binds the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root RelativeLayout; its plain tag is cleared before setRootTag links this
        // binding to root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits initial value of mDirtyFlags with one bit and requests the first
        // bind.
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
    public boolean setVariable(int variableId, Object variable) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
