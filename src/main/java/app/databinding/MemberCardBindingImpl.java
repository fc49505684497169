/*
 * Binds an inflated card layout to typed view fields, holding no data variables and evaluating no
 * expressions. mapBindings gathers nine slots; eight go to the superclass, and the LinearLayout in
 * slot 0 is kept here. Construction then clears that view's tag, attaches the binding to the root
 * and calls invalidateAll. dirtyFlags is read and written only under the binding's lock and
 * carries the pending state between invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.UView;

public class MemberCardBindingImpl extends BeneficiaryItemBinding {

    private static final SparseIntArray viewIdMap;

    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(religious.connect.app.R.id.cardPosterContainer, 1);
        viewIdMap.put(religious.connect.app.R.id.ivGenderImage, 2);
        viewIdMap.put(religious.connect.app.R.id.tvInitials, 3);
        viewIdMap.put(religious.connect.app.R.id.tvName, 4);
        viewIdMap.put(religious.connect.app.R.id.tvGenderAndAge, 5);
        viewIdMap.put(religious.connect.app.R.id.llActionBtnContainer, 6);
        viewIdMap.put(religious.connect.app.R.id.editBtn, 7);
        viewIdMap.put(religious.connect.app.R.id.removeBtn, 8);
    }

    public MemberCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots hold indices 0 to 8, with removeBtn at 8 as the highest id entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable is accepted and dropped.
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
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private MemberCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slots 1, 7 and 8 are cast to UView. The argument order is the superclass's, not slot
        // order.
        super(bindingComponent, root, 0, (UView) views[1], (UView) views[7], (ImageView) views[2], (LinearLayout) views[6], (UView) views[8], (TextView) views[5], (TextView) views[3], (TextView) views[4]);
        this.rootLayout = (LinearLayout) views[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
