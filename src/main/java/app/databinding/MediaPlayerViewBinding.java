/*
 * Gives typed access to a card, a thumbnail image and a Media3 PlayerView, and inflates the
 * media_player_view layout under a parent the caller chooses.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import religious.connect.app.R;

public abstract class MediaPlayerViewBinding extends ViewDataBinding  {

    public final CardView cardView;
    public final ImageView thumbnailImage;
    public final PlayerView playerView;
    
    protected MediaPlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView thumbnailImage, PlayerView playerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.thumbnailImage = thumbnailImage;
        this.playerView = playerView;
    }

    /**
     * Defers to the four-argument form with the default binding component.
     */
    public static MediaPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
     /**
      * root supplies layout parameters; when attachToRoot is true the inflated view is also added
      * to root, and when root is null the view comes back unattached.
      */
     @Deprecated public static MediaPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MediaPlayerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.media_player_view, root, attachToRoot, component);
    }
}
