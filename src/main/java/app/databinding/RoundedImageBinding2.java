/*
 * Keeps a RoundedImageView and a RelativeLayout named imageContainer as final fields of an
 * abstract data binding, filled once from the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RoundedImageBinding2 extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout imageContainer;
    @androidx.annotation.NonNull
    public final com.github.siyamed.shapeimageview.RoundedImageView roundedImage;

    /**
     * The image comes first and the container second, the reverse of the field order; their types
     * differ, so a swap is a compile error.
     */
    protected RoundedImageBinding2(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull com.github.siyamed.shapeimageview.RoundedImageView roundedImage
        , @androidx.annotation.NonNull RelativeLayout imageContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.roundedImage = roundedImage;
    }

}
