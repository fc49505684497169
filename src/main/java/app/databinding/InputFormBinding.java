/*
 * Holds typed references to the views of an input form: a title and a footer, three cards, a terms
 * check box, four text inputs and four TextInputLayouts, a container and one plain View. A
 * concrete subclass maps its inflated layout and calls the protected constructor, which stores
 * each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import religious.connect.app.plugins.CTextInputEditText;

public abstract class InputFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final CTextInputEditText firstInput;

  @NonNull
  public final CTextInputEditText secondInput;

  @NonNull
  public final CTextInputEditText thirdInput;

  @NonNull
  public final CTextInputEditText fourthInput;

  @NonNull
  public final LinearLayout inputContainer;

  /**
   * Set from the constructor's separatorView parameter and typed only as View, so any
   * widget-specific call needs a cast.
   */
  @NonNull
  public final View progressBar;

  @NonNull
  public final TextInputLayout firstInputLayout;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final TextInputLayout thirdInputLayout;

  @NonNull
  public final TextInputLayout fourthInputLayout;

  @NonNull
  public final TextView footerText;

  /**
   * The four inputs and the four layouts share types, so the subclass must pass them in exactly
   * this order. A swap would compile yet tie each field to another view.
   */
  protected InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, CardView firstCard, CardView secondCard, CardView thirdCard,
      CheckBox termsCheckBox, CTextInputEditText firstInput, CTextInputEditText secondInput,
      CTextInputEditText thirdInput, CTextInputEditText fourthInput, LinearLayout inputContainer,
      View separatorView, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout,
      TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.termsCheckBox = termsCheckBox;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.inputContainer = inputContainer;
    this.progressBar = separatorView;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.footerText = footerText;
  }
}
