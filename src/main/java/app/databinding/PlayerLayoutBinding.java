/*
 * Holds final references to two plain views, two images, a frame layout, a Media3 PlayerView and a
 * relative layout of one bound layout, passed in by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerLayoutBinding extends ViewDataBinding {

    public final View topView;
    public final View bottomView;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final FrameLayout frameLayout;
    public final PlayerView playerView;
    public final RelativeLayout relativeLayout;

    /**
     * topView and bottomView are typed only as View, and the two ImageViews are told apart only by
     * argument position. The ViewDataBinding constructor runs first with the component, root and
     * field count.
     */
    protected PlayerLayoutBinding(Object bindingComponent, View root, int localFieldCount, View topView, View bottomView, ImageView firstImage, ImageView secondImage, FrameLayout frameLayout, PlayerView playerView, RelativeLayout relativeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.topView = topView;
        this.bottomView = bottomView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.frameLayout = frameLayout;
        this.playerView = playerView;
        this.relativeLayout = relativeLayout;
    }
}
