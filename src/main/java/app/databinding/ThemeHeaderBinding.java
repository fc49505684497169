/*
 * Binds a ConstraintLayout root holding a CardView, an ImageView, a TextView and a LinearLayout.
 * One mapBindings pass fills five slots. The private constructor forwards slots 1, 2, 4 and 3 in
 * the superclass's parameter order, keeps slot 0 as the root, and marks the binding dirty. After
 * construction, invalidateAll, executeBindings and hasPendingBindings share one flag guarded by
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class ThemeHeaderBinding extends CardListItemBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.cvLogoContainer, 1);
    viewIds.put(R.id.ivIcon, 2);
    viewIds.put(R.id.tvTitleLabel, 3);
    viewIds.put(R.id.llThemeContainer, 4);
  }

  private final ConstraintLayout rootView;

  private long dirtyFlags = -1L;

  public ThemeHeaderBinding(DataBindingComponent bindingComponent, View view) {
    // Five slots: the root at 0 and the four registered ids at 1 to 4.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
  }

  private ThemeHeaderBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The LinearLayout from slot 4 is passed before the TextView from slot 3, following parameter
    // order rather than slot order.
    super(bindingComponent, view, 0
        , (CardView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[4]
        , (TextView) bindings[3]
    );
    this.rootView = (ConstraintLayout) bindings[0];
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
