/*
 * Binds a price detail layout with a title, listed and base prices with their codes, a description
 * and an expiry text view. The views are found by id through mapBindings and passed to
 * InfoBinding, and the root itself, slot 0, goes in as a RelativeLayout argument. The dirty flag
 * is set by invalidateAll and cleared by executeBindings, and no variable is stored.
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

public class PriceDetailsBinding extends InfoBinding {

  /**
   * Nine child slots plus slot 0 for the root give the 10 entries mapBindings is asked for.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static
  {
    viewIds.put(R.id.rlDetailsContainer, 1);
    viewIds.put(R.id.tvTitle, 2);
    viewIds.put(R.id.llPriceContainer, 3);
    viewIds.put(R.id.tvListedPrice, 4);
    viewIds.put(R.id.tvListedPriceCode, 5);
    viewIds.put(R.id.tvBasePrice, 6);
    viewIds.put(R.id.tvBasePriceCode, 7);
    viewIds.put(R.id.tvDescription, 8);
    viewIds.put(R.id.tvExpireDate, 9);
  }

  public PriceDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
  }
  private PriceDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Six TextViews are passed in the order 6, 7, 8, 9, 4, 5, 2: base price, its code,
    // description, expiry, listed price, its code, title. Their order, not their slots, decides
    // which superclass field each fills.
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
    );
    // The tag is cleared through the superclass's leftLayout field, and setRootTag then registers
    // this binding on root.
    this.leftLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks the binding dirty until executeBindings runs.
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
    // Returns false because nothing is observed.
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
