/*
 * Holds typed references to a root container, an image, a list, a footer container and a title,
 * each set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding3 extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final ImageView image;

  public final RecyclerView list;

  public final RelativeLayout footerLayout;

  public final TextView titleText;

  /**
   * rootLayout and footerLayout share a type, so only their position keeps them from being
   * swapped.
   */
  protected RecyclerListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, ImageView image, RecyclerView list, RelativeLayout footerLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.image = image;
    this.list = list;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
  }
}
