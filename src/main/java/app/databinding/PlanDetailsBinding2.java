/*
 * Binds a RelativeLayout root with two inner RelativeLayouts, a LinearLayout and four TextViews.
 * mapBindings builds an eight-slot array, seven ids plus the root. The private constructor
 * forwards the children in the superclass's parameter order. The dirty flag, shared by
 * invalidateAll, executeBindings and hasPendingBindings under the instance lock, is the only
 * mutable state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PlanDetailsBinding2 extends StatsPanelBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.rlDetailsContainer, 1);
    viewIds.put(R.id.tvTitle, 2);
    viewIds.put(R.id.tvDescription, 3);
    viewIds.put(R.id.llPriceContainer, 4);
    viewIds.put(R.id.tvListedPrice, 5);
    viewIds.put(R.id.tvBasePrice, 6);
    viewIds.put(R.id.rlSubscribeBtn, 7);
  }

  private final RelativeLayout rootView;

  private long dirtyFlags = -1L;

  public PlanDetailsBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
  }

  private PlanDetailsBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The four TextViews go up as slots 6, 3, 5 and 2, so each index is tied to a parameter
    // position rather than to the order of ids in the static block.
    super(bindingComponent, view, 0
        , (LinearLayout) bindings[4], (RelativeLayout) bindings[1], (RelativeLayout) bindings[7]
        , (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2]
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

    /**
     * Accepts any variable id and discards the value, so setting a variable never marks the
     * binding dirty.
     */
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
