/*
 * Concrete binding for a player screen. mapBindings fills eight slots: the root CoordinatorLayout
 * at 0 and seven ids at 1 to 7. Those ids include bottomSheet, bottomSheetPlayerSettings, a media3
 * PlayerView, lock_button and ivFloatingButton, and the children are passed to
 * PlayerLayoutBinding. The private constructor clears the root tag, attaches this binding to the
 * root and calls invalidateAll. No variables are bound, so each rebind only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class VideoPlayerBinding3 extends PlayerLayoutBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.bottomSheet, 1);
    viewIds.put(R.id.bottomSheetPlayerSettings, 2);
    viewIds.put(R.id.rlMainContainer, 3);
    viewIds.put(R.id.mPlayerView, 4);
    viewIds.put(R.id.lock_button, 5);
    viewIds.put(R.id.ivLockUnlockIcon, 6);
    viewIds.put(R.id.ivFloatingButton, 7);
  }

  private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout19;

  private long dirtyFlags = -1L;

  public VideoPlayerBinding3(DataBindingComponent bindingComponent,
      View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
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
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private VideoPlayerBinding3(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The two bottom sheet slots are cast only to View, while slot 4 must be an androidx.media3
    // PlayerView or construction fails with ClassCastException. The order follows
    // PlayerLayoutBinding, so slot 7 comes before slots 6 and 5.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.media3.ui.PlayerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
    );
    this.rootLayout19 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.rootLayout19.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
