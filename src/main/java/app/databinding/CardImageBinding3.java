/*
 * Holds typed references to a card, its poster image, a badge container and a label, set once by
 * the protected constructor that a concrete subclass calls after mapping the inflated layout. It
 * has no inflate method, so instances come from that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final RelativeLayout badgeContainer;

  @NonNull
  public final TextView labelText;

  protected CardImageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView posterImage, RelativeLayout badgeContainer,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.posterImage = posterImage;
    this.badgeContainer = badgeContainer;
    this.labelText = labelText;
  }
}
