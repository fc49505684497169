/*
 * Finds the layout's views by id, hands three of them to the base class and keeps the root
 * container itself. The constructor marks the binding dirty and schedules a rebind.
 * executeBindings later clears the single dirty flag under the instance lock without touching any
 * view, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public class AppBarTabsBindingImpl extends AppBarTabsBinding {
  /**
   * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
   * root, so the ids take slots 1 to 3.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.viewPager, 3);
  }
  // non-zero while a rebind is pending
  private long mDirtyFlags = -1L;
  private final ConstraintLayout rootLayout;

  public AppBarTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 4 sizes that array: the root plus three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private AppBarTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MyAppBar) bindings[1]
        , (TabLayout) bindings[2]
        , (ViewPager) bindings[3]
        );
    // Slot 0 holds the root container; its plain view tag is cleared once the lookup is done.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the flag and schedules the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock makes a flag written here visible to executeBindings, which may run on another
    // thread.
    synchronized(this) {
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
        // Any nonzero value counts as pending, including the initial -1.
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
