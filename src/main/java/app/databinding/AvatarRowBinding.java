/*
 * Typed references to a row with a RoundedImageView avatar, its RelativeLayout container and a
 * name text.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class AvatarRowBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;

    public final RelativeLayout container;

    public final TextView nameText;

    /**
     * Each argument is assigned to its field unchanged, after the base constructor has taken the
     * root view.
     */
    protected AvatarRowBinding(Object bindingComponent, View root, int localFieldCount,
            RoundedImageView avatarImage, RelativeLayout container, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.container = container;
        this.nameText = nameText;
    }
}
