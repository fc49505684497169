/*
 * Binds the details screen: an app bar, a poster image, title, genre, price and episode texts, a
 * payment-gateway container and a toll-free card inside a RelativeLayout root. The views are found
 * by id into twelve slots and passed to SubscriptionLayoutBinding. After construction the binding
 * is flagged dirty, and the scheduled executeBindings clears the flag without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class DetailsBinding extends SubscriptionLayoutBinding {
  /**
   * Eleven ids map to slots 1 through 11, so the array from mapBindings has 12 entries with the
   * root at slot 0.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar,1);
    sViewsWithIds.put(R.id.llDetailsContainer,2);
    sViewsWithIds.put(R.id.topll,3);
    sViewsWithIds.put(R.id.ivPoster,4);
    sViewsWithIds.put(R.id.tvTitle,5);
    sViewsWithIds.put(R.id.tvGenre,6);
    sViewsWithIds.put(R.id.tvPrice,7);
    sViewsWithIds.put(R.id.tvEpisodeNumber,8);
    sViewsWithIds.put(R.id.llPaymentGatewaysContainer,9);
    sViewsWithIds.put(R.id.llTollFreeNoContainer,10);
    sViewsWithIds.put(R.id.tvTollFreeNoText,11);
  }
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout rootLayout;

  public DetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private DetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows id names, not slots: ivPoster from slot 4 comes before llDetailsContainer from
    // slot 2, and the llTollFreeNoContainer CardView from slot 10 comes before topll from slot 3.
    super(bindingComponent, root, 0
        , (religious.connect.app.plugins.MyAppBar) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last so that every view field is set before the first rebind is scheduled.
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
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }
}
