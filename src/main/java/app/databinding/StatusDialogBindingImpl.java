/*
 * Binds an inflated dialog layout to typed view fields, without data variables or expressions. The
 * public constructor collects twelve slots through mapBindings. The private constructor passes
 * slots 1 to 11 to the superclass and keeps the RelativeLayout from slot 0. It then clears that
 * view's tag, attaches the binding to the root and requests a rebind.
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

import religious.connect.app.plugins.MyButton;

public class StatusDialogBindingImpl extends ActionBarBinding {

    private static final SparseIntArray viewIdMap;

    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // The rootView id lands in slot 1, not 0. Slot 0 is filled from a binding tag and kept as
        // rootLayout.
        viewIdMap.put(religious.connect.app.R.id.rootView, 1);
        viewIdMap.put(religious.connect.app.R.id.ivCloseButton, 2);
        viewIdMap.put(religious.connect.app.R.id.ivLogo, 3);
        viewIdMap.put(religious.connect.app.R.id.tvCurrentStatus, 4);
        viewIdMap.put(religious.connect.app.R.id.tvDescription, 5);
        viewIdMap.put(religious.connect.app.R.id.tvPhoneNumber, 6);
        viewIdMap.put(religious.connect.app.R.id.ivPlusIcon, 7);
        viewIdMap.put(religious.connect.app.R.id.llConatiner, 8);
        viewIdMap.put(religious.connect.app.R.id.tvMessageText, 9);
        viewIdMap.put(religious.connect.app.R.id.ivSendIcon, 10);
        viewIdMap.put(religious.connect.app.R.id.btnContinue, 11);
    }

    public StatusDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots hold indices 0 to 11, with btnContinue at 11 as the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                // Any non-zero value, including the initial -1, reports work as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always returns false.
        return false;
    }

    private StatusDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // The four ImageView slots, 2, 3, 7 and 10, are passed in the superclass's order. Swapping
        // two of them would bind the wrong view without any error.
        super(bindingComponent, root, 0, (MyButton) views[11], (ImageView) views[2], (ImageView) views[3], (ImageView) views[7], (ImageView) views[10], (LinearLayout) views[8], (RelativeLayout) views[1], (TextView) views[4], (TextView) views[5], (TextView) views[9], (TextView) views[6]);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
