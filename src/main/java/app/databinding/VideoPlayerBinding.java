/*
 * Holds the views of a video player screen: five icons, seven linear layout rows, a Lottie
 * animation, a media3 PlayerView, a controls layout and title, subtitle and time texts. The
 * constructor passes the root and local field count to ViewDataBinding and stores each view once.
 * No binding variables exist, so callers wire playback, control clicks and text updates directly
 * on these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final ImageView iconOne;

  public final ImageView iconTwo;

  public final ImageView iconThree;

  public final ImageView iconFour;

  public final ImageView iconFive;

  public final LinearLayout rowOne;

  public final LinearLayout rowTwo;

  public final LinearLayout rowThree;

  public final LinearLayout rowFour;

  public final LinearLayout rowFive;

  public final LinearLayout rowSix;

  public final LinearLayout rowSeven;

  /**
   * Nothing here starts or stops the animation; callers do so through this reference.
   */
  public final LottieAnimationView lottieView;

  /**
   * PlayerView renders nothing until a Player is attached with setPlayer, which this class never
   * calls.
   */
  public final PlayerView playerView;

  public final RelativeLayout controlsLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView timeText;

  /**
   * Views are assigned in declaration order, and only a subclass can call this protected
   * constructor.
   */
  protected VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      ImageView iconFive, LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree,
      LinearLayout rowFour, LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven,
      LottieAnimationView lottieView, PlayerView playerView, RelativeLayout controlsLayout,
      TextView titleText, TextView subtitleText, TextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.lottieView = lottieView;
    this.playerView = playerView;
    this.controlsLayout = controlsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
  }
}
