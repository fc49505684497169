/*
 * Holds typed references to twelve views of one card layout: three images, a rounded avatar, a
 * progress bar, a card, a container, three relative containers, a title and a divider. All are
 * fixed by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ImageCardBinding2 extends ViewDataBinding {
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ProgressBar progressBar;

  public final CardView cardView;

  public final LinearLayout container;

  public final RoundedImageView avatar;

  public final RelativeLayout layoutOne;

  public final RelativeLayout layoutTwo;

  public final RelativeLayout layoutThree;

  public final TextView titleText;

  /**
   * Plain View, so anything beyond View methods needs a cast.
   */
  public final View divider;

  /**
   * The three ImageView and the three RelativeLayout arguments are told apart only by position;
   * reordering them still compiles but wires each field to another view.
   */
  protected ImageCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, ProgressBar progressBar,
      CardView cardView, LinearLayout container, RoundedImageView avatar, RelativeLayout layoutOne,
      RelativeLayout layoutTwo, RelativeLayout layoutThree, TextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.progressBar = progressBar;
    this.cardView = cardView;
    this.container = container;
    this.avatar = avatar;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.titleText = titleText;
    this.divider = divider;
  }
}
