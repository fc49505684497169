/*
 * Typed references to a card layout holding a RoundedImageView avatar, an icon, the CardView and a
 * label text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class AvatarCardBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;

    public final ImageView icon;

    public final CardView card;

    public final TextView label;

    /**
     * Stores the views exactly as the subclass gives them; none are checked for null here.
     */
    protected AvatarCardBinding(Object bindingComponent, View root, int localFieldCount,
            RoundedImageView avatarImage, ImageView icon, CardView card, TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.icon = icon;
        this.card = card;
        this.label = label;
    }
}
