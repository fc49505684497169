/*
 * Binds the full music player layout from R.layout.music_player and exposes its views as final
 * fields. These cover a bottom-sheet root, a mini player, a media player view, and album art and
 * title, artist, album and lyrics texts. They also cover playback controls, a waveform seek bar
 * with current and total time texts, a footer and an equalizer animation. The inflate methods
 * build the tree, and the constructor assigns all twenty-six fields once after the base
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.masoudss.lib.WaveformSeekBar;

import religious.connect.app.nui2.music.component.mediaPlayer.MediaPlayerView;
import religious.connect.app.nui2.music.component.musicMiniPlayer.MusicMiniPlayer;
import religious.connect.app.nui2.music.component.musicPlayerFooter.MusicPlayerFooter;

public abstract class MusicPlayerBinding2 extends ViewDataBinding {

    // views
    public final ConstraintLayout bottomSheetView;
    public final ImageView albumArt;
    /**
     * previousButton, nextButton, shuffleButton, repeatButton, favoriteButton and collapseButton
     * are all ImageViews, told apart only by position in the constructor.
     */
    public final ImageView previousButton;
    public final RelativeLayout progressContainer;
    public final ImageView nextButton;
    public final ImageView shuffleButton;
    public final ImageView repeatButton;
    public final ImageView favoriteButton;
    public final LottieAnimationView equalizerAnimation;
    public final MusicPlayerFooter footer;
    public final ImageView collapseButton;
    public final LinearLayout controlsRow;
    public final LinearLayout infoRow;
    public final ConstraintLayout content;
    public final MediaPlayerView mediaPlayer;
    public final MusicMiniPlayer miniPlayer;
    /**
     * Waveform-style seek bar; the progress to show is set by the caller, as nothing in this
     * binding updates it.
     */
    public final WaveformSeekBar seekBar;
    public final RelativeLayout timeContainer;
    public final RelativeLayout artistContainer;
    public final RelativeLayout albumContainer;
    public final TextView titleText;
    public final TextView artistText;
    public final TextView albumText;
    /**
     * currentTimeText and totalTimeText are separate TextViews, so any elapsed or total time text
     * shown comes from whatever code sets them.
     */
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public final TextView lyricsText;

    /**
     * The base constructor runs before the fields are set. Eight ImageViews, six RelativeLayouts,
     * five TextViews and two ConstraintLayouts share types within their groups, so shifting an
     * argument compiles but wires the wrong control; keep this exact order.
     */
    protected MusicPlayerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout bottomSheetView
        , ImageView albumArt
        , ImageView previousButton
        , RelativeLayout progressContainer
        , ImageView nextButton
        , ImageView shuffleButton
        , ImageView repeatButton
        , ImageView favoriteButton
        , LottieAnimationView equalizerAnimation
        , MusicPlayerFooter footer
        , ImageView collapseButton
        , LinearLayout controlsRow
        , LinearLayout infoRow
        , ConstraintLayout content
        , MediaPlayerView mediaPlayer
        , MusicMiniPlayer miniPlayer
        , WaveformSeekBar seekBar
        , RelativeLayout timeContainer
        , RelativeLayout artistContainer
        , RelativeLayout albumContainer
        , TextView titleText
        , TextView artistText
        , TextView albumText
        , TextView currentTimeText
        , TextView totalTimeText
        , TextView lyricsText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetView = bottomSheetView;
        this.albumArt = albumArt;
        this.previousButton = previousButton;
        this.progressContainer = progressContainer;
        this.nextButton = nextButton;
        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.favoriteButton = favoriteButton;
        this.equalizerAnimation = equalizerAnimation;
        this.footer = footer;
        this.collapseButton = collapseButton;
        this.controlsRow = controlsRow;
        this.infoRow = infoRow;
        this.content = content;
        this.mediaPlayer = mediaPlayer;
        this.miniPlayer = miniPlayer;
        this.seekBar = seekBar;
        this.timeContainer = timeContainer;
        this.artistContainer = artistContainer;
        this.albumContainer = albumContainer;
        this.titleText = titleText;
        this.artistText = artistText;
        this.albumText = albumText;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.lyricsText = lyricsText;
    }

    /**
     * Supplies the library's default binding component; root and attachToRoot pass through
     * unchanged to the overload below.
     */
    public static MusicPlayerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MusicPlayerBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id is fixed to music_player, and the inflateInternal result is cast to this
        // type.
        return (MusicPlayerBinding2) ViewDataBinding.inflateInternal(inflater, religious.connect.app.R.layout.music_player, root, attachToRoot, bindingComponent);
    }
}
