/*
 * Exposes one media3 PlayerView from a layout as a typed, final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
    public final PlayerView playerView;

    /**
     * The single view is supplied by a subclass and stored as given.
     */
    protected PlayerBinding(Object bindingComponent, View root, int localFieldCount,
            PlayerView playerView) {
        super(bindingComponent, root, localFieldCount);
        this.playerView = playerView;
    }
}
