/*
 * Abstract binding base for a row layout with an icon, a rounded avatar image and three texts,
 * each kept in a final public field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final RoundedImageView avatarImage;
    public final RelativeLayout rowLayout;
    public final TextView caption;
    public final TextView title;
    public final TextView subtitle;

    /**
     * Parameters are renamed when stored: icon to iconImage, imageView to avatarImage, layout to
     * rowLayout, captionText to caption, contentText to title and titleText to subtitle.
     */
    protected ImageTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon, RoundedImageView imageView, RelativeLayout layout, TextView captionText, TextView contentText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = icon;
        this.avatarImage = imageView;
        this.rowLayout = layout;
        this.caption = captionText;
        this.title = contentText;
        this.subtitle = titleText;
    }

}
