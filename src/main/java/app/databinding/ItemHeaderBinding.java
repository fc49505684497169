/*
 * Holds the container and title text of a header item, captured once in the constructor so callers
 * can update the title directly.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  public final RelativeLayout container;

  public final TextView titleText;

  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
  }
}
