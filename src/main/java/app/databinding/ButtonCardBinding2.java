/*
 * Holds final references to a card's action button, its card container, three linear layouts, an
 * outer relative layout and a label text, each set once when a subclass calls the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonCardBinding2 extends ViewDataBinding  {
    public final MaterialButton actionButton;
    public final CardView cardView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final RelativeLayout rootLayout;
    public final TextView labelText;
    /**
     * Arguments map to fields by position; the three LinearLayout arguments share a type, so
     * passing them out of order compiles but wires each field to the wrong view.
     */
    protected ButtonCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton actionButton, CardView cardView, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, RelativeLayout rootLayout, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
