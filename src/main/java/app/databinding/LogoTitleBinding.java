/*
 * Binds a layout holding a logo image and a title under a ConstraintLayout root. The two child
 * views are found by id and handed to IconTextBinding, and the root is kept here only to clear its
 * tag. The dirty flag is set by invalidateAll and cleared by executeBindings, and no variable is
 * stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class LogoTitleBinding extends IconTextBinding {

  /**
   * Two child slots plus slot 0 for the root give the 3 entries requested from mapBindings.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static
  {
    viewIds.put(R.id.ivLogo, 1);
    viewIds.put(R.id.tvTitle, 2);
  }
  // views
  private final ConstraintLayout rootLayout;

  public LogoTitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }
  private LogoTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
    );
    // Slot 0 is read as the root layout. Its tag is cleared, and setRootTag links this binding to
    // root.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 stays set until requestRebind leads to executeBindings, so hasPendingBindings
        // reports true in between.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and value and returns true, but stores nothing.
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
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
