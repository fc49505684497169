/*
 * Holds typed references to a snapping carousel and its root container; both are final and set
 * once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class DiscreteScrollBinding extends ViewDataBinding {
  public final DiscreteScrollView carousel;

  public final RelativeLayout rootLayout;

  protected DiscreteScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DiscreteScrollView carousel, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carousel = carousel;
    this.rootLayout = rootLayout;
  }
}
