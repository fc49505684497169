/*
 * Binds one payment option row: a clickable RelativeLayout, an icon card, an icon image and a
 * label, under a LinearLayout root. The four child views are found by id and passed to
 * TabItemBinding, and the root is kept here only to clear its tag. The dirty flag is set by
 * invalidateAll and cleared by executeBindings, and no variable is stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PaymentOptionBinding2 extends TabItemBinding {

  /**
   * Four child slots plus slot 0 for the root give the 5 entries requested from mapBindings.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static
  {
    viewIds.put(R.id.rlPaymentClickBtn, 1);
    viewIds.put(R.id.cardIcon, 2);
    viewIds.put(R.id.ivPaymentOptionIcon, 3);
    viewIds.put(R.id.tvPaymentTypeText, 4);
  }
  // views
  private final LinearLayout rootLayout;

  public PaymentOptionBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }
  private PaymentOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the superclass parameters, not slot numbers. For example,
    // R.id.rlPaymentClickBtn maps to 1, so bindings[1] is passed third as the RelativeLayout.
    super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[1], (TextView) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's layout tag, and setRootTag then registers this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks a pending rebind until executeBindings clears it.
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
    // Returns false: no observable field exists, so none can mark this binding dirty.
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
