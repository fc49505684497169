/*
 * Holds the typed views of the temple options item and offers static inflate helpers that build
 * it. The one-argument inflate supplies the default DataBindingComponent, and both paths inflate
 * temple_details_options_item_view through inflateInternal with no parent and without attaching.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;
import religious.connect.app.plugins.UView;

public abstract class TempleDetailsOptionsItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final UView optionsView;

  public final TextView titleView;

  /**
   * The three views are stored as final fields, and the rest goes unchanged to ViewDataBinding.
   */
  protected TempleDetailsOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, UView optionsView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.optionsView = optionsView;
    this.titleView = titleView;
  }

  public static TempleDetailsOptionsItemBinding inflate(LayoutInflater inflater) {
    // Uses the component registered as default with DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static TempleDetailsOptionsItemBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view comes back unattached for the caller to add.
    return (TempleDetailsOptionsItemBinding)inflateInternal(inflater,
        R.layout.temple_details_options_item_view, null, false, component);

  }
}
