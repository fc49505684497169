/*
 * Holds typed references to an icon, a list, a container and a label from one layout. Each is
 * final and is set once by the protected constructor, which a subclass calls with views it has
 * already found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBinding extends ViewDataBinding {
  public final ImageView icon;

  public final RecyclerView list;

  public final LinearLayout container;

  public final TextView label;

  protected ImageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RecyclerView list, LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.list = list;
    this.container = container;
    this.label = label;
  }
}
