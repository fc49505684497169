/*
 * Keeps the card, three image views and two relative layouts of a thumbnail card, each set once in
 * the constructor. With no binding variables, callers load images and change visibility on these
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final RelativeLayout layoutOne;

  public final RelativeLayout layoutTwo;

  /**
   * Argument order must match the fields: the card, then three images, then two layouts.
   */
  protected ThumbnailCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      RelativeLayout layoutOne, RelativeLayout layoutTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
  }
}
