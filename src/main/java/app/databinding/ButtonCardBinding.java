/*
 * Stores final references to a card-style layout's views: an action button, an image, a content
 * layout, a container and a label. A subclass locates them and passes them to the protected
 * constructor, which sets up ViewDataBinding first and then assigns each view once.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonCardBinding extends ViewDataBinding{
    public final Button actionButton;
    public final ImageView image;
    public final LinearLayout contentLayout;
    public final RelativeLayout container;
    public final TextView label;

    protected ButtonCardBinding(Object _implicitComponent, View _root,
        int _localFieldCount, Button actionButton, ImageView image, LinearLayout contentLayout,
        RelativeLayout container, TextView label) {
        super(_implicitComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.image = image;
        this.contentLayout = contentLayout;
        this.container = container;
        this.label = label;
    }
}
