/*
 * Concrete binding for a details block with title, description, price and currency code text views
 * and an rlSubscribeBtn container. mapBindings fills ten slots: the root RelativeLayout at 0 and
 * the nine registered ids at 1 to 9. The children are passed to DetailsBinding3. The constructor
 * clears the root tag, attaches this binding to the root and calls invalidateAll; rebinding only
 * resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class SubscribePriceBinding extends DetailsBinding3 {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.rlDetailsContainer, 1);
    viewIds.put(R.id.tvTitle, 2);
    viewIds.put(R.id.tvDescription, 3);
    viewIds.put(R.id.llPriceContainer, 4);
    viewIds.put(R.id.tvListedPrice, 5);
    viewIds.put(R.id.tvListedPriceCurrencyCode, 6);
    viewIds.put(R.id.tvBasePrice, 7);
    viewIds.put(R.id.tvBasePriceCurrencyCode, 8);
    viewIds.put(R.id.rlSubscribeBtn, 9);
  }

  private final android.widget.RelativeLayout rootLayout;

  private long dirtyFlags = -1L;

  public SubscribePriceBinding(DataBindingComponent bindingComponent,
      View root) {

    // Ten is one more than the largest registered slot, 9, so every index fits in the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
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

  private SubscribePriceBinding(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots go in DetailsBinding3's parameter order: 4, 1, 9, then 7, 8, 3, 5, 6, 2. Six of them
    // are TextViews, so a misplaced slot still compiles but shows text in the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
    );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
