/*
 * Holds final references to a card view and its title and subtitle text views from one view tree,
 * each assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding2 extends ViewDataBinding {

    // views
    public final CardView card;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * The two TextView parameters share a type, so swapping them compiles yet puts each text in
     * the other's view.
     */
    protected CardTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CardView card
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
