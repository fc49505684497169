/*
 * Exposes a card, an icon and two text views of one layout as public final fields. A subclass
 * constructor supplies them after ViewDataBinding takes the component, root and local field count,
 * and none of them changes afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding3 extends ViewDataBinding {

  public final CardView cardView;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView subtitleView;

  protected CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
      , CardView cardView
          , ImageView iconView
              , TextView titleView
                  , TextView subtitleView
  ) {
    super( _bindingComponent, _root, _localFieldCount);
    this.cardView =  cardView;
    this.iconView =  iconView;
    this.titleView =  titleView;
    this.subtitleView =  subtitleView;
  }

}
