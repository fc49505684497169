/*
 * Binds a subscription plan card: a LinearLayout root holding a main container and card, days and
 * description texts, a price row with listed and base prices and their currency codes, and
 * read-more and buy buttons. Eleven views are mapped by id, cast and handed to PlanButtonsBinding.
 * After the root is tagged, the binding is flagged dirty, and the scheduled rebind only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class SubscriptionCardBinding2 extends PlanButtonsBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven ids take slots 1 to 11 with the root at 0, so mapBindings is asked for 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llMainContainer,1);
    sViewsWithIds.put(R.id.cvSubscription,2);
    sViewsWithIds.put(R.id.tvDays,3);
    sViewsWithIds.put(R.id.tvDescription,4);
    sViewsWithIds.put(R.id.llPriceContainer,5);
    sViewsWithIds.put(R.id.tvPlanPrice,6);
    sViewsWithIds.put(R.id.tvListedCurrencyCode,7);
    sViewsWithIds.put(R.id.tvBasePrice,8);
    sViewsWithIds.put(R.id.tvBasePriceCurrencyCode,9);
    sViewsWithIds.put(R.id.btnReadMore,10);
    sViewsWithIds.put(R.id.btnBuy,11);
  }
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.LinearLayout rootLayout;

  public SubscriptionCardBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private SubscriptionCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two MaterialButtons come first in id-name order, btnBuy (slot 11) before btnReadMore
    // (slot 10). The text views then run tvBasePrice (8), tvBasePriceCurrencyCode (9), tvDays (3),
    // tvDescription (4), tvListedCurrencyCode (7) and tvPlanPrice (6).
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

  @Override
  protected void executeBindings() {
    // Only resets the dirty flag; this binding writes no prices or labels.
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
