/*
 * Binds a layout with an icon card, a title, a subtitle and two action views to
 * NotificationPermissionDialogBinding. mapBindings collects eight slots: slot 0, the outer
 * RelativeLayout, is kept here and slots 1 to 7 are passed to the parent. No data is bound; the
 * rebind cycle only moves a dirty flag from -1 or 1 to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public class NotificationDialogBinding extends NotificationPermissionDialogBinding {

    /**
     * rootView takes slot 1, which is separate from slot 0, the outermost layout.
     */
    private static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.rootView, 1);
        viewIdToIndex.put(R.id.cvNotificationIcon, 2);
        viewIdToIndex.put(R.id.ivNotificationIcon, 3);
        viewIdToIndex.put(R.id.tvTitle, 4);
        viewIdToIndex.put(R.id.tvSubTitle, 5);
        viewIdToIndex.put(R.id.btnYes, 6);
        viewIdToIndex.put(R.id.tvMayBeLater, 7);
    }

    private final RelativeLayout rootLayout;
    /**
     * Starting at -1 marks the binding as pending.
     */
    private long dirtyFlags = -1;

    public NotificationDialogBinding(DataBindingComponent bindingComponent, View root) {
            // Eight slots: the outer root plus seven IDs.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
        }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, whether -1 or 1, means a rebind is still due.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view is written.
            this.dirtyFlags = 0;
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock, then a rebind is queued outside it.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable ID and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                // No fields are observed, so this always returns false.
                return false;
        }
    }

    private NotificationDialogBinding(DataBindingComponent bindingComponent, View root, Object[] rootWithIds) {
        // The parent's order differs from slot order: btnYes at slot 6 comes first and tvTitle at
        // slot 4 comes last. A wrong type at any slot throws ClassCastException.
        super(bindingComponent, root, 0, (MaterialButton) rootWithIds[6], (CardView) rootWithIds[2], (ImageView) rootWithIds[3], (RelativeLayout) rootWithIds[1], (TextView) rootWithIds[7], (TextView) rootWithIds[5], (TextView) rootWithIds[4]);
        this.rootLayout = (RelativeLayout) rootWithIds[0];
        // Clears the outer layout's tag, then setRootTag stores this binding on root before the
        // first rebind is queued.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
