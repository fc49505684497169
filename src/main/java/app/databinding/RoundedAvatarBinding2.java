/*
 * Keeps typed references to a RoundedImageView and its enclosing RelativeLayout. A subclass
 * constructor supplies them once, after passing the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class RoundedAvatarBinding2 extends ViewDataBinding {

  public final RoundedImageView imageView;
  public final RelativeLayout container;

  protected RoundedAvatarBinding2(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView imageView
          , RelativeLayout container
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.imageView =  imageView;
    this.container =  container;
  }

}
