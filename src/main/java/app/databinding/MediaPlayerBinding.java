/*
 * Binds a media player layout with mute and play image buttons, a RecyclerView, a ProgressBar, an
 * empty-state LinearLayout and an inner RelativeLayout, all under a RelativeLayout root. The views
 * are found once by id and passed to ListLayoutBinding. The dirty flag is set by invalidateAll and
 * cleared by executeBindings, and no variable is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class MediaPlayerBinding extends ListLayoutBinding {

  /**
   * Six child slots plus slot 0 for the root give the 7 entries mapBindings is asked for.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static
  {
    // The inner container sits at slot 1. The root itself is separate at slot 0.
    viewIds.put(R.id.rlMainContainer, 1);
    viewIds.put(R.id.recyclerView, 2);
    viewIds.put(R.id.ivMuteBtn, 3);
    viewIds.put(R.id.progressBar, 4);
    viewIds.put(R.id.ivPlayBtn, 5);
    viewIds.put(R.id.llNoMediaFound, 6);
  }
  // views
  private final RelativeLayout rootLayout;

  public MediaPlayerBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }
  private MediaPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters. The two ImageViews come from bindings[3]
    // (R.id.ivMuteBtn) and then bindings[5] (R.id.ivPlayBtn), so their order decides which field
    // each lands in.
    super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[4]
            , (RecyclerView) bindings[2]
            , (RelativeLayout) bindings[1]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag registers this binding on root for later
    // lookup.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a rebind as pending, and executeBindings clears it after requestRebind.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable field is tracked.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
