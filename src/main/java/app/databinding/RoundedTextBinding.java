/*
 * Holds final references to a rounded image from the shapeimageview library, a content layout, and
 * title and subtitle texts, set once through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class RoundedTextBinding extends ViewDataBinding  {

    public final RoundedImageView avatarImage;
    public final RelativeLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * titleText comes before subtitleText, and since both are TextView, only argument position
     * tells them apart.
     */
    protected RoundedTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView avatarImage, RelativeLayout contentLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
