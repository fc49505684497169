/*
 * Keeps references to every view of a reader-style screen in final fields. These are an app bar,
 * three cards, two images, header, options and list layouts, a Lottie loading animation, a divider
 * and a RecyclerView. They also include nine sections, two shimmer placeholders, an expandable
 * description and seventeen text views. No binding variables or inflate helpers are declared, so
 * only a subclass constructs it and callers drive content, loading visuals and list data through
 * these fields. The constructor hands the root and local field count to ViewDataBinding before
 * storing the views in field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import kr.co.prnd.readmore.ReadMoreTextView;

import religious.connect.app.plugins.MyAppBar;

public abstract class ReaderScreenBinding extends ViewDataBinding {
  public final MyAppBar appBar;

  public final CardView firstCard;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final ImageView firstImage;

  public final ImageView secondImage;

  public final RelativeLayout headerLayout;

  public final LinearLayout optionsLayout;

  public final LinearLayout listLayout;

  /**
   * This class only holds the reference; starting and stopping the loading animation is up to
   * callers.
   */
  public final LottieAnimationView loadingAnimation;

  public final View divider;

  /**
   * No binding variable feeds this list, so it shows no items until a caller attaches an adapter.
   */
  public final RecyclerView contentList;

  public final RelativeLayout sectionOne;

  public final RelativeLayout sectionTwo;

  public final RelativeLayout sectionThree;

  public final RelativeLayout sectionFour;

  public final RelativeLayout sectionFive;

  public final RelativeLayout sectionSix;

  public final RelativeLayout sectionSeven;

  public final RelativeLayout sectionEight;

  public final RelativeLayout sectionNine;

  /**
   * Callers start and stop each placeholder's shimmer through these references with
   * startShimmerAnimation and stopShimmerAnimation.
   */
  public final ShimmerLayout firstShimmer;

  public final ShimmerLayout secondShimmer;

  /**
   * ReadMoreTextView collapses long text to a set number of lines with a read-more toggle, and
   * text is set on it as on a TextView.
   */
  public final ReadMoreTextView descriptionText;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView placeText;

  public final TextView priceText;

  public final TextView nameText;

  public final TextView countText;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  public final TextView labelEight;

  public final TextView labelNine;

  /**
   * Parameters mirror the field declarations one to one. Adding a view means adding a field, a
   * parameter here and an assignment below, and updating the subclass's super call to match.
   */
  protected ReaderScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAppBar appBar, CardView firstCard, CardView secondCard, CardView thirdCard,
      ImageView firstImage, ImageView secondImage, RelativeLayout headerLayout,
      LinearLayout optionsLayout, LinearLayout listLayout, LottieAnimationView loadingAnimation,
      View divider, RecyclerView contentList, RelativeLayout sectionOne, RelativeLayout sectionTwo,
      RelativeLayout sectionThree, RelativeLayout sectionFour, RelativeLayout sectionFive,
      RelativeLayout sectionSix, RelativeLayout sectionSeven, RelativeLayout sectionEight,
      RelativeLayout sectionNine, ShimmerLayout firstShimmer, ShimmerLayout secondShimmer,
      ReadMoreTextView descriptionText, TextView titleText, TextView subtitleText, TextView dateText,
      TextView timeText, TextView placeText, TextView priceText, TextView nameText,
      TextView countText, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive, TextView labelSix, TextView labelSeven,
      TextView labelEight, TextView labelNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.headerLayout = headerLayout;
    this.optionsLayout = optionsLayout;
    this.listLayout = listLayout;
    this.loadingAnimation = loadingAnimation;
    this.divider = divider;
    this.contentList = contentList;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.firstShimmer = firstShimmer;
    this.secondShimmer = secondShimmer;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.placeText = placeText;
    this.priceText = priceText;
    this.nameText = nameText;
    this.countText = countText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
  }
}
