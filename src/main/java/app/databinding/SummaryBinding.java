/*
 * Holds a root linear layout, two relative layout cards and three label and value text pairs of a
 * summary block. Callers write each label and value directly through final fields, as there are no
 * binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding extends ViewDataBinding {
  public final LinearLayout layoutRoot;

  public final RelativeLayout cardOne;

  public final RelativeLayout cardTwo;

  public final TextView labelOne;

  public final TextView valueOne;

  public final TextView labelTwo;

  public final TextView valueTwo;

  public final TextView labelThree;

  public final TextView valueThree;

  /**
   * Views are stored exactly as passed, and the protected constructor means only a subclass can
   * create this binding.
   */
  protected SummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, RelativeLayout cardOne, RelativeLayout cardTwo, TextView labelOne,
      TextView valueOne, TextView labelTwo, TextView valueTwo, TextView labelThree,
      TextView valueThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.labelTwo = labelTwo;
    this.valueTwo = valueTwo;
    this.labelThree = labelThree;
    this.valueThree = valueThree;
  }
}
