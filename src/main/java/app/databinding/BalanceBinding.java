/*
 * Binds the balance card layout by locating five views through viewIdMap and handing them to
 * ButtonCardBinding, with a RelativeLayout as root. No values are bound here, so the dirty flag
 * only records whether the first pass, requested by the constructor through invalidateAll, has run
 * yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class BalanceBinding extends ButtonCardBinding {
    
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * 5 ids need 6 slots.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private final RelativeLayout rootLayout;

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x1 before any
     * pass runs.
     */
    private long dirtyFlags = -1L;

    public BalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    static {
        viewIdMap.put(R.id.rlBalanceContainer, 1);
        viewIdMap.put(R.id.ivLogo, 2);
        viewIdMap.put(R.id.tvBalance, 3);
        viewIdMap.put(R.id.btnPay, 4);
        viewIdMap.put(R.id.progressBar, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing, since executeBindings has no values to apply.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, which makes hasPendingBindings false afterwards.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private BalanceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Each cast reads the slot that viewIdMap gives that view, so a layout whose view types
        // differ fails here with a ClassCastException.
        super(bindingComponent, root, 0

, (android.widget.Button) bindings[4]

, (android.widget.ImageView) bindings[2]

, (android.widget.LinearLayout) bindings[5]

, (android.widget.RelativeLayout) bindings[1]

, (android.widget.TextView) bindings[3]
        );
        rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag attaches
        // this binding to the root view.
        rootLayout.setTag(null);
setRootTag(root);
invalidateAll();
    }

}
