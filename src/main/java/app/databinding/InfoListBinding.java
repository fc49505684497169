/*
 * Holds typed references to a container and seven text views of one layout, set once by the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoListBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView priceText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView statusText;

  /**
   * All seven text views share one type, so position alone decides which view ends up in
   * titleText, priceText, statusText and the rest; a swapped argument still compiles.
   */
  protected InfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView titleText, TextView subtitleText, TextView detailText,
      TextView priceText, TextView dateText, TextView timeText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.priceText = priceText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
  }
}
