/*
 * Holds final references to a card, a content layout, a RoundedImageView avatar, left and right
 * images, and a title. All are assigned once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ItemCardBinding2 extends ViewDataBinding {

    // Variable to store the view bindings
    public final CardView cardView;
    public final RelativeLayout contentLayout;

    public final RoundedImageView avatarImage;
    public final ImageView leftImage;
    public final ImageView rightImage;

    public final TextView titleText;

    /**
     * The avatar slot needs a RoundedImageView, so a plain ImageView cannot be passed there.
     * leftImage and rightImage share ImageView, so swapping those two compiles but binds each to
     * the other.
     */
    protected ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardView, RoundedImageView avatarImage, ImageView leftImage, ImageView rightImage
            , RelativeLayout contentLayout, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
    }
}
