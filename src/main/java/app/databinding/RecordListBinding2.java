/*
 * Concrete binding for a list screen with an app bar, a RecyclerView, an llNoRecordFound container
 * and a progress bar inside a root ConstraintLayout. mapBindings fills five slots: the root at 0
 * and the four registered ids at 1 to 4. The children are passed to AppBarListBinding4. No
 * variables are bound, so rebinding only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class RecordListBinding2 extends AppBarListBinding4 {
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(R.id.appBar, 1);
    viewIds.put(R.id.recView, 2);
    viewIds.put(R.id.llNoRecordFound, 3);
    viewIds.put(R.id.progressBar, 4);
  }

  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public RecordListBinding2(DataBindingComponent bindingComponent,
      View root) {

    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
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

  private RecordListBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows AppBarListBinding4's constructor, not slot order: slots 3 and 4
    // (llNoRecordFound, progressBar) come before slot 2 (recView).
    super(bindingComponent, root, 0
        , (religious.connect.app.plugins.MyAppBar) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
