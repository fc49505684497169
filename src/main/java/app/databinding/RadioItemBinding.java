/*
 * Abstract data binding for a selectable item: a RadioButton with an ImageView and a label
 * TextView, framed by a CardView, a LinearLayout and two RelativeLayouts, each kept in a public
 * final field. The protected constructor forwards component, root view and binding id to
 * ViewDataBinding, then stores the seven views a subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public final CardView cardView;

    public final ImageView iconImage;

    public final LinearLayout containerLayout;

    /**
     * Checked state is read and set on the view itself; the binding keeps no copy of it.
     */
    public final RadioButton radioButton;

    public final RelativeLayout contentLayout;

    public final TextView labelText;

    protected RadioItemBinding(Object component, View rootView, int bindingId, RelativeLayout rootLayout, CardView cardView, ImageView iconImage, LinearLayout containerLayout, RadioButton radioButton, RelativeLayout contentLayout, TextView labelText) {
        super(component, rootView, bindingId);
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.containerLayout = containerLayout;
        this.radioButton = radioButton;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }
}
