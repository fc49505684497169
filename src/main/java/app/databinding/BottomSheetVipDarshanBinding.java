/*
 * Gives typed access to the submit button, icon and button row of the time-slot bottom-sheet
 * layout, and inflates that layout. Inflation goes through ViewDataBinding.inflateInternal, which
 * builds the concrete subclass and passes the views to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyButton;

public abstract class BottomSheetVipDarshanBinding extends ViewDataBinding {
  @NonNull
  public final MyButton submitButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout buttonContainer;

  protected BottomSheetVipDarshanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyButton submitButton, ImageView iconImage, LinearLayout buttonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.iconImage = iconImage;
    this.buttonContainer = buttonContainer;
  }

  @NonNull
  public static BottomSheetVipDarshanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetVipDarshanBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToRoot is false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_for_choose_time_slot_vip_darshan, null, false, component);
  }
}
