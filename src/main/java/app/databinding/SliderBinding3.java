/*
 * Holds typed references to a root container and an auto image slider from one layout, both final
 * and assigned once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.smarteist.autoimageslider.SliderView;

public abstract class SliderBinding3 extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final SliderView slider;

  protected SliderBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, SliderView slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.slider = slider;
  }
}
