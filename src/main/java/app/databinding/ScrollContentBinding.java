/*
 * Holds an icon, two rows, a nested scroll view, a divider and a root relative layout of a
 * scrolling content block. Each view is stored once in the constructor for direct use by callers.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContentBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  /**
   * NestedScrollView can act as both a nested scrolling parent and child, so this content can
   * scroll inside a parent that also scrolls.
   */
  public final NestedScrollView scrollView;

  public final View divider;

  public final RelativeLayout layoutRoot;

  protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout rowOne, LinearLayout rowTwo, NestedScrollView scrollView,
      View divider, RelativeLayout layoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.scrollView = scrollView;
    this.divider = divider;
    this.layoutRoot = layoutRoot;
  }
}
