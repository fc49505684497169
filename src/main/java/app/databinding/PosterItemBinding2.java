/*
 * Binds a poster list row: a RelativeLayout root holding a poster card and image, title and
 * description texts, a progress bar and a more button, passed to TrackListItemBinding. The
 * constructor maps seven slots, casts them, tags the root and schedules a first rebind. Because
 * nothing is bound, that rebind only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PosterItemBinding2 extends TrackListItemBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardPosterContainer,1);
    sViewsWithIds.put(R.id.ivPoster,2);
    sViewsWithIds.put(R.id.tvTitle,3);
    sViewsWithIds.put(R.id.tvDescription,4);
    sViewsWithIds.put(R.id.progressBar,5);
    sViewsWithIds.put(R.id.ivMoreBtn,6);
  }
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.RelativeLayout rootLayout;

  public PosterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private PosterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views go up in id-name order: cardPosterContainer (slot 1), ivMoreBtn (6), ivPoster (2),
    // progressBar (5), tvDescription (4), tvTitle (3).
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until the
    // scheduled executeBindings clears the flag.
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
        // No variables are declared; any id returns true and the value is dropped.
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
