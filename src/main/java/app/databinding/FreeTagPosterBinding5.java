/*
 * Concrete binding for a poster layout. mapBindings collects a three-slot array: the root
 * RelativeLayout at 0, plus ivPoster and rlFreeTag at 1 and 2, which are passed to
 * RoundedImageBinding6. The private constructor then clears the root tag, attaches this binding to
 * the root and calls invalidateAll. Nothing is bound, so each rebind pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class FreeTagPosterBinding5 extends RoundedImageBinding6 {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.ivPoster, 1);
    viewIds.put(R.id.rlFreeTag, 2);
  }

  private final android.widget.RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public FreeTagPosterBinding5(DataBindingComponent bindingComponent,
      View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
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

  private FreeTagPosterBinding5(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 must be a RoundedImageView from the shapeimageview library; any other view type under
    // ivPoster makes this cast throw ClassCastException during construction.
    super(bindingComponent, root, 0
        , (com.github.siyamed.shapeimageview.RoundedImageView) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
