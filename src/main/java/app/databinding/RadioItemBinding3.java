/*
 * Abstract binding base for a card row with an icon, a radio button and a title text, keeping each
 * of its five views in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding3 extends ViewDataBinding {

    public final CardView cardView;
    public final RelativeLayout rowLayout;
    public final ImageView iconImage;
    public final RadioButton radioButton;
    public final TextView title;

    /**
     * iconImageV is stored as iconImage and titleText as title; the rest keep their names.
     */
    protected RadioItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, RelativeLayout rowLayout, ImageView iconImageV, RadioButton
        radioButton, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rowLayout = rowLayout;
        this.iconImage = iconImageV;
        this.radioButton = radioButton;
        this.title = titleText;
    }

}
