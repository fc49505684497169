/*
 * Holds fixed references to a card, two images and a content layout for a poster-card layout.
 * Subclasses pass in views they have already found, and the constructor forwards the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ShowPosterCardBinding extends ViewDataBinding {
  public final CardView cardContainer;

  public final ImageView imageStart;

  public final ImageView imageEnd;

  public final LinearLayout contentLayout;

  protected ShowPosterCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, ImageView imageStart, ImageView imageEnd,
      LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.imageStart = imageStart;
    this.imageEnd = imageEnd;
    this.contentLayout = contentLayout;
  }
}
