/*
 * Base binding for a card layout that keeps the card, its image, a list container and a text view
 * as final fields. A subclass supplies the views through the protected constructor. That
 * constructor first passes the component, root and local field count up to ViewDataBinding, then
 * stores each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageListBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final LinearLayout listContainer;

  public final TextView textView;

  protected CardImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, LinearLayout listContainer, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.listContainer = listContainer;
    this.textView = textView;
  }
}
