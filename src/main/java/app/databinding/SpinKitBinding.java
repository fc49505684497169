/*
 * Holds one typed reference to a SpinKit loading animation view, set once by the protected
 * constructor with a view a subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;

public abstract class SpinKitBinding extends ViewDataBinding {
  public final SpinKitView spinKit;

  protected SpinKitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SpinKitView spinKit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinKit = spinKit;
  }
}
