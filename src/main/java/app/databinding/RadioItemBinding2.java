/*
 * Holds final references to an outer layout, a card, an option layout, a radio button, a content
 * layout and an option text, all set once by a subclass through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding2 extends ViewDataBinding  {

    public final RelativeLayout rootLayout;
    public final CardView cardView;
    public final LinearLayout optionLayout;
    public final RadioButton optionRadio;
    public final RelativeLayout contentLayout;
    public final TextView optionText;
    /**
     * rootLayout and contentLayout are both RelativeLayout and are told apart only by position,
     * first argument against fifth.
     */
    protected RadioItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout, CardView cardView, LinearLayout optionLayout, RadioButton optionRadio, RelativeLayout contentLayout, TextView optionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.optionLayout = optionLayout;
        this.optionRadio = optionRadio;
        this.contentLayout = contentLayout;
        this.optionText = optionText;
    }
}
