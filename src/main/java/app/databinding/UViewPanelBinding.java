/*
 * Holds two UView widgets and three text views of a panel, stored once in the constructor. This
 * binding only exposes the references and adds no behavior.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.UView;

public abstract class UViewPanelBinding extends ViewDataBinding {
  public final UView uViewFirst;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final UView uViewSecond;

  /**
   * The second UView comes after the three text views in the parameter list.
   */
  protected UViewPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UView uViewFirst, TextView textOne, TextView textTwo, TextView textThree, UView uViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.uViewFirst = uViewFirst;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.uViewSecond = uViewSecond;
  }
}
