/*
 * Binds the onboarding layout to typed references for a ViewPager2, a button row and a next
 * button, and writes no values to them. The public constructor has mapBindings fill four slots:
 * the root in slot 0, and view_pager, llBtnContainer and btnNext in slots 1 to 3. The private
 * constructor then casts them for ButtonPagerBinding. The dirty-flag methods only record whether a
 * rebind is still pending.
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

public class OnboardingPagerBinding extends ButtonPagerBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.llBtnContainer, 2);
    sViewsWithIds.put(R.id.btnNext, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public OnboardingPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private OnboardingPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the button first, so slot 3 leads and slot 1, the pager, comes last.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    // initialize members
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.setRootTag(root);
    // Called after every field is set, since it schedules a rebind that runs later on the UI
    // thread.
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
