/*
 * Base binding for a layout with an image, a container, a RecyclerView, a RelativeLayout container
 * and two text views, all kept as final fields. Its protected constructor runs the ViewDataBinding
 * setup with the component, root and local field count before assigning the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding5 extends ViewDataBinding {
  public final ImageView imageView;

  public final LinearLayout layoutContainer;

  public final RecyclerView recyclerView;

  public final RelativeLayout emptyContainer;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so their order must match the subclass call.
   */
  protected RecyclerListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout layoutContainer, RecyclerView recyclerView,
      RelativeLayout emptyContainer, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutContainer = layoutContainer;
    this.recyclerView = recyclerView;
    this.emptyContainer = emptyContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
