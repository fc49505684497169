/*
 * Holds typed references to eleven views of a sign-in style form: a root, a submit button, a close
 * button, three edit texts, four containers and a title. The fields are final and are set once by
 * the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import religious.connect.app.plugins.CTextInputEditText;

public abstract class LoginFormBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final Button submitButton;

  public final CTextInputEditText emailInput;

  public final CTextInputEditText passwordInput;

  public final CTextInputEditText phoneInput;

  public final ImageButton closeButton;

  public final TextInputLayout emailLayout;

  /**
   * Unlike the other three layout fields, this one is a RelativeLayout, not a TextInputLayout, so
   * input-layout calls such as setError are not available on it.
   */
  public final RelativeLayout passwordLayout;

  public final TextInputLayout phoneLayout;

  public final TextInputLayout confirmLayout;

  public final TextView titleText;

  /**
   * The three edit texts share a type, as do emailLayout, phoneLayout and confirmLayout, so a
   * swapped argument compiles but binds the wrong view.
   */
  protected LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, Button submitButton, CTextInputEditText emailInput,
      CTextInputEditText passwordInput, CTextInputEditText phoneInput, ImageButton closeButton,
      TextInputLayout emailLayout, RelativeLayout passwordLayout, TextInputLayout phoneLayout,
      TextInputLayout confirmLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.closeButton = closeButton;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.phoneLayout = phoneLayout;
    this.confirmLayout = confirmLayout;
    this.titleText = titleText;
  }
}
