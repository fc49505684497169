/*
 * Holds typed references to nine views of a detail screen: a relative layout, a scroll view, a
 * header card, two images, an info column, an action button and two text views. A concrete
 * subclass maps the inflated layout and passes each view to the protected constructor, which
 * stores them in final fields so they never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DetailCardBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CardView headerCard;

  @NonNull
  public final ImageView primaryImage;

  @NonNull
  public final ImageView secondaryImage;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Views are stored exactly as passed. _localFieldCount goes to the base class and tells it how
   * many observable fields the binding tracks.
   */
  protected DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, MaterialButton actionButton, CardView headerCard,
      ImageView primaryImage, ImageView secondaryImage, LinearLayout infoContainer,
      NestedScrollView scrollView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.actionButton = actionButton;
    this.headerCard = headerCard;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.infoContainer = infoContainer;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
