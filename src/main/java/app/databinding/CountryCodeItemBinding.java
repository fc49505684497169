/*
 * Concrete binding for a country code row. mapBindings collects the root RelativeLayout and four
 * children by id, and the children are passed on to ThreeLabelRowBinding. After mapping, the
 * constructor clears the root's tag, stores this binding on the root and calls invalidateAll,
 * which schedules a first rebind. No variables are bound, so that rebind only resets dirtyFlags to
 * 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class CountryCodeItemBinding extends ThreeLabelRowBinding {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view. The array size
    // passed below (5) must be larger than the largest slot (4), or the slot has no room.
    viewIds.put(R.id.rlContainer, 1);
    viewIds.put(R.id.tvFlag, 2);
    viewIds.put(R.id.tvTitle, 3);
    viewIds.put(R.id.tvISDCode, 4);
  }

  private final android.widget.RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public CountryCodeItemBinding(DataBindingComponent bindingComponent,
      View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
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

  private CountryCodeItemBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
