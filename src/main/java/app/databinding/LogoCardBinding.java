/*
 * Binds a card layout with a logo image and a title. Views are found by id through mapBindings and
 * passed to the HomeTabBinding superclass, and the root itself, slot 0, goes in as the
 * LinearLayout argument. The dirty flag is set by invalidateAll and cleared by executeBindings,
 * and no variable is stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class LogoCardBinding extends HomeTabBinding {

  /**
   * Slots 1 to 3 name the card, logo and title. Slot 0 holds the root, so mapBindings is asked for
   * 4 entries.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static
  {
    viewIds.put(R.id.cardView, 1);
    viewIds.put(R.id.ivLogo, 2);
    viewIds.put(R.id.tvTitle, 3);
  }

  public LogoCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }
  private LogoCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters. For example, R.id.ivLogo maps to 2, so
    // bindings[2] becomes the ImageView argument.
    super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
    );
    // The tag is cleared through the superclass's contentLayout field rather than a local root
    // field. setRootTag then registers this binding on root.
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks the binding dirty until executeBindings runs after requestRebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
    // Returns false: nothing is observed, so no field change marks this binding dirty.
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
