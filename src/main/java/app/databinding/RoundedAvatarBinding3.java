/*
 * Holds final references to a rounded image and the relative layout around it from one view tree,
 * each assigned once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class RoundedAvatarBinding3 extends ViewDataBinding {

    // views
    public final RoundedImageView avatar;
    public final RelativeLayout container;

    /**
     * The base constructor runs first; a subclass passes the avatar and then its container.
     */
    protected RoundedAvatarBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatar
        , RelativeLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
    }
}
