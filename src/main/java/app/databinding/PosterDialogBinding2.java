/*
 * Binds a dialog showing a poster in a card, price and duration texts, a close icon, and cancel
 * and buy buttons, all within a RelativeLayout root. The public constructor maps the seven ids
 * into an eight-slot array. The private constructor puts them in the superclass's argument order,
 * then clears the root's tag and marks a rebind pending. A rebind sets no view and only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public class PosterDialogBinding2 extends BottomSheetPpvPayBinding {

    /**
     * Holds the pending-rebind state; in this class it is only ever -1, 1 or 0.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    /**
     * Close icon 1, poster card 2, poster 3, price 4, duration 5, cancel 6, buy 7.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.ivClose, 1);
        viewIds.put(R.id.cardPosterContainer, 2);
        viewIds.put(R.id.ivPoster, 3);
        viewIds.put(R.id.tvPrice, 4);
        viewIds.put(R.id.tvDuration, 5);
        viewIds.put(R.id.btnCancel, 6);
        viewIds.put(R.id.btnBuy, 7);
    }

    public PosterDialogBinding2(DataBindingComponent bindingComponent, View rootView) {
        // Eight slots: slot 0 for the root plus seven ids.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                8, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock shared with executeBindings and hasPendingBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and keeps none.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the only work, as no value flows into the views.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // Nothing is observed, so this always answers false.
        return false;
    }

    private PosterDialogBinding2(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // The superclass order is buy 7, cancel 6, card 2, close 1, poster 3, duration 5, price 4.
        // Swapping 4 and 5 would still compile, but each text would get the other's view.
        super(bindingComponent, rootView, 0,
                (MaterialButton) o[7], (MaterialButton) o[6], (CardView) o[2], (ImageView) o[1],
                (ImageView) o[3], (TextView) o[5], (TextView) o[4]);

        rootLayout = (RelativeLayout) o[0];
        rootLayout.setTag(null);
        setRootTag(rootView);
        // Sets the flag to 1, so the binding starts with a rebind pending.
        invalidateAll();
    }
}
