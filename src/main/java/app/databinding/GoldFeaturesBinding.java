/*
 * Binds a layout rooted in a RelativeLayout with six id-tagged views, among them play and stop
 * images, a recycler view and a no-records container, and no binding expressions. The public
 * constructor maps the tree into seven slots through viewsWithIds. The private constructor casts
 * each slot for the superclass, stores the root, and requests a first rebind that only clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class GoldFeaturesBinding extends TwoImageListBinding {

    private static final SparseIntArray viewsWithIds;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public GoldFeaturesBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
    }

    private GoldFeaturesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Argument order differs from slot order. Slot 6 (llNoRecordFound) is passed before slot 4
        // (recViewGold) and slot 5 (rlRedeemCode), matching the superclass's parameters.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[6], (RecyclerView) bindings[4], (RelativeLayout) bindings[5]);
        this.dirtyFlags = -1L;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override 
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.imPlay, 1);
        viewsWithIds.put(R.id.imStop, 2);
        viewsWithIds.put(R.id.llFeatureContainer, 3);
        viewsWithIds.put(R.id.recViewGold, 4);
        viewsWithIds.put(R.id.rlRedeemCode, 5);
        viewsWithIds.put(R.id.llNoRecordFound, 6);
    }
}
