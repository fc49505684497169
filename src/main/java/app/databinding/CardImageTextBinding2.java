/*
 * Base binding for a card with an image and a title text, keeping the three views as final fields
 * for direct access. The protected constructor hands the component, root and local field count to
 * ViewDataBinding before assigning the views, so subclasses supply them in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageTextBinding2 extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final TextView titleText;

  protected CardImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
  }
}
