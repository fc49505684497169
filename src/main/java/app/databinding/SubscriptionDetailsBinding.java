/*
 * Binds a subscription detail screen under a RelativeLayout root. It has a details container with
 * a title and description, a price container with listed and base prices, an expiry container with
 * its date, and a subscribe button area. mapBindings fills a ten-slot array. The private
 * constructor passes nine views to the superclass in its own order, clears the root's tag and
 * marks a rebind pending; the dirty flag is the only state kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class SubscriptionDetailsBinding extends SummaryBinding2 {

    /**
     * -1 until the constructor's invalidateAll sets 1; executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    /**
     * Nine ids in slots 1 to 9; slot 9 (the expiry date) comes after the subscribe area at 8.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.rlDetailsContainer, 1);
        viewIds.put(R.id.tvTitle, 2);
        viewIds.put(R.id.tvDescription, 3);
        viewIds.put(R.id.llPriceContainer, 4);
        viewIds.put(R.id.tvListedPrice, 5);
        viewIds.put(R.id.tvBasePrice, 6);
        viewIds.put(R.id.rlExpireDetailsContainer, 7);
        viewIds.put(R.id.rlSubscribeBtn, 8);
        viewIds.put(R.id.tvExpireDate, 9);
    }

    public SubscriptionDetailsBinding(DataBindingComponent bindingComponent, View rootView) {
        // Ten slots, covering index 0 for the root through index 9.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView,
                10, null, viewIds));
    }

    public void invalidateAll() {
        synchronized (this) {
            // The int literal 1 widens to 1L, so the flag holds the same value as in the other
            // bindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag; no view text changes here.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever the flag is not zero.
            if (this.dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        // No observed field exists, so the answer is always false.
        return false;
    }

    private SubscriptionDetailsBinding(DataBindingComponent bindingComponent, View rootView, Object[] o) {
        // The superclass order is price container 4, details 1, expiry 7, subscribe 8 (a
        // LinearLayout), then base price 6, description 3, expiry date 9, listed price 5 and title
        // 2. The five texts share one type, so a wrong index would compile and still bind the
        // wrong view.
        super(bindingComponent, rootView, 0,
                (LinearLayout) o[4], (RelativeLayout) o[1], (RelativeLayout) o[7],
                (LinearLayout) o[8], (TextView) o[6], (TextView) o[3], (TextView) o[9],
                (TextView) o[5], (TextView) o[2]);

        rootLayout = (RelativeLayout) o[0];
        // Clears the root's tag and registers this binding on the root view.
        rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
}
