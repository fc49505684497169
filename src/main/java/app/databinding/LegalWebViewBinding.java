/*
 * Binds the legal web-view layout to typed references for its progress view, app bar and WebView,
 * and sets no view values. The public constructor lets mapBindings fill a four-slot array, with
 * the root in slot 0 and the three ids in slots 1 to 3 as sViewsWithIds lists them. The private
 * constructor then casts the slots for WebAppBarBinding. The remaining methods only keep the dirty
 * flag that marks a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class LegalWebViewBinding extends WebAppBarBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.webViewLegal, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public LegalWebViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private LegalWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order: slot 2, the app bar, goes first, then slot
    // 1 and slot 3.
    super(bindingComponent, root, 0
        , (religious.connect.app.plugins.MyAppBar) bindings[2]
        , (android.view.View) bindings[1]
        , (android.webkit.WebView) bindings[3]
        );
    // initialize members
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag, already read by mapBindings, and the next line stores this binding on
    // the root for DataBindingUtil.getBinding.
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public void invalidateAll() {
    synchronized (this) {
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
    synchronized (this) {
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
}
