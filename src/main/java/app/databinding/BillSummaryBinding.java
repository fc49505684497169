/*
 * Binds a layout whose root is a ConstraintLayout holding seven id-tagged views, such as a submit
 * button and a bill card, with no binding expressions or variables. The public constructor maps
 * the view tree into an eight-slot array using viewsWithIds. The private constructor casts each
 * slot, hands the views to the superclass, and marks the binding dirty. Because nothing is bound,
 * a rebind only clears the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public class BillSummaryBinding extends ButtonCardBinding2 {

    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public BillSummaryBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 8 slots: one for the root plus the seven ids in viewsWithIds. The static
        // block fills that map at class load, before any constructor runs, even though it appears
        // later in the file.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds));
    }

    private BillSummaryBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each cast has to agree with viewsWithIds. For example, slot 6 is btnSubmit, so it is
        // cast to MaterialButton; a view of another type there throws ClassCastException.
        super(bindingComponent, view, 0, (MaterialButton) bindings[6], (CardView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[7], (RelativeLayout) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clears the plain tag on the root layout; setRootTag then links the inflated view to this
        // binding.
        constraintLayout.setTag(null);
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
        sparseIntArray.put(R.id.llBillSummeryContainer, 1);
        viewsWithIds.put(R.id.tvLabel, 2);
        viewsWithIds.put(R.id.rlSelectedPackageContainer, 3);
        viewsWithIds.put(R.id.cardViewBillContainer, 4);
        viewsWithIds.put(R.id.llBillContainer, 5);
        viewsWithIds.put(R.id.btnSubmit, 6);
        viewsWithIds.put(R.id.llCodChargeInfo, 7);
    }
}
