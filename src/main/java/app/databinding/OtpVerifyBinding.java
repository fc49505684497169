/*
 * Holds typed references to eleven views of a verification screen: a submit button, a title, a
 * logo, a text input, an OtpView, a circular progress indicator, two linear sections, an input
 * layout and two text views. All are set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mukesh.OtpView;

import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;

public abstract class OtpVerifyBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final TextView title;

  public final ImageView logo;

  public final CTextInputEditText otpInput;

  public final OtpView otpView;

  /**
   * A Material circular indicator, not android's ProgressBar, so its own show and hide API
   * applies.
   */
  public final CircularProgressIndicator progressIndicator;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final CTextInputLayout inputLayout;

  public final TextView hintText;

  public final TextView helpText;

  /**
   * title, hintText and helpText are all TextView, and firstLayout and secondLayout are both
   * LinearLayout, so these rely on argument position alone.
   */
  protected OtpVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton submitButton, TextView title, ImageView logo, CTextInputEditText otpInput,
      OtpView otpView, CircularProgressIndicator progressIndicator, LinearLayout firstLayout,
      LinearLayout secondLayout, CTextInputLayout inputLayout, TextView hintText, TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.title = title;
    this.logo = logo;
    this.otpInput = otpInput;
    this.otpView = otpView;
    this.progressIndicator = progressIndicator;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.inputLayout = inputLayout;
    this.hintText = hintText;
    this.helpText = helpText;
  }
}
