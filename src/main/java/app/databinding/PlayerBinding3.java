/*
 * Abstract data binding for a playback screen: a Media3 PlayerView with a loading ProgressBar, a
 * controls LinearLayout, an overlay RelativeLayout and two TextViews, all in public final fields.
 * A subclass finds the views and passes them to the protected constructor, which forwards
 * component, root view and binding id to ViewDataBinding before assigning each field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class PlayerBinding3 extends ViewDataBinding {

    public final LinearLayout controlsLayout;

    public final PlayerView playerView;

    public final ProgressBar loadingProgress;

    public final RelativeLayout overlayLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    protected PlayerBinding3(Object component, View rootView, int bindingId, LinearLayout controlsLayout, PlayerView playerView, ProgressBar loadingProgress, RelativeLayout overlayLayout, TextView titleText, TextView subtitleText) {
        super(component, rootView, bindingId);
        this.controlsLayout = controlsLayout;
        this.playerView = playerView;
        this.loadingProgress = loadingProgress;
        this.overlayLayout = overlayLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
