/*
 * Holds final references to a row's two linear layouts, a relative-layout footer and four text
 * views. The texts are a title, a subtitle, a value and an action label, and the constructor sets
 * each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    // views
    public final LinearLayout container;
    public final LinearLayout content;
    public final RelativeLayout footer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView actionText;

    /**
     * container and content share a type, as do the four TextViews, so shifting any of them
     * compiles but shows text in the wrong view; keep this order.
     */
    protected InfoRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , LinearLayout content
        , RelativeLayout footer
        , TextView titleText
        , TextView subtitleText
        , TextView valueText
        , TextView actionText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
        this.footer = footer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.actionText = actionText;
    }
}
