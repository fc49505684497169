/*
 * Shows artwork for whatever track the shared PlaybackManager is playing, next to an inflated
 * PlayerView that callers reach through playerView. The view registers itself as a playback
 * listener when constructed, draws the current track's square banner once, redraws it on each
 * onTrackChanged callback, and unregisters when detached from the window.
 */
package religious.connect.app.nui2.music.component.mediaPlayer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.media3.ui.PlayerView
import app.playback.PlaybackManager
import app.databinding.MediaPlayerViewBinding
import banner.BannerImageResolver
import com.bumptech.glide.Glide
import androidx.media3.common.PlaybackException
import religious.connect.app.R
import religious.connect.app.nui2.music.models.MWOrientation
import religious.connect.app.nui2.music.models.MWTrack

class MediaPlayerView @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(mContext, attrs, defStyle), PlaybackManager.PlaybackCallback {

    private val context: Context
    private val playerController: PlaybackManager
    private val binding: MediaPlayerViewBinding

    init {
        this.context = mContext
        this.playerController = PlaybackManager.instance
        // Inflation has to come before the listener and banner load, since both write into
        // binding.thumbnailImage.
        binding = MediaPlayerViewBinding.inflate(LayoutInflater.from(mContext), this, true)
        playerController.addListener(this@MediaPlayerView)
        loadBannerImage()
    }

    private fun loadBannerImage() {
        try {
            playerController.getCurrentTrackForUi()
            Glide.with(context)
                .load(
                    playerController.getCurrentTrackForUi()?.bannerList?.let {
                        // A null track or banner list hands Glide a null model instead of a
                        // resolved square image.
                        BannerImageResolver.resolve(it, MWOrientation.SQUARE)
                    }
                )
                .placeholder(R.drawable.ic_product_place_holder)
                .into(binding.thumbnailImage)
        }catch (e: Exception){
        }

    }

    val mContext: Context
        get() = context

    /**
     * Runs on every track change reported by PlaybackManager; any exception from Glide is caught
     * and dropped.
     */
    override fun onTrackChanged(track: MWTrack?) {
        //update banner
        try {
            Glide.with(context)
                .load(
                    track?.bannerList?.let {
                        BannerImageResolver.resolve(it, MWOrientation.SQUARE)
                    }
                )
                .placeholder(R.drawable.ic_product_place_holder)
                .into(binding.thumbnailImage)
        }catch (e: Exception){
        }
    }

    override fun onPlayerError(error: PlaybackException) {

    }

    /**
     * Unregistering here keeps the singleton PlaybackManager from holding on to this detached
     * view; a failure during removal is ignored.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            playerController.removeListener(this)
        } catch (ignored: Exception) {
        }
    }

    val playerView: PlayerView
        get() = binding.playerView
}
