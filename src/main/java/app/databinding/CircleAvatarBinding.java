/*
 * Holds a single final reference to a CircleImageView avatar, set once by the protected
 * constructor that a subclass calls with the inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CircleAvatarBinding extends ViewDataBinding {

    public final CircleImageView avatarImage;

    protected CircleAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CircleImageView avatarImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }
}
