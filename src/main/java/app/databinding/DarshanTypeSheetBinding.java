/*
 * Holds the app bar and content layout of the darshan-type bottom sheet as final fields and
 * inflates that sheet. Callers use inflate, which forwards to inflateInternal with the default
 * binding component and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.MyAppBar;

public abstract class DarshanTypeSheetBinding extends ViewDataBinding {
  public final MyAppBar appBar;

  public final LinearLayout contentLayout;

  protected DarshanTypeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAppBar appBar, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentLayout = contentLayout;
  }

  public static DarshanTypeSheetBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DarshanTypeSheetBinding inflateInternal(LayoutInflater inflater,
      Object component) {
    // A null parent and attachToRoot false leave the root detached and without container layout
    // parameters, so the caller must place getRoot itself.
    return (DarshanTypeSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_for_choose_darshan_type, null, false, component);
  }
}
