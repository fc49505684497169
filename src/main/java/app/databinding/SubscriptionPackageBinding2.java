/*
 * Binds a subscription package row: a RelativeLayout root holding a package container, a title, a
 * price row with listed and base prices, and a subscribe button layout with its text. Seven views
 * are mapped by id into slots, cast and passed to PriceBinding. Then the root is tagged and a
 * first rebind is requested, which only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class SubscriptionPackageBinding2 extends PriceBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llSubPkgContainer,1);
    sViewsWithIds.put(R.id.tvTitle,2);
    sViewsWithIds.put(R.id.llPriceContainer,3);
    sViewsWithIds.put(R.id.tvListedPrice,4);
    sViewsWithIds.put(R.id.tvBasePrice,5);
    sViewsWithIds.put(R.id.rlSubscribeBtn,6);
    sViewsWithIds.put(R.id.tvSubscribeBtn,7);
  }
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout rootLayout;

  public SubscriptionPackageBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private SubscriptionPackageBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // llPriceContainer from slot 3 comes before llSubPkgContainer from slot 1, and tvListedPrice
    // (4) comes before tvSubscribeBtn (7) and tvTitle (2), following id names rather than slots.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
