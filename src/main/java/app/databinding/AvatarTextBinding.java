/*
 * Holds final references to a rounded image, its relative-layout container and a text label from
 * one view tree, each set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class AvatarTextBinding extends ViewDataBinding {

    // views
    public final RoundedImageView avatar;
    public final RelativeLayout container;
    public final TextView label;

    /**
     * A subclass passes the image, container and label in this order, after which the fields never
     * change.
     */
    protected AvatarTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatar
        , RelativeLayout container
        , TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.label = label;
    }
}
