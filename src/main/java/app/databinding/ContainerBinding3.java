/*
 * Concrete binding for a layout whose only mapped view is its root LinearLayout, which it also
 * passes to ContainerBinding2 as that class's one view. It binds no variables. invalidateAll marks
 * the binding dirty and requests a rebind, and executeBindings only clears the flag again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerBinding3 extends ContainerBinding2 {
  /**
   * Null because no child view is looked up by id; mapBindings only collects the tagged root into
   * slot 0.
   */
  private static final SparseIntArray viewIds = null;

  private final LinearLayout containerLayout;

  private long dirtyFlags = -1L;

  public ContainerBinding3(DataBindingComponent bindingComponent,
      View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, viewIds));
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
    // Reads the flag under the same lock that invalidateAll and executeBindings use for writing,
    // so a flag set on another thread is seen here.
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

  private ContainerBinding3(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
    );
    this.containerLayout = (android.widget.LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
