/*
 * Binds a dialog layout with a RelativeLayout root, an inner RelativeLayout, a CardView holding an
 * ImageView, three TextViews and a MaterialButton. The public constructor collects eight slots via
 * mapBindings. The private one casts and forwards the seven children while keeping slot 0 as the
 * root. After construction, every method only manages the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public class NotificationDialogBinding2 extends ButtonCardBinding3 {

  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // The view under this id lands in slot 1 and is a child RelativeLayout, separate from the
    // rootView field below, which comes from slot 0.
    viewIds.put(R.id.rootView, 1);
    viewIds.put(R.id.cvNotificationIcon, 2);
    viewIds.put(R.id.ivNotificationIcon, 3);
    viewIds.put(R.id.tvTitle, 4);
    viewIds.put(R.id.tvSubTitle, 5);
    viewIds.put(R.id.btnYes, 6);
    viewIds.put(R.id.tvMayBeLater, 7);
  }

  private final RelativeLayout rootView;

  private long dirtyFlags = -1L;

  public NotificationDialogBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewIds));
  }

  private NotificationDialogBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The three TextViews are forwarded as slots 7, 5 and 4, so changing their entries in viewIds
    // changes which TextView each parameter receives.
    super(bindingComponent, view, 0
        , (MaterialButton) bindings[6], (CardView) bindings[2], (ImageView) bindings[3]
        , (RelativeLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[5]
        , (TextView) bindings[4]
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
