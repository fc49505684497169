/*
 * Collects twenty-two views from a RelativeLayout-rooted form layout and passes them to the
 * VipDarshanDetailsBinding constructor. They include an app bar, a NestedScrollView, a CardView, a
 * MaterialButton, several UView containers, ImageViews, LinearLayouts and TextViews, and plain
 * View slots. The public constructor lets mapBindings fill a slot array from the id table; the
 * private one casts each slot to the parent's parameter type, keeps the root and finishes with
 * invalidateAll. Afterwards one dirty flag, read and written under the instance lock, is the only
 * state: invalidateAll sets it and requests a rebind, executeBindings resets it without touching
 * any view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class TempleBookingBindingImpl extends VipDarshanDetailsBinding {

    private static final SparseIntArray sViewIndexById = new SparseIntArray();

    // Maps each view id to its slot in the bindings array.
    static {
        sViewIndexById.put(R.id.progressBar, 1);
        sViewIndexById.put(R.id.appbar, 2);
        sViewIndexById.put(R.id.nestedScrollView, 3);
        sViewIndexById.put(R.id.llFormContainer, 4);
        sViewIndexById.put(R.id.cardTemplePosterContainer, 5);
        sViewIndexById.put(R.id.ivTemplePoster, 6);
        sViewIndexById.put(R.id.tvTempleName, 7);
        sViewIndexById.put(R.id.tvLocation, 8);
        sViewIndexById.put(R.id.tvDateAndTime, 9);
        sViewIndexById.put(R.id.llBeneficiaryContainer, 10);
        sViewIndexById.put(R.id.btnAddNewVisitor, 11);
        sViewIndexById.put(R.id.rlContactInfoViewContainer, 12);
        sViewIndexById.put(R.id.tvEmailId, 13);
        sViewIndexById.put(R.id.tvMobileNumber, 14);
        sViewIndexById.put(R.id.checkedBtn, 15);
        sViewIndexById.put(R.id.uncheckBtn, 16);
        sViewIndexById.put(R.id.tvTermAndCondition, 17);
        sViewIndexById.put(R.id.rlBillSummeryContainer, 18);
        sViewIndexById.put(R.id.viewBorder, 19);
        sViewIndexById.put(R.id.tvTotalAmount, 20);
        sViewIndexById.put(R.id.tvTotalAdultCount, 21);
        sViewIndexById.put(R.id.btnContinue, 22);
    }
    private final RelativeLayout mRootView;

    /**
     * -1 keeps the flag nonzero from the start, so a rebind is pending before the constructor body
     * runs.
     */
    private long mDirtyFlags = -1L;

    public TempleBookingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the twenty-two mapped ids in slots 1 to 22, plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewIndexById));
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any variable id and keeps nothing, because the class has no variable
     * fields.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    private TempleBookingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order starts with slot 2 and ends with slot 19. Slot 1 is passed as a plain
        // View and slot 16 as a UView. The run of eight TextViews makes a wrong slot easy to miss,
        // since it still compiles.
        super(bindingComponent, root, 0
            , (religious.connect.app.plugins.MyAppBar) bindings[2]
            , (religious.connect.app.plugins.UView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (View) bindings[1]
            , (religious.connect.app.plugins.UView) bindings[18]
            , (religious.connect.app.plugins.UView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (religious.connect.app.plugins.UView) bindings[16]
            , (View) bindings[19]
            );
        // Slot 0 must be a RelativeLayout, matching the mRootView field type, or this cast throws.
        this.mRootView = (RelativeLayout) bindings[0];
        this.mRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
