/*
 * Holds a single RoundedImageView as a public final field. A subclass supplies it once through the
 * protected constructor after ViewDataBinding receives the component, root and field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class RoundedImageBinding3 extends ViewDataBinding {

  public final RoundedImageView imageView;

  protected RoundedImageBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , RoundedImageView imageView
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.imageView =  imageView;
  }

}
