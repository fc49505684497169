/*
 * Binds a RelativeLayout root holding a close-button ImageView, a FrameLayout and a LinearLayout
 * main container. mapBindings fills a four-slot array, the root plus three ids. The private
 * constructor forwards the children in the superclass constructor's parameter order, which differs
 * from slot order: slot 2, then 1, then 3. Nothing is bound from data, and the binding only tracks
 * whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class CloseableContainerBinding extends MediaExtraInfoSheetBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.ivCloseBtn, 1);
    viewIds.put(R.id.flContainer, 2);
    viewIds.put(R.id.llMainContainer, 3);
  }

  private final RelativeLayout rootView;

  private long dirtyFlags = -1L;

  public CloseableContainerBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
  }

  private CloseableContainerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // Arguments are positional and the array holds plain Objects, so a cast paired with the wrong
    // slot still compiles but throws ClassCastException when the binding is built.
    super(bindingComponent, view, 0
        , (FrameLayout) bindings[2], (ImageView) bindings[1], (LinearLayout) bindings[3]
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
