/*
 * Holds final references to a header layout, two relative side layouts and seven text views, each
 * set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBinding extends ViewDataBinding {

    // Variable to store the view bindings
    public final LinearLayout headerLayout;
    public final RelativeLayout leftLayout;
    public final RelativeLayout rightLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView dateText;
    public final TextView timeText;
    public final TextView countText;

    /**
     * Parameters are positional: leftLayout before rightLayout, then the seven TextViews in field
     * order. Because many share a type, a swapped argument compiles yet binds text to the wrong
     * view, so subclasses must follow this order.
     */
    protected InfoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout, RelativeLayout leftLayout, RelativeLayout rightLayout
            , TextView titleText, TextView subtitleText
            , TextView valueText, TextView labelText
            , TextView dateText, TextView timeText, TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.countText = countText;
    }
}
