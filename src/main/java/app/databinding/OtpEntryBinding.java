/*
 * Collects the views of a one-time-password entry screen in one object: a header, a card, two
 * images, two linear layouts, the OTP input and twelve text views for title, subtitle, contact and
 * address details, note and footer. The constructor hands the root and local field count to
 * ViewDataBinding and stores each view. This class declares no binding variables, so callers read
 * and write these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.mukesh.OtpView;

public abstract class OtpEntryBinding extends ViewDataBinding {
  public final RelativeLayout headerLayout;

  public final CardView cardView;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final LinearLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final OtpView otpView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView phoneText;

  public final TextView emailText;

  public final TextView dobText;

  public final TextView addressText;

  public final TextView cityText;

  public final TextView stateText;

  public final TextView countryText;

  public final TextView pinText;

  public final TextView noteText;

  public final TextView footerText;

  /**
   * _localFieldCount lets ViewDataBinding size its observable-field tracking. The view arguments
   * arrive in declaration order and are assigned unchanged, with no null checks.
   */
  protected OtpEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, CardView cardView, ImageView imageOne, ImageView imageTwo,
      LinearLayout layoutOne, LinearLayout layoutTwo, OtpView otpView, TextView titleText,
      TextView subtitleText, TextView phoneText, TextView emailText, TextView dobText,
      TextView addressText, TextView cityText, TextView stateText, TextView countryText,
      TextView pinText, TextView noteText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.otpView = otpView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.dobText = dobText;
    this.addressText = addressText;
    this.cityText = cityText;
    this.stateText = stateText;
    this.countryText = countryText;
    this.pinText = pinText;
    this.noteText = noteText;
    this.footerText = footerText;
  }
}
