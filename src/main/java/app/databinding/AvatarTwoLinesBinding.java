/*
 * Holds final references to a rounded image and two text views, a title and a subtitle, from one
 * view tree, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class AvatarTwoLinesBinding extends ViewDataBinding {

    // views
    public final RoundedImageView avatar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * titleText and subtitleText share a type, so swapping them still compiles but shows each text
     * in the other's view; keep this order.
     */
    protected AvatarTwoLinesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatar
        , TextView titleText
        , TextView subtitleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
