/*
 * Binds a layout with a RelativeLayout root and seven mapped views, including a RecyclerView and
 * several containers. mapBindings turns the id map into an eight-slot array. The private
 * constructor gives slots 1 to 7 to the superclass, keeps slot 0 as the root, and then calls
 * invalidateAll to flag a pending rebind. executeBindings and the other overrides do no view work,
 * since nothing is bound to data.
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
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class GoldRedeemBinding extends RecyclerLayoutBinding {

    private static final SparseIntArray sViewIds;

    static {
        // Slots run from 1 to 7, with slot 0 kept for the root, so the array size below must stay
        // one more than the highest slot. An id absent from the layout leaves its slot null.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.imPlay, 1);
        sViewIds.put(R.id.imStop, 2);
        sViewIds.put(R.id.llFeatureContainer, 3);
        sViewIds.put(R.id.recViewGold, 4);
        sViewIds.put(R.id.rlRedeemCode, 5);
        sViewIds.put(R.id.tvRedeemBtn, 6);
        sViewIds.put(R.id.llNoRecordFound, 7);
    }

    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1L;

    public GoldRedeemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    private GoldRedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is not slot order: llNoRecordFound, at slot 7, goes fourth, ahead of
        // the RecyclerView at slot 4.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[3], (LinearLayout) bindings[7], (RecyclerView) bindings[4],
                (RelativeLayout) bindings[5], (TextView) bindings[6]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
