/*
 * Keeps one final reference to a media3 PlayerView from an inflated tree, set once after the base
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerViewBinding extends ViewDataBinding {

    // views
    public final PlayerView playerView;

    protected PlayerViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , PlayerView playerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerView = playerView;
    }
}
