/*
 * Keeps typed references to a circular avatar image and its enclosing RelativeLayout. A subclass
 * constructor fills them once, after ViewDataBinding receives the component, root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {

  public final CircleImageView avatarView;
  public final RelativeLayout avatarContainer;

  protected AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView avatarView
      , RelativeLayout avatarContainer
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.avatarView =  avatarView;
    this.avatarContainer =  avatarContainer;
  }

}
