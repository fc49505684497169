/*
 * Looks up two views by id, passes them to the base class and keeps the root container privately.
 * The constructor tags the root, marks the binding dirty and asks for a rebind. executeBindings
 * only clears the flag, because no view value is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class ImageProgressBindingImpl extends ImageProgressBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The view with this id lands in slot 1 and becomes the base class's image field.
    sViewsWithIds.put(R.id.ivBackBtn, 1);
    sViewsWithIds.put(R.id.progress, 2);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  public ImageProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 3 sizes the array: the root at slot 0 plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ImageProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Also true right after construction, since the constructor leaves the flag at 1.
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
    // The lock pairs with invalidateAll so a flag set from another thread is seen here.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
