/*
 * Holds typed references to an item card: an icon and a poster image, a footer and a body section,
 * and title, subtitle and duration text. A subclass finds these views and passes them to the
 * constructor, which stores each one in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding
        extends ViewDataBinding {

    public final ImageView iconImage;

    public final ImageView posterImage;

    public final LinearLayout footerLayout;

    public final RelativeLayout bodyLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView durationText;

    /**
     * Three TextView and two ImageView parameters sit side by side, so a subclass call in the
     * wrong order still compiles and fills the wrong fields.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView iconImage,
                              ImageView posterImage,
                              LinearLayout footerLayout,
                              RelativeLayout bodyLayout,
                              TextView titleText,
                              TextView subtitleText,
                              TextView durationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.posterImage = posterImage;
        this.footerLayout = footerLayout;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
    }
}
