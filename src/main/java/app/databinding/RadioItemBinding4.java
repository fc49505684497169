/*
 * Binds a RelativeLayout root holding an inner RelativeLayout, a RadioButton, a CardView with an
 * ImageView, and a TextView. A six-slot mapBindings array flows into the private constructor. That
 * constructor forwards the five children in the superclass's order (slots 3, 1, 4, 2, 5) and keeps
 * the root. The RadioButton's checked state is not bound here; the class tracks only whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class RadioItemBinding4 extends RadioItemBinding3 {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.cvMain, 1);
    viewIds.put(R.id.radio, 2);
    viewIds.put(R.id.cvImage, 3);
    viewIds.put(R.id.ivIcon, 4);
    viewIds.put(R.id.tvTitle, 5);
  }

  private final RelativeLayout rootView;

  private long dirtyFlags = -1L;

  public RadioItemBinding4(DataBindingComponent bindingComponent, View view) {
    // Six slots: the root plus the five ids registered above.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
  }

  private RadioItemBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (CardView) bindings[3], (RelativeLayout) bindings[1], (ImageView) bindings[4]
        , (RadioButton) bindings[2], (TextView) bindings[5]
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

  /**
   * Returns false because no observable fields are registered, so no field change ever schedules a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
