/*
 * Binds a subscription plan card with an animated icon, days and description texts, a details
 * button, listed and base prices with currency codes, a line view, a save-amount text and a buy
 * button. mapBindings fills sixteen slots. The root in slot 0 is passed to the superclass as a
 * LinearLayout, not kept in a field here. The constructor then clears one inherited view's tag,
 * stores this binding on the root and marks a rebind pending; a rebind only clears that mark.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public class SubscriptionPlanItemBinding extends LottieDetailsBinding {

    /**
     * Fifteen ids in slots 1 to 15; slot 0 is the root.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.cvSubscription, 1);
        viewIds.put(R.id.rlDetailsContainer, 2);
        viewIds.put(R.id.lottieIconBtn, 3);
        viewIds.put(R.id.tvDays, 4);
        viewIds.put(R.id.tvDescription, 5);
        viewIds.put(R.id.btnDetails, 6);
        viewIds.put(R.id.llPriceContainer, 7);
        viewIds.put(R.id.tvPlanPrice, 8);
        viewIds.put(R.id.tvListedCurrencyCode, 9);
        viewIds.put(R.id.tvBasePrice, 10);
        viewIds.put(R.id.tvBasePriceCurrencyCode, 11);
        viewIds.put(R.id.rlLineViewContainer, 12);
        viewIds.put(R.id.viewLine, 13);
        viewIds.put(R.id.btnBuy, 14);
        viewIds.put(R.id.tvSaveAmount, 15);
    }

    /**
     * Declared after the static block, but as an instance field it is set to -1 after the
     * superclass constructor returns and before invalidateAll sets it to 1.
     */
    private long dirtyFlags = -1L;

    public SubscriptionPlanItemBinding(DataBindingComponent bindingComponent, View view) {
        // 16 slots for the root and fifteen ids.
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 16, null, viewIds));
    }

    private SubscriptionPlanItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // Slot 0 goes to the superclass as the fourth argument. The order is buy 14, details 6,
        // card 1, root 0, price container 7, animation 3, details container 2, line container 12,
        // then texts 10, 11, 4, 5, 9, 8, 15, and the line view 13.
        super(bindingComponent, rootView, 0,
                (MaterialButton) o[14], (MaterialButton) o[6], (CardView) o[1], (LinearLayout) o[0],
                (LinearLayout) o[7], (LottieAnimationView) o[3], (RelativeLayout) o[2],
                (ConstraintLayout) o[12], (TextView) o[10], (TextView) o[11],
                (TextView) o[4], (TextView) o[5], (TextView) o[9], (TextView) o[8],
                (TextView) o[15], (View) o[13]);
        // Clears the tag on the inherited leftContainer view; this class has no rootLayout field.
        leftContainer.setTag(null);

        // Stores this binding on the root view, then marks a rebind pending.
        setRootTag(rootView);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock, like every other access to the flag.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as handled, and none is stored.
        return true;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is all a rebind does.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is 1 after construction and 0 after a rebind.
            if (dirtyFlags != 0) return true;
        }
        return false;

    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        // Nothing is observed, so no rebind is ever requested from here.
        return false;
    }

}
