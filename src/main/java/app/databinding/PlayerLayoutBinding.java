package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

/**
 * Base class holding the player layout's views. Subclasses pass them in by their position in the
 * constructor, so reordering the parameters breaks every caller.
 */
public abstract class PlayerLayoutBinding extends ViewDataBinding {

    public final View firstView;
    public final View secondView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final FrameLayout frameLayout;
    public final PlayerView playerView;
    public final RelativeLayout relativeLayout;

    protected PlayerLayoutBinding(Object bindingComponent, View root, int localFieldCount, View firstView, View secondView, ImageView firstImageView, ImageView secondImageView, FrameLayout frameLayout, PlayerView playerView, RelativeLayout relativeLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstView = firstView;
        this.secondView = secondView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.frameLayout = frameLayout;
        this.playerView = playerView;
        this.relativeLayout = relativeLayout;
    }
}
