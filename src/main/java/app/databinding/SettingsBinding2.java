/*
 * Binds the settings screen: an app bar, a change-language card and row, an options card with five
 * icons, switches for notification, light mode and lock, and a video-quality row and text, all
 * under a ConstraintLayout root. mapBindings gathers them into fifteen slots, and the constructor
 * casts them and passes them to SettingsBinding. The binding is then tagged on the root and
 * flagged dirty, and the flag is cleared by executeBindings, which writes nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public class SettingsBinding2 extends SettingsBinding {
  /**
   * Fourteen ids map to slots 1 to 14; the root takes slot 0, which gives the count of 15 passed
   * to mapBindings.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appBar,1);
    sViewsWithIds.put(R.id.cvChangeLanguageBtn,2);
    sViewsWithIds.put(R.id.rlChangeLanguage,3);
    sViewsWithIds.put(R.id.ivIcon1,4);
    sViewsWithIds.put(R.id.cvOtherOptionContainer,5);
    sViewsWithIds.put(R.id.ivIcon2,6);
    sViewsWithIds.put(R.id.svNotification,7);
    sViewsWithIds.put(R.id.ivIcon3,8);
    sViewsWithIds.put(R.id.svLightMode,9);
    sViewsWithIds.put(R.id.ivIcon4,10);
    sViewsWithIds.put(R.id.svEnableLock,11);
    sViewsWithIds.put(R.id.rlVideoQuality,12);
    sViewsWithIds.put(R.id.ivIcon5,13);
    sViewsWithIds.put(R.id.tvVideoQuality,14);
  }
  private long mDirtyFlags = -1L;
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SettingsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow id-name order: cvOtherOptionContainer at slot 5 comes before ivIcon1 at
    // slot 4, and svEnableLock (11), svLightMode (9) and svNotification (7) run in reverse slot
    // order.
    super(bindingComponent, root, 0
        , (religious.connect.app.plugins.MyAppBar) bindings[1]
        , (religious.connect.app.plugins.CCardView) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.appcompat.widget.SwitchCompat) bindings[11]
        , (androidx.appcompat.widget.SwitchCompat) bindings[9]
        , (androidx.appcompat.widget.SwitchCompat) bindings[7]
        , (android.widget.TextView) bindings[14]
        );
    // The ConstraintLayout root is kept here rather than passed to SettingsBinding, and its tag is
    // cleared before setRootTag stores this binding on the root.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns true and the value is dropped.
        return true;
    }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
