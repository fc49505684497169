/*
 * Stores an image, a container and a label as final fields; the protected constructor sets up
 * ViewDataBinding with the root, then assigns each view a subclass passes in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding{
    public final ImageView image;
    public final RelativeLayout container;
    public final TextView label;

    protected ImageTextBinding(Object _implicitComponent, View _root,
        int _localFieldCount, ImageView image, RelativeLayout container, TextView label) {
        super(_implicitComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.label = label;
    }
}
