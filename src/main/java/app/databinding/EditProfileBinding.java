/*
 * Binds the edit-profile screen layout to typed view references without any expressions. The
 * public constructor runs ViewDataBinding.mapBindings over the inflated root to fill a 16-slot
 * array, using sViewsWithIds to place each id-bearing view at a fixed index. The private
 * constructor then casts each slot to the type FormBinding2 expects. After that, the dirty-flag
 * methods only track whether a rebind is pending, and executeBindings clears that state without
 * touching any view.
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

public class EditProfileBinding extends FormBinding2 {
  /**
   * Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the root,
   * so the 15 ids take slots 1 to 15 and the array needs 16 entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.cvAvatarContainer, 2);
    sViewsWithIds.put(R.id.ivAvatar, 3);
    sViewsWithIds.put(R.id.llProfileInfoContainer, 4);
    sViewsWithIds.put(R.id.tvFullName, 5);
    sViewsWithIds.put(R.id.tvUserName, 6);
    sViewsWithIds.put(R.id.btnChangeAvatar, 7);
    sViewsWithIds.put(R.id.llInputsContainer, 8);
    sViewsWithIds.put(R.id.tilFullName, 9);
    sViewsWithIds.put(R.id.etFullName, 10);
    sViewsWithIds.put(R.id.btnUpdateName, 11);
    sViewsWithIds.put(R.id.tilLoginTvOtp, 12);
    sViewsWithIds.put(R.id.etLoginTvOTP, 13);
    sViewsWithIds.put(R.id.btnLoginToTV, 14);
    sViewsWithIds.put(R.id.llDeleteAccountBtn, 15);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public EditProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Passing null as the includes info means no included layouts are mapped into the array.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  private EditProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order: slot 7,
    // btnChangeAvatar, comes second. The 0 is the count of observable local fields, which is why
    // onFieldChange never has anything to handle. A view whose class differs from its cast throws
    // ClassCastException during construction.
    super(bindingComponent, root, 0
        , (religious.connect.app.plugins.MyAppBar) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (com.google.android.material.button.MaterialButton) bindings[14]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (religious.connect.app.plugins.CTextInputEditText) bindings[10]
        , (religious.connect.app.plugins.CTextInputEditText) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (religious.connect.app.plugins.CTextInputLayout) bindings[9]
        , (religious.connect.app.plugins.CTextInputLayout) bindings[12]
        , (religious.connect.app.plugins.NameTextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // initialize members
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it.
    this.mboundView0.setTag(null);
    // Stores this binding in the root's tag so DataBindingUtil.getBinding(root) can return it
    // later.
    this.setRootTag(root);
    // Marks the binding dirty and schedules a rebind. It comes last, after every view field is
    // set.
    invalidateAll();
  }

  /**
   * Starts with all bits set, but Java runs this initializer right after super() returns, and the
   * constructor's invalidateAll then leaves it at 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0 is used, since there are no variables to track separately.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and returns true without storing anything, so a call never
        // changes the views.
        return true;
    }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction or invalidateAll until executeBindings has cleared the flags.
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
      // Clearing the flags is the whole rebind: no view property is written, and
      // hasPendingBindings turns false right after.
      mDirtyFlags = 0;
    }
  }
}
