/*
 * Holds final references to a media3 PlayerView, a controls layout, a thumbnail image and a plain
 * overlay View, set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerBinding2 extends ViewDataBinding {

    public final View overlayView;
    public final ImageView thumbnailImage;

    public final PlayerView playerView;
    public final RelativeLayout controlsLayout;

    /**
     * overlayView is typed View, so any kind of view is accepted in that first slot.
     */
    protected PlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , View overlayView, ImageView thumbnailImage
            , PlayerView playerView, RelativeLayout controlsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlayView = overlayView;
        this.thumbnailImage = thumbnailImage;
        this.playerView = playerView;
        this.controlsLayout = controlsLayout;
    }
}
