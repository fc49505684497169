/*
 * Concrete binding for a layout with a back button, a toll-free text row, a selected-package area,
 * a promo-code field with apply and remove buttons and a progress bar, a bill summary, and a
 * payment-gateway list. mapBindings collects twenty-one slots: the root at 0 and twenty ids. The
 * private constructor orders them for the superclass, keeps the root, tags it and schedules a
 * rebind. Nothing is bound from variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class PromoCodeBindingImpl extends MainLayoutBinding {
    private static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Set to -1 before construction. invalidateAll sets it to 1 and executeBindings sets it to 0,
     * while hasPendingBindings tests only for nonzero.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    static {
        // Slot numbers run from 1 to 20 with no gaps, so the array size of 21 passed below covers
        // all of them plus the root.
        idMap.put(religious.connect.app.R.id.abl, 1);
        idMap.put(religious.connect.app.R.id.ivBackBtn, 2);
        idMap.put(religious.connect.app.R.id.llTollFreeNoContainer, 3);
        idMap.put(religious.connect.app.R.id.tvTollFreeNoText, 4);
        idMap.put(religious.connect.app.R.id.rlSelectedPackageContainer, 5);
        idMap.put(religious.connect.app.R.id.llFeatureContainer, 6);
        idMap.put(religious.connect.app.R.id.llPromoCodeParentContainer, 7);
        idMap.put(religious.connect.app.R.id.cardPromoCodeAcceptContainer, 8);
        idMap.put(religious.connect.app.R.id.ivVoucherLogo, 9);
        idMap.put(religious.connect.app.R.id.etPromoCode, 10);
        idMap.put(religious.connect.app.R.id.btnApplyPromo, 11);
        idMap.put(religious.connect.app.R.id.promoCodeProgressBar, 12);
        idMap.put(religious.connect.app.R.id.cardCurrentPromoCodeContainer, 13);
        idMap.put(religious.connect.app.R.id.ivVoucherLogo2, 14);
        idMap.put(religious.connect.app.R.id.tvPromoCodeDescription, 15);
        idMap.put(religious.connect.app.R.id.btnRemovePromo, 16);
        idMap.put(religious.connect.app.R.id.llBillSummeryContainer, 17);
        idMap.put(religious.connect.app.R.id.llBillContainer, 18);
        idMap.put(religious.connect.app.R.id.billPaymentGatewayLabel, 19);
        idMap.put(religious.connect.app.R.id.llPaymentGatewaysContainer, 20);
    }

    public PromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, null, idMap));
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
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int propertyId) {
        return false;
    }

    private PromoCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] values) {
        // The order follows the superclass parameters, not the slots. values[1] (abl) leads,
        // values[19] (billPaymentGatewayLabel) comes second, and the last argument is values[4],
        // tvTollFreeNoText.
        super(bindingComponent, view, 0, (RelativeLayout) values[1], (TextView) values[19], (MaterialButton) values[11], (MaterialButton) values[16], (CardView) values[13], (CardView) values[8], (EditText) values[10], (ImageView) values[2], (ImageView) values[9], (ImageView) values[14], (LinearLayout) values[18], (LinearLayout) values[17], (LinearLayout) values[6], (LinearLayout) values[20], (LinearLayout) values[7], (LinearLayout) values[3], (ProgressBar) values[12], (RelativeLayout) values[5], (TextView) values[15], (TextView) values[4]);
        rootLayout = (RelativeLayout) values[0];
        // The root's tag served only for mapping and is cleared. setRootTag then links this
        // binding to the root view before invalidateAll runs.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
