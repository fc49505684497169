/*
 * Holds a single typed reference to the layout's RelativeLayout, set once by the protected
 * constructor with a view the subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RelativeRootBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  protected RelativeRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
