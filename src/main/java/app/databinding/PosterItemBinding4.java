/*
 * Binds a RelativeLayout root with a CardView at slot 1 and an ImageView at slot 2, collected by a
 * three-slot mapBindings call. The private constructor casts and forwards both children, clears
 * the root's tag, records this binding on the view and marks everything dirty.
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

public class PosterItemBinding4 extends CardImageBinding7 {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.cardPosterContainer, 1);
    viewIds.put(R.id.ivPoster, 2);
  }

  private final RelativeLayout rootView;

  private long dirtyFlags = -1L;

  public PosterItemBinding4(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
  }

  private PosterItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (CardView) bindings[1], (ImageView) bindings[2]
    );
    // Slot 0 is the root; its tag is cleared once mapping has used it, and setRootTag then
    // attaches this binding to the view.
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
    synchronized (this) {
      this.dirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock as the writers, so a call from another thread sees the
    // latest value set by invalidateAll or executeBindings.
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
