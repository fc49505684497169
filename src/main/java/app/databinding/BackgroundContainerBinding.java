/*
 * Wraps a RelativeLayout root with a background View and a LinearLayout container, both located by
 * id in one pass over the view tree. The three-slot array from mapBindings flows into the private
 * constructor, which passes the two child views upward and keeps the root. Dirty state lives in
 * one flag guarded by the instance lock: invalidateAll sets it to 1, executeBindings clears it,
 * and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class BackgroundContainerBinding extends BottomNavBarBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.background, 1);
    viewIds.put(R.id.llContainer, 2);
  }

  private final RelativeLayout rootView;

  private long dirtyFlags = -1L;

  public BackgroundContainerBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
  }

  private BackgroundContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Slot 1 is the view registered under the background id and slot 2 is the container, matching
    // the static block above.
    super(bindingComponent, view, 0
        , (View) bindings[1], (LinearLayout) bindings[2]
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
