/*
 * Exposes the views of a form screen as public final fields: a custom app bar, three Material
 * buttons, a summary card, two text inputs with their wrapping layouts, an icon, three
 * LinearLayouts, a name view and a title. A subclass constructor supplies each view once, and
 * ViewDataBinding receives only the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyAppBar;
import religious.connect.app.plugins.NameTextView;

public abstract class FormBinding2 extends ViewDataBinding {

  public final MyAppBar appBar;
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final MaterialButton tertiaryButton;
  public final CardView summaryCard;
  /**
   * amountInput and codeInput share a type, as do amountLayout and codeLayout. Only the
   * constructor's argument order decides which view lands in which field.
   */
  public final CTextInputEditText amountInput;
  public final CTextInputEditText codeInput;
  public final ImageView iconView;
  public final LinearLayout leftLayout;
  public final LinearLayout middleLayout;
  public final LinearLayout rightLayout;
  public final CTextInputLayout codeLayout;
  public final CTextInputLayout amountLayout;
  public final NameTextView nameView;
  public final TextView titleView;

  /**
   * Several parameters share a type: three MaterialButtons, two CTextInputEditTexts, two
   * CTextInputLayouts and three LinearLayouts. A caller that swaps two of them still compiles but
   * fills the wrong fields. The inputs come amount then code, while their layouts come code then
   * amount.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount, MyAppBar appBar
      , MaterialButton primaryButton
          , MaterialButton secondaryButton
              , MaterialButton tertiaryButton
                  , CardView summaryCard
                      , CTextInputEditText amountInput
                      , CTextInputEditText codeInput
                          , ImageView iconView
                              , LinearLayout leftLayout
                                  , LinearLayout middleLayout
                                      , LinearLayout rightLayout
                                          , CTextInputLayout codeLayout
                                          , CTextInputLayout amountLayout
                                              , NameTextView nameView
                                                  , TextView titleView
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.primaryButton =  primaryButton;
    this.secondaryButton =  secondaryButton;
    this.tertiaryButton =  tertiaryButton;
    this.summaryCard =  summaryCard;
    this.amountInput = amountInput;
    this.codeInput = codeInput;
    this.iconView =  iconView;
    this.leftLayout = leftLayout;
    this.middleLayout = middleLayout;
    this.rightLayout = rightLayout;
    this.codeLayout = codeLayout;
    this.amountLayout = amountLayout;
    this.nameView = nameView;
    this.titleView = titleView;
  }

}
