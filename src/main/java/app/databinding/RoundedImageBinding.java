/*
 * Exposes a RoundedImageView avatar and the RelativeLayout that contains it, both final fields
 * assigned once when the constructor forwards root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class RoundedImageBinding extends ViewDataBinding {
    public final RoundedImageView avatarImage;
    public final RelativeLayout imageContainer;

    protected RoundedImageBinding(Object dataBindingComponent, View root, int localFieldCount, RoundedImageView avatarImage, RelativeLayout imageContainer) {
        super(dataBindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.imageContainer = imageContainer;
    }
}
