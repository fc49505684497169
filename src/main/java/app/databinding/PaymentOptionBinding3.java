/*
 * Binds one payment option: a clickable RelativeLayout, an icon inside a card and a label, all
 * under a LinearLayout root. The views are mapped once, and the private constructor casts them by
 * slot and passes them to the superclass. A dirty flag tracks only whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PaymentOptionBinding3 extends CardImageBinding3 {

    /**
     * -1 at field init, then 1 from the constructor, then 0 after each executeBindings.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    /**
     * Ids 1 to 4 are the click area, the card, the icon and the label.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rlPaymentClickBtn, 1);
        viewIds.put(R.id.cardIcon, 2);
        viewIds.put(R.id.ivPaymentOptionIcon, 3);
        viewIds.put(R.id.tvPaymentTypeText, 4);
    }

    public PaymentOptionBinding3(DataBindingComponent bindingComponent, View rootView) {
        // Five slots: the root and four ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                5, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Setting the flag before requestRebind means a check made in between already sees the
        // pending rebind.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; no variable is stored.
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
            // For example, right after construction the flag is 1, so this returns true. After
            // executeBindings it is 0, and this returns false.
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // No observable field is tracked, so this never asks for a rebind.
        return false;
    }

    private PaymentOptionBinding3(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // The superclass takes card 2, icon 3, click area 1, then label 4. Each cast must match
        // the class in the layout, or ClassCastException is thrown.
        super(bindingComponent, rootView, 0,
                (CardView) o[2], (ImageView) o[3],
                (RelativeLayout) o[1], (TextView) o[4]);

        rootLayout = (LinearLayout) o[0];
        // Clears the tag mapBindings used to match the root, then links this binding to the root
        // view.
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
