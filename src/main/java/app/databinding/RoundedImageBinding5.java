/*
 * Abstract data binding for a poster item: a RoundedImageView, its RelativeLayout container and a
 * title TextView, kept in public final fields. The protected constructor forwards component, root
 * and binding id to ViewDataBinding, then stores the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class RoundedImageBinding5 extends ViewDataBinding {

    public final RoundedImageView posterImage;

    public final RelativeLayout containerLayout;

    public final TextView titleText;

    protected RoundedImageBinding5(Object component, View rootView, int bindingId, RoundedImageView posterImage, RelativeLayout containerLayout, TextView titleText) {
        super(component, rootView, bindingId);
        this.posterImage = posterImage;
        this.containerLayout = containerLayout;
        this.titleText = titleText;
    }
}
