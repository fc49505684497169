/*
 * Binds a RelativeLayout root that contains a LinearLayout, a TextView, a CardView, an EditText, a
 * MaterialButton and a ProgressBar, all located by id during one view-tree scan. The public
 * constructor builds the seven-slot array once, and the private one consumes it, forwarding six
 * children. It then marks the binding dirty so the scheduled rebind runs executeBindings. Nothing
 * reads the EditText's content here; the class holds only view references and a pending-rebind
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public class PinCodeBinding extends EditTextFormBinding {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.llPinCodeParentContainer, 1);
    viewIds.put(R.id.tvPinCodeLabel, 2);
    viewIds.put(R.id.cardPinCodeAcceptContainer, 3);
    viewIds.put(R.id.etPinCode, 4);
    viewIds.put(R.id.btnApply, 5);
    viewIds.put(R.id.pinCodeProgressBar, 6);
  }

  private final RelativeLayout rootView;

  /**
   * Starts with all bits set; the invalidateAll call at the end of construction replaces this with
   * 1 before requesting the first rebind.
   */
  private long dirtyFlags = -1L;

  public PinCodeBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
  }

  private PinCodeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (MaterialButton) bindings[5], (CardView) bindings[3], (EditText) bindings[4]
        , (LinearLayout) bindings[1], (ProgressBar) bindings[6], (TextView) bindings[2]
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
