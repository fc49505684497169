/*
 * Exposes the views of a detail card as public final fields. These are two Material buttons, a
 * card, two LinearLayout containers, a Lottie animation, a RelativeLayout, a ConstraintLayout,
 * seven text views covering title, prices and description, and a footer view. A subclass
 * constructor supplies each view once, and ViewDataBinding takes only the component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

public abstract class LottieDetailsBinding extends ViewDataBinding {

  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final CardView cardView;
  public final LinearLayout leftContainer;
  public final LinearLayout rightContainer;
  public final LottieAnimationView animationView;
  public final RelativeLayout contentLayout;
  public final ConstraintLayout rootLayout;
  public final TextView titleView;
  public final TextView subtitleView;
  /**
   * priceView and basePriceView each have a companion code view. The four text views are told
   * apart only by constructor position.
   */
  public final TextView priceView;
  public final TextView priceCodeView;
  public final TextView basePriceView;
  public final TextView basePriceCodeView;
  public final TextView descriptionView;
  /**
   * Typed as plain View, so any view class fits here.
   */
  public final View footerView;

  /**
   * Seven consecutive TextView parameters follow in field order: title, subtitle, price, price
   * code, base price, base price code, description. A swap among them compiles but puts text into
   * the wrong field, and the same holds for the two buttons and the two containers.
   */
  protected LottieDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MaterialButton primaryButton
          , MaterialButton secondaryButton
              , CardView cardView
                  , LinearLayout leftContainer
                      , LinearLayout rightContainer
                          , LottieAnimationView animationView
                              , RelativeLayout contentLayout
                                  , ConstraintLayout rootLayout
                                      , TextView titleView
                                          , TextView subtitleView
                                              , TextView priceView
                                                  , TextView priceCodeView
                                                      , TextView basePriceView
                                                          , TextView basePriceCodeView
                                                              , TextView descriptionView
                                                                  , View footerView
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.primaryButton =  primaryButton;
    this.secondaryButton =  secondaryButton;
    this.cardView =  cardView;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.animationView =  animationView;
    this.contentLayout =  contentLayout;
    this.rootLayout =  rootLayout;
    this.titleView =  titleView;
    this.subtitleView =  subtitleView;
    this.priceView =  priceView;
    this.priceCodeView =  priceCodeView;
    this.basePriceView =  basePriceView;
    this.basePriceCodeView =  basePriceCodeView;
    this.descriptionView =  descriptionView;
    this.footerView =  footerView;
  }

}
