/*
 * Exposes a profile card layout: a CardView, a thumbnail, a RoundedImageView avatar, badge and
 * status icons, an info LinearLayout, an action RelativeLayout, and name and subtitle texts. All
 * are final fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ProfileCardBinding2 extends ViewDataBinding {
    public final ImageView badgeIcon;
    public final CardView card;
    public final ImageView statusIcon;
    public final ImageView thumbnail;
    public final RoundedImageView avatarImage;
    public final LinearLayout infoContainer;
    public final RelativeLayout actionContainer;
    public final TextView subtitleText;
    public final TextView nameText;

    /**
     * Order is card, thumbnail, avatarImage, badgeIcon, statusIcon, infoContainer,
     * actionContainer, nameText, subtitleText. Thumbnail, badgeIcon and statusIcon are all
     * ImageViews, so swapped arguments still compile.
     */
    protected ProfileCardBinding2(Object dataBindingComponent, View root, int localFieldCount, CardView card, ImageView thumbnail, RoundedImageView avatarImage, ImageView badgeIcon, ImageView statusIcon, LinearLayout infoContainer, RelativeLayout actionContainer, TextView nameText, TextView subtitleText) {
        super(dataBindingComponent, root, localFieldCount);
        this.card = card;
        this.thumbnail = thumbnail;
        this.avatarImage = avatarImage;
        this.badgeIcon = badgeIcon;
        this.statusIcon = statusIcon;
        this.infoContainer = infoContainer;
        this.actionContainer = actionContainer;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }
}
