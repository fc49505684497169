/*
 * Holds final references to a RoundedImageView avatar, its RelativeLayout container and a name
 * text, each assigned once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class RoundedAvatarBinding extends ViewDataBinding {

    public final RoundedImageView avatarImage;

    public final RelativeLayout contentLayout;
    public final TextView nameText;

    /**
     * Parameter order matches field order; the avatar slot needs a RoundedImageView, not a plain
     * ImageView.
     */
    protected RoundedAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundedImageView avatarImage, RelativeLayout contentLayout, TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
    }
}
