/*
 * Base binding for a list of options: a header, four row containers, a separator, a footer and
 * three text views, all held in final fields. The protected constructor forwards the component,
 * root and local field count to ViewDataBinding, then assigns each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OptionsListBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final View separator;

  public final RelativeLayout footerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * Five LinearLayout and three TextView parameters sit side by side, so a subclass must keep this
   * order; swapping two of them compiles and binds the wrong view.
   */
  protected OptionsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, View separator, RelativeLayout footerLayout, TextView titleText,
      TextView subtitleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.separator = separator;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
