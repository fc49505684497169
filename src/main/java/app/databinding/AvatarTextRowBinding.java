/*
 * Typed references to a row with a RoundedImageView avatar, a RelativeLayout container and two
 * texts, a title and a subtitle.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class AvatarTextRowBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;

    public final RelativeLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * titleText and subtitleText are both TextView, so a subclass that swapped the two arguments
     * would still compile yet bind the wrong views.
     */
    protected AvatarTextRowBinding(Object bindingComponent, View root, int localFieldCount,
            RoundedImageView avatarImage, RelativeLayout container, TextView titleText,
            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
