/*
 * Exposes the root layout, icon and label of an image row as final fields assigned once in the
 * constructor, so callers set the icon and label directly without any lookups.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageRowBinding extends ViewDataBinding {
  public final RelativeLayout layoutRoot;

  public final ImageView iconView;

  public final TextView labelText;

  protected ImageRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, ImageView iconView, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.iconView = iconView;
    this.labelText = labelText;
  }
}
