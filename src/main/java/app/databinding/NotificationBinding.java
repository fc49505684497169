/*
 * Binds a notification dialog layout: two nested containers, an icon card, an image card with its
 * image, a title, a body and a dismiss button. The constructor fills a nine-slot array with
 * mapBindings, hands eight views to the parent in its parameter order and keeps slot 0 as the root
 * layout. A rebind is requested at the end of construction, and executeBindings then just resets
 * the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class NotificationBinding extends RichNotificationDialogBinding {

    /**
     * rlRootView and rootView take slots 1 and 2; the root layout itself is slot 0 and has no
     * entry here.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(religious.connect.app.R.id.rlRootView, 1);
        viewIndexes.put(religious.connect.app.R.id.rootView, 2);
        viewIndexes.put(religious.connect.app.R.id.cvNotificationIcon, 3);
        viewIndexes.put(religious.connect.app.R.id.cvImageContainer, 4);
        viewIndexes.put(religious.connect.app.R.id.ivImage, 5);
        viewIndexes.put(religious.connect.app.R.id.tvTitle, 6);
        viewIndexes.put(religious.connect.app.R.id.tvBody, 7);
        viewIndexes.put(religious.connect.app.R.id.btnDismiss, 8);
    }
    
    private final RelativeLayout rootLayout;
    
    private long dirtyFlags = 0xffffffffffffffffL;

    
    public NotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root plus eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }
    private NotificationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btnDismiss from slot 8 is the first argument; the CardViews go as slot 4 then slot 3,
        // and the TextViews as body (7) then title (6). Same-typed pairs would swap silently if
        // this order drifted from the parent's parameters.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }
}
