/*
 * Forwards MediaController events to PlaybackManager's dispatch methods. On an item transition it
 * maps the item's id to a track of the current media, restarts the progress ticker, records and
 * announces the track, and repeats the allowance request for remote audio; a playback error also
 * repeats that request for the current track.
 */
package app.playback

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import religious.connect.app.nui2.music.models.isAudio

class PlayerEventListener(
    private val context: Context
) : Player.Listener {

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        if (mediaItem == null) return
        val loadedTrack = PlaybackManager.getCurrentMediaForUi()
            ?.trackList?.find { it.id == mediaItem.mediaId }

        // Nothing changes when the resolved track has the current track's id, including when both
        // are null, so the ticker and notifications are left alone.
        if (loadedTrack?.id == PlaybackManager.getCurrentTrackForUi()?.id) return

        PlaybackManager.startProgressUpdates()
        PlaybackManager.setCurrentTrack(loadedTrack)
        PlaybackManager.dispatchTrackChanged(PlaybackManager.getCurrentTrackForUi())
        try {
            if (PlaybackManager.getCurrentMediaForUi()?.isAudio() == true
                && PlaybackManager.getCurrentMediaForUi()?.isLocalMedia == false) {
                PlaybackManager.checkTrackAllowed(context,PlaybackManager.getCurrentTrackForUi())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        PlaybackManager.dispatchIsPlaying(isPlaying)
    }

    override fun onPlaybackStateChanged(state: Int) {
        PlaybackManager.dispatchPlaybackState(state)
    }

    override fun onPlayerError(error: PlaybackException) {
        PlaybackManager.dispatchPlayerError(error)
        try {
            PlaybackManager.checkTrackAllowed(context, PlaybackManager.getCurrentTrackForUi())
        } catch (_: Exception) {

        }
    }
}
