/*
 * Binds a logo and a card showing the active subscription count. The card, logo and count text go
 * to the parent binding, and the root LinearLayoutCompat is kept here. Construction scans the root
 * once, tags it and marks the binding dirty. executeBindings clears the mark and sets no text
 * itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class SubscriptionCountBinding extends CardImageTextBinding2 {

    private static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.ivLogo, 1);
        viewIndexes.put(R.id.cvCountContainer, 2);
        viewIndexes.put(R.id.tvActiveSubscriptionCount, 3);
    }
    
    private final LinearLayoutCompat rootLayout;
    
    private long dirtyFlags = 0xffffffffffffffffL;

    
    public SubscriptionCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus ivLogo, cvCountContainer and tvActiveSubscriptionCount at 1 to
        // 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private SubscriptionCountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cvCountContainer (slot 2) comes before ivLogo (slot 1), following the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (LinearLayoutCompat) bindings[0];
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
                // Stays true until executeBindings has run after the last invalidateAll.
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
            dirtyFlags = 0x0L;
        }
    }
}
