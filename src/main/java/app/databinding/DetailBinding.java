/*
 * Holds final references to a card, an info layout and eight text views of one layout, each set
 * once by the protected constructor and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    public final CardView cardView;
    public final LinearLayout infoLayout;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView statusText;
    public final TextView typeText;
    public final TextView countText;

    /**
     * The eight TextView parameters are positional and share one type, so a subclass must pass
     * them in order from nameText through countText. A swap compiles but fills the wrong field.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, LinearLayout infoLayout, TextView nameText, TextView valueText, TextView labelText
            , TextView dateText, TextView timeText, TextView statusText, TextView typeText, TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.infoLayout = infoLayout;
        this.nameText = nameText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.typeText = typeText;
        this.countText = countText;
    }
}
