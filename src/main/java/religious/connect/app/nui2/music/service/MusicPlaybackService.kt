/*
 * Keeps a Media3 media session alive around the player owned by PlaybackManager, so system and
 * external controllers can drive playback. The session is built in onCreate and returned to every
 * controller that asks for it. EventBus events on the main thread either swap the session's player
 * or stop playback when the playing track is removed from a playlist. onDestroy releases the
 * player, the session and the manager state.
 */
package religious.connect.app.nui2.music.service

import android.content.Intent
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.playback.PlaybackManager
import religious.connect.app.nui2.music.models.OnMediaSessionPlayerUpdateEvent
import religious.connect.app.nui2.music.models.OnPlaylistItemRemoveEvent

class MusicPlaybackService : MediaSessionService() {
    private var mediaSession: MediaSession? = null

    override fun onCreate() {
        super.onCreate()
        EventBus.getDefault().register(this)
        // The non-null assertion makes service creation throw if PlaybackManager has no player.
        val player = PlaybackManager.getPlayer(this)!!
        mediaSession = MediaSession.Builder(this, player).build()
    }

    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    /**
     * Swiping the app away from recents stops the service, which leads to onDestroy releasing
     * playback.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        stopSelf()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        stopForeground(true)
        if (mediaSession != null) {
            val player = PlaybackManager.getPlayer(this)
            if (player != null) {
                player.release()
            }
            mediaSession?.release()
            mediaSession = null
            stopSelf()
            PlaybackManager.stopAndReset()
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: OnMediaSessionPlayerUpdateEvent) {
        if (mediaSession != null) {
            val player = PlaybackManager.getPlayer(this, true)!!
            mediaSession!!.player = player
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: OnPlaylistItemRemoveEvent) {
        try {
            if (event.mwMediaId.isNullOrEmpty() || event.trackId.isNullOrEmpty())
                return

            // Stop playback if the removed item is the current track
            val currentMedia = PlaybackManager.getCurrentMediaForUi()
            // Playback stops only when both the media id and the track id match what is playing.
            // Removing another track of the same media leaves playback running, and any exception
            // here is swallowed.
            if (currentMedia?.id == event.mwMediaId) {
                val currentTrack = PlaybackManager.getCurrentTrackForUi()
                if (currentTrack?.id == event.trackId) {
                    PlaybackManager.stopPlayback(this)
                }
            }
        } catch (e: Exception) {
        }
    }
}
