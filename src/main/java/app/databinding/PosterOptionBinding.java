/*
 * Concrete binding for a poster card with a title, a description, a progress bar and an option
 * button. mapBindings fills seven slots: the root RelativeLayout at 0 and the six registered ids
 * at 1 to 6. The children are passed to CardItemBinding4. The private constructor then clears the
 * root tag, attaches this binding to the root and calls invalidateAll. Nothing is bound, so
 * rebinding only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PosterOptionBinding extends CardItemBinding4 {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.cardPosterContainer, 1);
    viewIds.put(R.id.ivPoster, 2);
    viewIds.put(R.id.tvTitle, 3);
    viewIds.put(R.id.tvDescription, 4);
    viewIds.put(R.id.progressBar, 5);
    viewIds.put(R.id.optionBtn, 6);
  }

  private final android.widget.RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public PosterOptionBinding(DataBindingComponent bindingComponent,
      View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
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

  private PosterOptionBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots go in CardItemBinding4's parameter order, not index order. Slot 6 (optionBtn, a
    // RelativeLayout) comes third, slot 5 fourth and slot 3 (tvTitle) last, so changing viewIds
    // means changing these casts as well.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
