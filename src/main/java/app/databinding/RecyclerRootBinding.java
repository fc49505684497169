/*
 * Holds a single typed reference to a RecyclerView of one layout, assigned once by the protected
 * constructor that a subclass calls.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerRootBinding extends ViewDataBinding {
  public final RecyclerView list;

  protected RecyclerRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
