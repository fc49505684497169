/*
 * Binds a playlist sheet with a close image, a RecyclerView and a card that acts as a new-playlist
 * button, under a RelativeLayout root. Each view is found by id through mapBindings and passed to
 * PlaylistSheetBinding. The dirty flag is set by invalidateAll and cleared by executeBindings, and
 * no variable is stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class NewPlaylistBinding extends PlaylistSheetBinding {

  /**
   * Slots 1 to 3 hold the close image, list and card. Slot 0 is the root, so 4 entries are
   * requested.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static
  {
    viewIds.put(R.id.ivCloseBtn, 1);
    viewIds.put(R.id.recyclerView, 2);
    viewIds.put(R.id.cardNewPlaylistBtn, 3);
  }
  // views
  private final RelativeLayout rootLayout;

  public NewPlaylistBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }
  private NewPlaylistBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters. For example, R.id.cardNewPlaylistBtn maps to 3,
    // so bindings[3] is the CardView passed first.
    super(bindingComponent, root, 0
            , (CardView) bindings[3]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag, and setRootTag then ties this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Marks bit 0 dirty. requestRebind schedules executeBindings, which resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value while storing nothing.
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
