/*
 * Holds final references to a card, a rounded image from the shapeimageview library, a plain
 * image, a content layout and a label text, all set once by a subclass through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class CardRoundedBinding extends ViewDataBinding  {

    public final CardView cardView;
    /**
     * Typed as RoundedImageView rather than ImageView, so callers need no cast to reach that
     * library class.
     */
    public final RoundedImageView avatarImage;
    public final ImageView iconImage;
    public final RelativeLayout contentLayout;
    public final TextView labelText;
    protected CardRoundedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, RoundedImageView avatarImage, ImageView iconImage, RelativeLayout contentLayout, TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.labelText = labelText;
    }
}
