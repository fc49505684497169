/*
 * Binds the temple search layout to typed references for its app bar, search-box cards and
 * EditText, result list, no-record row and progress bar, without setting values on them.
 * mapBindings fills nine slots from the inflated root: the root in slot 0 and eight ids in slots 1
 * to 8. The private constructor casts them in the parameter order SearchListBinding expects. Only
 * a dirty flag is kept afterwards, to report pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class TempleSearchBinding extends SearchListBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.rlEditTextContainer, 2);
    sViewsWithIds.put(R.id.cvEditText, 3);
    sViewsWithIds.put(R.id.cvInnerEditText, 4);
    sViewsWithIds.put(R.id.etSearchText, 5);
    sViewsWithIds.put(R.id.recViewTemples, 6);
    sViewsWithIds.put(R.id.llNoRecordFound, 7);
    sViewsWithIds.put(R.id.progressBar, 8);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public TempleSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private TempleSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent's parameters, not slot numbers: after slot 1 come slots 3, 4, 5, 7
    // and 8, then slot 6, the RecyclerView, and finally slot 2, the edit-text container.
    super(bindingComponent, root, 0
        , (religious.connect.app.plugins.MyAppBar) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.EditText) bindings[5]
        , (android.widget.LinearLayout) bindings[7]
        , (religious.connect.app.plugins.CustomProgressBar) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // initialize members
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    // Must run last, once mboundView0 and the root tag are set, because it schedules the rebind.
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
