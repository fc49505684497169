/*
 * Binds a payment status sheet with a header containing a close image, two status and amount text
 * views, and a container for payment gateway entries, under a RelativeLayout root. The six child
 * views are found by id and passed to PaymentSheetBinding. The dirty flag is set by invalidateAll
 * and cleared by executeBindings, and no variable is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class PaymentStatusBinding extends PaymentSheetBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();
  static
  {
    // R.id.rootView sits at slot 1 and is a child RelativeLayout. The view read from slot 0 is the
    // actual root.
    viewIds.put(R.id.rootView, 1);
    viewIds.put(R.id.rlHeader, 2);
    viewIds.put(R.id.ivCloseButton, 3);
    viewIds.put(R.id.tvCurrentStatus, 4);
    viewIds.put(R.id.tvPayableAmount, 5);
    viewIds.put(R.id.llPaymentGatewaysContainer, 6);
  }
  // views
  private final RelativeLayout rootLayout;

  public PaymentStatusBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
  }
  private PaymentStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two RelativeLayouts are passed as bindings[2] (header) then bindings[1] (R.id.rootView), and
    // two TextViews as bindings[4] (current status) then bindings[5] (payable amount). Swapping
    // either pair compiles but fills the wrong fields.
    super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag links this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is set and requestRebind schedules executeBindings, which clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value, returns true and keeps nothing.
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
