/*
 * Holds typed references to a rounded-corner image and its container from one layout, both final
 * and set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class RoundedImageBinding4 extends ViewDataBinding {
  public final RoundedImageView photo;

  public final RelativeLayout container;

  protected RoundedImageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView photo, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photo = photo;
    this.container = container;
  }
}
