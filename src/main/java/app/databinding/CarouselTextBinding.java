/*
 * Holds typed references to a root container, a snapping carousel and two text views, all set once
 * by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class CarouselTextBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final DiscreteScrollView carousel;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so their order here is the only thing that tells them
   * apart.
   */
  protected CarouselTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, DiscreteScrollView carousel, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.carousel = carousel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
