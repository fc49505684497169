/*
 * Binds a layout whose root is a RelativeLayout holding one MyAppBar, which is found by id when
 * the view tree is scanned. The public constructor maps the tree into a two-slot array, with slot
 * 0 as the root and slot 1 as the app bar. It hands that array to the private constructor, which
 * passes the app bar up and marks the binding dirty. No variables or observed fields feed it, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class AppBarBinding5 extends ToolbarBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.appBar, 1);
  }

  private final RelativeLayout rootView;

  private long dirtyFlags = -1L;

  public AppBarBinding5(DataBindingComponent bindingComponent, View view) {
    // Size 2 is the root slot plus the single entry in viewIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
  }

  private AppBarBinding5(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (MyAppBar) bindings[1]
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
