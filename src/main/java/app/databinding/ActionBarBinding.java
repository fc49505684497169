/*
 * Abstract data binding that holds typed references to eleven views of one layout: a MyButton,
 * four ImageViews, a LinearLayout, a RelativeLayout and four TextViews. A concrete subclass
 * supplies the views it has already found to the protected constructor. The constructor hands
 * component, root view and binding id to ViewDataBinding and stores each view in a public final
 * field, so callers read views directly instead of looking them up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import religious.connect.app.plugins.MyButton;

public abstract class ActionBarBinding extends ViewDataBinding {

    public final MyButton actionButton;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final LinearLayout containerLayout;

    public final RelativeLayout overlayLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView detailText;

    public final TextView captionText;

    /**
     * Arguments are stored in parameter order with no null checks, so a null passed for any view
     * stays in that final field for the binding's lifetime.
     */
    protected ActionBarBinding(Object component, View rootView, int bindingId, MyButton actionButton, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, LinearLayout containerLayout, RelativeLayout overlayLayout, TextView titleText, TextView subtitleText, TextView detailText, TextView captionText) {
        super(component, rootView, bindingId);
        this.actionButton = actionButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.containerLayout = containerLayout;
        this.overlayLayout = overlayLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.captionText = captionText;
    }
}
