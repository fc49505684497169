/*
 * Base binding that keeps a rounded image view and its RelativeLayout container as final fields. A
 * subclass supplies both after the ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.github.siyamed.shapeimageview.RoundedImageView;

public abstract class RoundedImageBinding6 extends ViewDataBinding {

    public final RoundedImageView roundedImageView;
    public final RelativeLayout container;

    protected RoundedImageBinding6(Object bindingComponent, View root, int localFieldCount, RoundedImageView roundedImageView, RelativeLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.roundedImageView = roundedImageView;
        this.container = container;
    }
}
