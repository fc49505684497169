/*
 * Gives a payment status dialog typed access to its three buttons, five rows, a Lottie animation
 * and five text views, and inflates the dialog_payment_status layout. inflate uses the default
 * binding component, and inflateInternal does the work by casting the result of
 * ViewDataBinding.inflateInternal to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public abstract class PaymentStatusDialogBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialButton tertiaryButton;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  /**
   * Nothing here starts, stops or sets its animation, so callers control playback through this
   * reference.
   */
  public final LottieAnimationView lottieView;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView amountText;

  public final TextView statusText;

  public final TextView dateText;

  protected PaymentStatusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, MaterialButton tertiaryButton,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, LottieAnimationView lottieView, TextView titleText,
      TextView messageText, TextView amountText, TextView statusText, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.lottieView = lottieView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.dateText = dateText;
  }

  /**
   * Takes no parent argument, so the content is inflated without container layout parameters. Use
   * getRoot to put it into the dialog.
   */
  public static PaymentStatusDialogBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaymentStatusDialogBinding inflateInternal(LayoutInflater inflater,
      Object component) {
    // Passing null and false keeps the root detached. The component argument is handed to
    // ViewDataBinding for any binding adapters that need one.
    return (PaymentStatusDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_payment_status, null, false, component);
  }
}
