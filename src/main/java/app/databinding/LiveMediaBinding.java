/*
 * Binds a list screen made of a RecyclerView, an empty-state LinearLayout and a ProgressBar under
 * a CoordinatorLayout root. Each view is found once by id through mapBindings and handed to the
 * ProgressListBinding superclass. No variable or observable field is stored, so the dirty flag
 * only goes from set by the constructor to cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import religious.connect.app.R;

public class LiveMediaBinding extends ProgressListBinding {

  /**
   * Maps view ids to slots in the array mapBindings returns, with slot 0 read as the root layout.
   * The highest slot here is 3, which is why mapBindings is asked for 4 entries.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();
  static
  {
    viewIds.put(R.id.recViewLiveMedia, 1);
    viewIds.put(R.id.llNoRecordFound, 2);
    viewIds.put(R.id.progressBar, 3);
  }
  // views
  private final CoordinatorLayout rootLayout;

  public LiveMediaBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
  }
  private LiveMediaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's parameter order, not slot order. For example,
    // R.id.recViewLiveMedia maps to 1, so bindings[1] is the RecyclerView passed last.
    super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[1]
    );
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag ties this binding to root so it can later be
    // looked up from the view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks a rebind as pending. requestRebind then schedules executeBindings,
        // which clears the flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for any id and value but keeps nothing, so nothing passed here reaches the
        // views.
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
        // Only clears the flag under the lock. There are no values to push into the views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
