/*
 * Binds a RelativeLayout root holding a CardView and an ImageView, found by id. The public
 * constructor scans the tree into three slots. The private one forwards slot 1 as the CardView and
 * slot 2 as the ImageView, keeps the root, and requests the first rebind. Only the dirty flag
 * changes after that.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PosterBinding2 extends CardThumbBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.flPoster, 1);
    viewIds.put(R.id.ivPoster, 2);
  }

  private final RelativeLayout rootView;

  private long dirtyFlags = -1L;

  public PosterBinding2(DataBindingComponent bindingComponent, View view) {
    // Three slots: the root at 0, then the two ids registered above.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
  }

  private PosterBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (CardView) bindings[1], (ImageView) bindings[2]
    );
    this.rootView = (RelativeLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

  @Override
  protected void executeBindings() {
    // Runs on the rebind scheduled by requestRebind; clearing the flag to 0 under the lock makes
    // hasPendingBindings report false afterward.
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
