/*
 * Binds a subscription package layout: two buttons, a card, two rows and six text views for title,
 * subtitle, price, duration, feature and detail. inflate creates it from
 * temple_subscription_sub_package_layout with the default binding component. Callers then fill the
 * texts and wire button clicks through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import religious.connect.app.R;

public abstract class SubscriptionPackageBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final CardView card;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView durationText;

  public final TextView featureText;

  public final TextView detailText;

  protected SubscriptionPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, CardView card,
      LinearLayout rowOne, LinearLayout rowTwo, TextView titleText, TextView subtitleText,
      TextView priceText, TextView durationText, TextView featureText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.card = card;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.durationText = durationText;
    this.featureText = featureText;
    this.detailText = detailText;
  }

  /**
   * Same as inflateInternal(inflater, DataBindingUtil.getDefaultComponent()), which passes a null
   * component when no default has been set.
   */
  public static SubscriptionPackageBinding inflate(LayoutInflater inflater) {
    return inflateInternal(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionPackageBinding inflateInternal(LayoutInflater inflater,
      Object component) {
    // Inflated without a parent and not attached, so no container layout parameters are applied.
    // Whoever shows the view, such as a list or dialog, must add getRoot to it.
    return (SubscriptionPackageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.temple_subscription_sub_package_layout, null, false, component);
  }
}
