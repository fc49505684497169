/*
 * Holds typed references to an icon, a card and a label in one layout, stored once by the
 * protected constructor from views a subclass has found.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.CCardView;

public abstract class CardImageBinding4 extends ViewDataBinding {
  public final ImageView icon;

  public final CCardView card;

  public final TextView label;

  protected CardImageBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CCardView card, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.card = card;
    this.label = label;
  }
}
