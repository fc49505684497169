/*
 * Compact now-playing bar driven by the shared PlaybackManager. At construction it reads the
 * current track, the play state and whether a next track exists, then registers as a
 * PlaybackCallback so later track, media, play-state, buffering and error events update the same
 * views. Its buttons call straight into PlaybackManager, and a tap on the content area is passed
 * to a MiniPlayerCallbacks set by the host. Each handler wraps its work in a try whose catch
 * discards the exception, so a failing call leaves the views as they were.
 */
package religious.connect.app.nui2.music.component.musicMiniPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import app.media.mapper.ArtistMapper.Companion.joinArtistNames
import app.databinding.MusicMiniPlayerBinding
import androidx.media3.common.PlaybackException
import app.playback.PlaybackManager
import religious.connect.app.nui2.music.models.MWMedia
import religious.connect.app.nui2.music.models.MWTrack

class MusicMiniPlayer @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr), PlaybackManager.PlaybackCallback {


    private val binding: MusicMiniPlayerBinding =
        MusicMiniPlayerBinding.inflate(LayoutInflater.from(mContext), this, true)
    /**
     * Holds the PlaybackManager object itself, so every instance of this view reads and drives the
     * same playback state.
     */
    private val playerManager: PlaybackManager = PlaybackManager
    /**
     * Uninitialized until setCallbacks runs; a content tap before then throws inside
     * onCallbackClicked, the catch discards it, and the tap does nothing.
     */
    private lateinit var callbacks: MiniPlayerCallbacks

    /**
     * updateUi runs before setupListeners so the views show the state at construction time, and
     * events after registration keep them current from then on.
     */
    init {
        updateUi()
        setupListeners()
    }

    private fun setupListeners() {
        playerManager.addListener(this)

        // The click targets do not match the view names: favoriteImage resumes, artImage pauses,
        // playImage skips to the next track, moreImage stops.
        binding.contentLayout.setOnClickListener { v -> onCallbackClicked(v) }
        binding.favoriteImage.setOnClickListener { v -> onPlayPauseClicked(v) }
        binding.artImage.setOnClickListener { v -> onNextClicked(v) }
        binding.playImage.setOnClickListener { v -> onPlaylistClicked(v) }
        binding.moreImage.setOnClickListener { v -> onPlayerClicked(v) }
    }


    private fun onCallbackClicked(v: View) {
        try {
            callbacks.onClick()
        } catch (e: Exception) {
        }
    }

    private fun onPlayPauseClicked(v: View) {
        try {
            playerManager.playTrack()
        } catch (e: Exception) {
        }
    }

    private fun onNextClicked(v: View) {
        try {
            playerManager.pause()
        } catch (e: Exception) {
        }
    }

    private fun onPlaylistClicked(v: View) {
        try {
            playerManager.skipToNextAndSave(mContext)
        } catch (e: Exception) {
        }
    }

    private fun onPlayerClicked(v: View) {
        try {
            playerManager.stopPlayback(mContext)
        } catch (e: Exception) {
        }
    }


    /**
     * The title comes from the current track; if joining its artist names with ", " gives empty
     * text, the artist line falls back to the current media's title. favoriteImage shows only
     * while paused and artImage only while playing, so exactly one of the pair is visible.
     */
    private fun updateUi() {
        try {
            playerManager.getCurrentTrackForUi()?.let {
                binding.titleText.text = it.title
                binding.artistText.text = joinArtistNames(it.artistList, ", ")
                if (binding.artistText.text.toString().isEmpty()) {
                    playerManager.getCurrentMediaForUi()?.let {
                        binding.artistText.text = it.title
                    }
                }
            }
            binding.favoriteImage.visibility = if (playerManager.isPlayerPlaying()) GONE else VISIBLE
            binding.artImage.visibility = if (playerManager.isPlayerPlaying()) VISIBLE else GONE
        } catch (e: Exception) {
        }

        try {
            // playImage is dimmed to 0.4 alpha and made unclickable unless the queue has a next
            // track; the same block is repeated in onTrackChanged and onMediaChanged.
            if (!playerManager.hasNextTrack()) {
                binding.playImage.isClickable = false
                binding.playImage.alpha = 0.4f
            } else {
                binding.playImage.isClickable = true
                binding.playImage.alpha = 1.0f
            }
        } catch (e: Exception) {
        }

    }


    /**
     * Same visibility swap as updateUi, but driven by the event value instead of asking the
     * manager.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        try {
            binding.favoriteImage.visibility = if (isPlaying) GONE else VISIBLE
            binding.artImage.visibility = if (isPlaying) VISIBLE else GONE
        } catch (e: Exception) {
        }
    }

    /**
     * A null track sets both texts to null, which TextView shows as empty text, so the artist line
     * then takes the current media's title when one exists. Next-track availability is checked
     * again on every track change.
     */
    override fun onTrackChanged(track: MWTrack?) {
        try {
            binding.titleText.text = track?.title
            binding.artistText.text = track?.artistList?.let { joinArtistNames(it, ", ") }
            if (binding.artistText.text.toString().isEmpty()) {
                playerManager.getCurrentMediaForUi()?.let {
                    binding.artistText.text = it.title
                }
            }


            if (!playerManager.hasNextTrack()) {
                binding.playImage.isClickable = false
                binding.playImage.alpha = 0.4f
            } else {
                binding.playImage.isClickable = true
                binding.playImage.alpha = 1.0f
            }


        } catch (e: Exception) {
        }
    }

    /**
     * Only refreshes the next-track button; title and artist are left to onTrackChanged.
     */
    override fun onMediaChanged(media: MWMedia?) {
        super.onMediaChanged(media)
        try {
            if (!playerManager.hasNextTrack()) {
                binding.playImage.isClickable = false
                binding.playImage.alpha = 0.4f
            } else {
                binding.playImage.isClickable = true
                binding.playImage.alpha = 1.0f
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Applies the same visibility as STATE_READY, so an error hides animationView and shows
     * swipeContainer again.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        try {
            binding.animationView.visibility = GONE
            binding.swipeContainer.visibility = VISIBLE
        } catch (e: Exception) {
        }
    }

    /**
     * Must run before the content area is tapped for the tap to reach the host.
     */
    fun setCallbacks(callbacks: MiniPlayerCallbacks) {
        this.callbacks = callbacks
    }


    /**
     * Returns the PlayerView nested inside the included playerView layout; a null value is passed
     * straight to the caller.
     */
    fun getPlayerView(): PlayerView? {
        return binding.playerView.playerView
    }


    interface MiniPlayerCallbacks {
        fun onClick()
    }


    override fun onPlaybackStateChanged(playbackState: Int) {

        // Only buffering and ready change the views: buffering shows animationView in place of
        // swipeContainer, and ready swaps them back. Idle and ended keep whichever pair was last
        // shown.
        when (playbackState) {
            Player.STATE_BUFFERING ->
                try {
                    binding.animationView.visibility = VISIBLE
                    binding.swipeContainer.visibility = GONE
                } catch (e: Exception) {
                }
            Player.STATE_READY -> try {
                binding.animationView.visibility = GONE
                binding.swipeContainer.visibility = VISIBLE
            } catch (e: Exception) {
            }
            Player.STATE_IDLE -> {
            }
            Player.STATE_ENDED -> {
            }
        }


    }


    /**
     * Unregisters from the shared manager so it stops calling into a detached view. Registration
     * happens only once, from init.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            playerManager.removeListener(this)
        } catch (e: Exception) {
        }
    }


}
