/*
 * Holds final references to a progress bar, an image container, title and subtitle texts, a
 * rounded thumbnail and three relative layouts, all set once by a subclass through the protected
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class ProgressItemBinding extends ViewDataBinding  {

    public final ProgressBar progressBar;
    public final RelativeLayout imageContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final RoundedImageView thumbnailImage;
    public final RelativeLayout topLayout;
    public final RelativeLayout middleLayout;
    public final RelativeLayout bottomLayout;
    /**
     * Four RelativeLayout arguments appear, imageContainer second and the top, middle and bottom
     * layouts last; since they share a type, position alone decides which field each view fills.
     */
    protected ProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, RelativeLayout imageContainer, TextView titleText, TextView subtitleText, RoundedImageView thumbnailImage, RelativeLayout topLayout, RelativeLayout middleLayout, RelativeLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.imageContainer = imageContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.topLayout = topLayout;
        this.middleLayout = middleLayout;
        this.bottomLayout = bottomLayout;
    }
}
