/*
 * Binds a poster layout with a RoundedImageView and a tag container to typed references, without
 * setting any values on them. mapBindings fills three slots from the inflated root: the root in
 * slot 0, ivPoster in 1 and rlFreeTag in 2. The private constructor casts these slots for
 * RoundedAvatarBinding2. Afterwards, only a dirty flag is kept to answer whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class FreeTagPosterBinding4 extends RoundedAvatarBinding2 {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivPoster, 1);
    sViewsWithIds.put(R.id.rlFreeTag, 2);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public FreeTagPosterBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FreeTagPosterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real class, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
        , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // initialize members
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    /**
     * Returns true for any id without storing the value, so setting a variable never changes the
     * views.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
