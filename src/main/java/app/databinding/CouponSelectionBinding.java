/*
 * Binds a coupon row layout rooted in a RelativeLayout, with six id-tagged views including a radio
 * button and a time-slot label, and no bound expressions. The public constructor maps the view
 * tree into seven slots. The private constructor casts the slots, passes them to the superclass,
 * and queues a first rebind. Every rebind only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class CouponSelectionBinding extends RadioItemBinding2 {

    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot numbers start at 1 because mapBindings puts the root layout in slot 0.
        sparseIntArray.put(R.id.cvMain, 1);
        viewsWithIds.put(R.id.radio, 2);
        viewsWithIds.put(R.id.rlCouponContainer, 3);
        viewsWithIds.put(R.id.cvMainContainer, 4);
        viewsWithIds.put(R.id.llContainerForCoins, 5);
        viewsWithIds.put(R.id.tvTimeSlot, 6);
    }

    public CouponSelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    private CouponSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not index order. Slot 1 (cvMain)
        // goes first as a RelativeLayout, and slot 4 (cvMainContainer) goes second as a CardView.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (CardView) bindings[4], (LinearLayout) bindings[5], (RadioButton) bindings[2], (RelativeLayout) bindings[3], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing, since the layout binds no values.
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override 
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
