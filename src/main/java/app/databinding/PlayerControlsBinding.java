/*
 * Collects the views of a media player control layout as final fields. They are a root container
 * with top and bottom control layouts, image views for close, forward, fullscreen, logo, mute,
 * play and rewind, a loading progress bar, a rounded channel image, a seek bar with its container,
 * a divider, and text views for author, description, elapsed time, speed, title and total time. As
 * an abstract data binding, it stores whatever views a subclass passes to its constructor and adds
 * no behaviour of its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout bottomControls;
    @androidx.annotation.NonNull
    public final android.widget.ImageView closeImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView forwardImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView fullscreenImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView logoImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView muteImage;
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar loadingProgress;
    @androidx.annotation.NonNull
    public final android.widget.ImageView playImage;
    /**
     * A RoundedImageView from the shapeimageview library rather than a plain ImageView; the
     * constructor still places it among the image parameters, right after playImage.
     */
    @androidx.annotation.NonNull
    public final com.github.siyamed.shapeimageview.RoundedImageView channelImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView rewindImage;
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout seekContainer;
    @androidx.annotation.NonNull
    public final android.widget.SeekBar seekBar;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootContainer;
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout topControls;
    @androidx.annotation.NonNull
    public final android.widget.TextView authorText;
    @androidx.annotation.NonNull
    public final android.widget.TextView descriptionText;
    @androidx.annotation.NonNull
    public final android.widget.TextView elapsedText;
    @androidx.annotation.NonNull
    public final android.widget.TextView speedText;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleText;
    @androidx.annotation.NonNull
    public final android.widget.TextView totalText;
    /**
     * Typed as a plain View, so any view type fits this slot.
     */
    @androidx.annotation.NonNull
    public final android.view.View dividerView;

    /**
     * All 21 views are positional parameters. The seven ImageViews share a type, as do the six
     * TextViews and the three RelativeLayouts. Reordering within any of these groups still
     * compiles and silently points fields such as playImage or elapsedText at the wrong view, so
     * callers must keep exactly this order.
     */
    protected PlayerControlsBinding(@androidx.annotation.NonNull Object _bindingComponent, @androidx.annotation.NonNull View _root, int _localFieldCount
        , @androidx.annotation.NonNull android.widget.RelativeLayout bottomControls
        , @androidx.annotation.NonNull android.widget.ImageView closeImage
        , @androidx.annotation.NonNull android.widget.ImageView forwardImage
        , @androidx.annotation.NonNull android.widget.ImageView fullscreenImage
        , @androidx.annotation.NonNull android.widget.ImageView logoImage
        , @androidx.annotation.NonNull android.widget.ImageView muteImage
        , @androidx.annotation.NonNull android.widget.ProgressBar loadingProgress
        , @androidx.annotation.NonNull android.widget.ImageView playImage
        , @androidx.annotation.NonNull com.github.siyamed.shapeimageview.RoundedImageView channelImage
        , @androidx.annotation.NonNull android.widget.ImageView rewindImage
        , @androidx.annotation.NonNull android.widget.LinearLayout seekContainer
        , @androidx.annotation.NonNull android.widget.SeekBar seekBar
        , @androidx.annotation.NonNull android.widget.RelativeLayout rootContainer
        , @androidx.annotation.NonNull android.widget.RelativeLayout topControls
        , @androidx.annotation.NonNull android.widget.TextView authorText
        , @androidx.annotation.NonNull android.widget.TextView descriptionText
        , @androidx.annotation.NonNull android.widget.TextView elapsedText
        , @androidx.annotation.NonNull android.widget.TextView speedText
        , @androidx.annotation.NonNull android.widget.TextView titleText
        , @androidx.annotation.NonNull android.widget.TextView totalText
        , @androidx.annotation.NonNull android.view.View dividerView
    ) {
        // The base constructor runs before any field is set, so nothing it triggers can read these
        // views yet.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomControls = bottomControls;
        this.closeImage = closeImage;
        this.forwardImage = forwardImage;
        this.fullscreenImage = fullscreenImage;
        this.logoImage = logoImage;
        this.muteImage = muteImage;
        this.loadingProgress = loadingProgress;
        this.playImage = playImage;
        this.channelImage = channelImage;
        this.rewindImage = rewindImage;
        this.seekContainer = seekContainer;
        this.seekBar = seekBar;
        this.rootContainer = rootContainer;
        this.topControls = topControls;
        this.authorText = authorText;
        this.descriptionText = descriptionText;
        this.elapsedText = elapsedText;
        this.speedText = speedText;
        this.titleText = titleText;
        this.totalText = totalText;
        this.dividerView = dividerView;
    }

}
