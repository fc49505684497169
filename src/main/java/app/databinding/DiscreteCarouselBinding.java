/*
 * Binds a carousel screen whose RelativeLayout root holds a progress view, an app bar, a poster
 * image and a DiscreteScrollView, and passes them to CarouselBinding. The constructor fills five
 * slots from the tree, casts them and marks the binding dirty. The layout binds no data, so
 * executeBindings only resets the dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class DiscreteCarouselBinding extends CarouselBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progressBar,1);
    sViewsWithIds.put(R.id.appBar,2);
    sViewsWithIds.put(R.id.ivPoster,3);
    sViewsWithIds.put(R.id.discreteView,4);
  }
  /**
   * Starts with every bit set; invalidateAll narrows it to 0x1, and executeBindings drops it to 0.
   */
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout rootLayout;

  public DiscreteCarouselBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DiscreteCarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The DiscreteScrollView from slot 4 is passed before the ImageView from slot 3 and the
    // progress View from slot 1, matching id-name order.
    super(bindingComponent, root, 0
        , (religious.connect.app.plugins.MyAppBar) bindings[2]
        , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[1]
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
