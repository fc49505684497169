/*
 * Base binding for a verification code screen. It keeps a submit button, an OtpView, a
 * CTextInputEditText with a CTextInputLayout, a circular progress indicator, two containers, an
 * icon and three text views as final fields. The protected constructor forwards the component,
 * root and local field count to ViewDataBinding, then assigns each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mukesh.OtpView;

import religious.connect.app.plugins.CTextInputEditText;
import religious.connect.app.plugins.CTextInputLayout;
import religious.connect.app.plugins.MyButton;

public abstract class OtpVerificationBinding2 extends ViewDataBinding {
  public final MyButton submitButton;

  public final TextView messageText;

  public final ImageView iconView;

  public final CTextInputEditText codeInput;

  public final OtpView otpView;

  public final CircularProgressIndicator progressIndicator;

  public final LinearLayout leftContainer;

  public final LinearLayout rightContainer;

  public final CTextInputLayout inputLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * messageText, titleText and subtitleText share the TextView type, and leftContainer and
   * rightContainer share LinearLayout. A subclass that passes them in the wrong order still
   * compiles but binds the wrong views.
   */
  protected OtpVerificationBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton submitButton, TextView messageText, ImageView iconView,
      CTextInputEditText codeInput, OtpView otpView, CircularProgressIndicator progressIndicator,
      LinearLayout leftContainer, LinearLayout rightContainer, CTextInputLayout inputLayout,
      TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.messageText = messageText;
    this.iconView = iconView;
    this.codeInput = codeInput;
    this.otpView = otpView;
    this.progressIndicator = progressIndicator;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
