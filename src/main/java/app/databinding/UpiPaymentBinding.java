/*
 * Binds a screen with an AppBarLayout, a Toolbar, a back icon, a title and two container layouts
 * to ToolbarScreenBinding. mapBindings fills nine slots; slot 0 is kept as the root RelativeLayout
 * and slots 1 to 8 go to the parent. No variables or observed fields exist, so invalidateAll,
 * hasPendingBindings and executeBindings only move a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import religious.connect.app.R;

public class UpiPaymentBinding extends ToolbarScreenBinding  {

    /**
     * IDs fill slots 1 to 8, with slot 0 for the root.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.apl, 1);
        viewIdToIndex.put(R.id.toolbar, 2);
        viewIdToIndex.put(R.id.ivBackBtn, 3);
        viewIdToIndex.put(R.id.tvToolBarTitle, 4);
        viewIdToIndex.put(R.id.llUPIContainerWithTitle, 5);
        viewIdToIndex.put(R.id.llUPIContainer, 6);
        viewIdToIndex.put(R.id.btnOtherPayment, 7);
        viewIdToIndex.put(R.id.rlProgressBar, 8);
    }

    private final RelativeLayout rootLayout11;
    /**
     * Starting at -1 keeps hasPendingBindings true until the first rebind.
     */
    private long dirtyFlags = -1;

    public UpiPaymentBinding(DataBindingComponent bindingComponent, View root) {
            // Nine slots: the root plus eight IDs.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, -1 or 1, means a rebind is due.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; nothing is written to the views.
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock, and requestRebind runs after the lock is released.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable ID and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                // Always false, as no field is observed.
                return false;
        }
    }

    private UpiPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        // btnOtherPayment at slot 7 is cast to TextView, so that view only needs to be a TextView
        // or a subclass of it. The Toolbar at slot 2 is passed after the slot 8 layout, following
        // the parent's order.
        super(bindingComponent, root, 0, (AppBarLayout) rootWithIds[1], (TextView) rootWithIds[7], (ImageView) rootWithIds[3], (LinearLayout) rootWithIds[6], (LinearLayout) rootWithIds[5], (RelativeLayout) rootWithIds[8], (Toolbar) rootWithIds[2], (TextView) rootWithIds[4]);
        this.rootLayout11 = (RelativeLayout) rootWithIds[0];
        // Clears the root tag before setRootTag stores this binding on root; invalidateAll runs
        // last to queue the first rebind.
        this.rootLayout11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
