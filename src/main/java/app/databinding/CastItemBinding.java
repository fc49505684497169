/*
 * Binds a cast list item, a LinearLayout root holding a card background, a cast image and a title
 * text, and gives the three views to CardItemBinding2. Construction maps views into slots, tags
 * the root and marks the binding dirty; the later rebind writes nothing and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class CastItemBinding extends CardItemBinding2 {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvImageBackground,1);
    sViewsWithIds.put(R.id.ivCast,2);
    sViewsWithIds.put(R.id.tvCastTitle,3);
  }
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.LinearLayout rootLayout;

  public CastItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: slot 0 is the root, and cvImageBackground, ivCast and tvCastTitle take slots 1
    // to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private CastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag now that mapping has read it; setRootTag then records this
    // binding on the root so DataBindingUtil can find it from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
