/*
 * Holds typed references to a root LinearLayout, a nested scroll view and a snapping carousel,
 * each set once by the protected constructor that a subclass calls with views it found.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

public abstract class ScrollCarouselBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final NestedScrollView scrollView;

  public final DiscreteScrollView carousel;

  protected ScrollCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, NestedScrollView scrollView, DiscreteScrollView carousel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.carousel = carousel;
  }
}
