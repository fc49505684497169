/*
 * Binds the bookings screen: a RelativeLayout root holding a progress view, an app bar, the
 * bookings RecyclerView and an empty view, all passed to MyVipDarshanBookingsBinding. mapBindings
 * fills the slot array, the constructor casts each slot and hands it up, and then sets the dirty
 * flag and requests a rebind. Since no variables are bound, the rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class BookingsListBinding extends MyVipDarshanBookingsBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar,1);
    sViewsWithIds.put(R.id.appBar,2);
    sViewsWithIds.put(R.id.recViewMyBookings,3);
    sViewsWithIds.put(R.id.emptyView,4);
  }
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout rootLayout;

  public BookingsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private BookingsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in id-name order, not slot order: appBar from slot 2 comes first, then
    // emptyView from slot 4, progressBar from slot 1 and recViewMyBookings from slot 3.
    super(bindingComponent, root, 0
        , (religious.connect.app.plugins.MyAppBar) bindings[2]
        , (religious.connect.app.plugins.EmptyView) bindings[4]
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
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
        // Accepts any variable id and returns true without storing the value.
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
