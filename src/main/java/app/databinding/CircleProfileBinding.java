/*
 * Holds typed references to a circular avatar image, its container and a name label, assigned once
 * in the protected constructor from views a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleProfileBinding extends ViewDataBinding {
  public final CircleImageView avatar;

  public final RelativeLayout container;

  public final TextView name;

  protected CircleProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, RelativeLayout container, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.container = container;
    this.name = name;
  }
}
