/*
 * Binds a poster with a free tag: a RelativeLayout root holding a rounded poster image and a tag
 * layout, handed to RoundedImageBinding. The views are mapped by id, cast and passed up, and then
 * the root is tagged and the binding marked dirty. The rebind has nothing to bind and only clears
 * the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class FreeTagPosterBinding extends RoundedImageBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // ivPoster takes slot 1 and rlFreeTag slot 2; with the root at 0, mapBindings is asked for 3
    // slots.
    sViewsWithIds.put(R.id.ivPoster,1);
    sViewsWithIds.put(R.id.rlFreeTag,2);
  }
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout rootLayout;

  public FreeTagPosterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private FreeTagPosterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] must be a RoundedImageView and bindings[2] a RelativeLayout in the inflated
    // layout, or these casts throw ClassCastException.
    super(bindingComponent, root, 0
        , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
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
