/*
 * Holds the views of a video player item: a media3 PlayerView, a thumbnail and play icon, an
 * overlay, a controls row, a container and title, subtitle and duration texts. Each is stored once
 * as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class VideoPlayerBinding4 extends ViewDataBinding {

    // views
    public final View overlay;
    public final ImageView thumbnail;
    public final ImageView playIcon;
    public final LinearLayout controls;
    public final PlayerView playerView;
    public final RelativeLayout container;
    public final TextView title;
    public final TextView subtitle;
    public final TextView duration;

    /**
     * The ImageViews thumbnail and playIcon share a type, as do the three TextViews, so a shifted
     * argument compiles yet binds the wrong view; keep this order.
     */
    protected VideoPlayerBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , View overlay
        , ImageView thumbnail
        , ImageView playIcon
        , LinearLayout controls
        , PlayerView playerView
        , RelativeLayout container
        , TextView title
        , TextView subtitle
        , TextView duration
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
        this.thumbnail = thumbnail;
        this.playIcon = playIcon;
        this.controls = controls;
        this.playerView = playerView;
        this.container = container;
        this.title = title;
        this.subtitle = subtitle;
        this.duration = duration;
    }
}
