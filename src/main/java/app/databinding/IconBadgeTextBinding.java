/*
 * Base binding for an icon with a badge and a text label, storing two ImageView fields and one
 * TextView. Both image views share a type, so subclasses must pass the icon before the badge, as
 * the constructor declares.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconBadgeTextBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final ImageView badgeView;

  public final TextView textView;

  protected IconBadgeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView badgeView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.textView = textView;
  }
}
