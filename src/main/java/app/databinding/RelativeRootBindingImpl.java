/*
 * Binds a layout whose only tracked view is its root: mapBindings gets no id table, so the array
 * holds just slot 0. The root goes into the base class field. One dirty flag, guarded by the
 * instance lock, records a pending rebind, and executeBindings clears it without updating any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RelativeRootBindingImpl extends RelativeRootBinding {
  private static final SparseIntArray sViewsWithIds = null;

  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;

  public RelativeRootBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
  }
  private RelativeRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        );
    // Uses the field the base constructor has just set, so this must follow the super call.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; every id reports success.
        return true;
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
