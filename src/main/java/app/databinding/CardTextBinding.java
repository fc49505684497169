/*
 * Base binding for a card that pairs an image view with a text view. Its protected constructor
 * forwards the component, root and local field count to ViewDataBinding, then keeps the card,
 * image and text views in final fields that never change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final TextView textView;

  protected CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.textView = textView;
  }
}
