/*
 * Binds a layout whose ConstraintLayout root holds an app bar and a frame container, and hands
 * both views to the AppBarFrameBinding base class. The constructor fills a slot array from the
 * view tree, casts each slot, tags the root and then marks the binding dirty. executeBindings only
 * clears that dirty flag, because the layout has no bound variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class AppBarFragmentBinding extends AppBarFrameBinding {
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so appBar
   * lands at 1 and fragmentContainer at 2.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar,1);
    sViewsWithIds.put(R.id.fragmentContainer,2);
  }
  private long mDirtyFlags = -1L;
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public AppBarFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 sizes the array to hold the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private AppBarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (religious.connect.app.plugins.MyAppBar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
