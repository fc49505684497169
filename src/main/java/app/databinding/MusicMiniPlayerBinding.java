/*
 * Abstract binding base for the music_mini_player layout. The layout has a swipe layout and
 * container around a row with art, title and artist texts, play, favorite and more images, a
 * Lottie animation and a MediaPlayerView. The constructor stores fourteen views in final public
 * fields. The static inflate helpers create the binding under a parent the caller gives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.swipe.SwipeLayout;

import religious.connect.app.R;
import religious.connect.app.nui2.music.component.mediaPlayer.MediaPlayerView;

public abstract class MusicMiniPlayerBinding extends ViewDataBinding {

    public final LottieAnimationView animationView;
    public final ImageView artImage;
    public final RelativeLayout headerLayout;
    public final LinearLayout controlsLayout;
    public final RelativeLayout rootLayout;
    public final ConstraintLayout contentLayout;
    public final RelativeLayout swipeContainer;
    public final MediaPlayerView playerView;
    public final SwipeLayout swipeLayout;
    public final TextView artistText;
    public final ImageView moreImage;
    public final ImageView playImage;
    public final TextView titleText;
    public final ImageView favoriteImage;

    /**
     * Two text parameters are renamed when stored, caption to titleText and subtitle to
     * artistText. The last two arguments must therefore be the view meant for titleText and then
     * the one meant for artistText.
     */
    protected MusicMiniPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout rootLayout, ImageView playImage, ImageView artImage, ImageView
        favoriteImage, ImageView moreImage, LinearLayout controlsLayout, ConstraintLayout contentLayout, RelativeLayout
        headerLayout, MediaPlayerView playerView, LottieAnimationView 
        animationView, RelativeLayout swipeContainer, SwipeLayout swipeLayout, TextView caption, TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.playImage = playImage;
        this.artImage = artImage;
        this.favoriteImage = favoriteImage;
        this.moreImage = moreImage;
        this.controlsLayout = controlsLayout;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.playerView = playerView;
        this.animationView = animationView;
        this.swipeContainer = swipeContainer;
        this.swipeLayout = swipeLayout;
        this.titleText = caption;
        this.artistText = subtitle;
    }

    /**
     * Passing root lets the inflated layout take layout params from that parent; with attachToRoot
     * true the view is also added to it.
     */
    public static MusicMiniPlayerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MusicMiniPlayerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.music_mini_player, root, attachToRoot, bindingComponent);
    }
}
