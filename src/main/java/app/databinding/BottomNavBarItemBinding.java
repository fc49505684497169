/*
 * Exposes the icon, container, label container and label views of the bottom navigation item
 * layout, and inflates that layout into this binding type. The one-argument inflate supplies the
 * default binding component and delegates to the two-argument form, which calls inflateInternal.
 * The protected constructor assigns each view once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import religious.connect.app.R;

public abstract class BottomNavBarItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout container;

  public final RelativeLayout labelContainer;

  public final TextView label;

  protected BottomNavBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout container, RelativeLayout labelContainer, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.labelContainer = labelContainer;
    this.label = label;
  }

  public static BottomNavBarItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomNavBarItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attach set to false, the inflated tree is detached, so the caller
    // must add getRoot() to a parent itself.
    return (BottomNavBarItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_nav_bar_item_view, null, false, component);
  }
}
