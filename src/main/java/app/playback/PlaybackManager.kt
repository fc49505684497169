/*
 * Drives audio playback through a MediaController bound to MusicPlaybackService, and separately
 * owns an ExoPlayer whose HLS data source factory receives signed cookies from allowance
 * responses. play() resets state, stores currentMedia and builds the controller's queue by media
 * type; non-local media is checked against the server, and only then prepared or given its
 * playable URI. Registered callbacks are notified under the object's lock, and PlayerEventListener
 * feeds controller events back in through the dispatch methods. A main-thread ticker publishes
 * position and duration each second. Progress is saved through WorkManager when skipping or
 * stopping, while playMedia runs a download permission check that ends in a posted download
 * request.
 */
package app.playback

import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.media3.ui.PlayerView
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import banner.BannerImageResolver
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.gson.Gson
import app.home.HomeStateHolder
import app.media.mapper.ArtistMapper
import app.media.mapper.MediaMapper
import network.ApiRequest
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import religious.connect.app.CommonUtils.ApiEndpoints
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.CommonUtils.EventBusEvents.ClosePIPEvent
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper
import religious.connect.app.CommonUtils.VolleySingleton
import religious.connect.app.R
import religious.connect.app.nui2.downloadService.pojos.DownloadRequestEvent
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType
import religious.connect.app.nui2.music.models.MWBanner
import religious.connect.app.nui2.music.models.MWMedia
import religious.connect.app.nui2.music.models.MWMediaType
import religious.connect.app.nui2.music.models.MWOrientation
import religious.connect.app.nui2.music.models.MWTrack
import religious.connect.app.nui2.music.models.OnMediaSessionPlayerUpdateEvent
import religious.connect.app.nui2.music.models.isAudio
import religious.connect.app.nui2.music.models.isMusic
import religious.connect.app.nui2.music.models.isPlaylist
import religious.connect.app.nui2.music.service.MusicPlaybackService
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedErrorCodes
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedToWatchRequest
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch
import religious.connect.app.nui2.watchHistory.AddToContinueWatchingWorker
import toast.ToastUtils

/**
 * One process-wide instance holds all playback state, so every screen and the event listener read
 * and change the same controller, media and listener list.
 */
object PlaybackManager {

    /** The manager itself, for callers (Java too) that reach it as PlaybackManager.instance. */
    @JvmField
    val instance: PlaybackManager = this

    /**
     * Every callback has an empty default body, so implementers override only the events they
     * need; all of them are invoked while the manager's lock is held.
     */
    interface PlaybackCallback {
        fun onPlayerReady(exoPlayer: ExoPlayer) {}
        fun onTrackChanged(track: MWTrack?) {}
        fun onIsPlayingChanged(isPlaying: Boolean) {}
        fun onPlayerError(error: PlaybackException) {}
        fun onProgress(duration: Long, position: Long) {}
        fun onPlaybackStateChanged(state: Int) {}
        //this is different from isPlaying, this is for callback when playWhenReady changes
        fun onPlayWhenReadyChanged(isReady: Boolean) {}
        fun onMediaChanged(media: MWMedia?) {}
        /**
         * Raised through notifyPlayWhenReadyChanged, which startScrubbing calls with true.
         */
        fun onScrubbingChanged(isScrubbing: Boolean) {}
    }

    /**
     * Set when connectMediaController's future completes; until then every command below goes
     * through ?. and is silently skipped.
     */
    private var mediaController: MediaController? = null
    /**
     * Built by getPlayer and separate from the controller's player in the service; it is what
     * PlayerViews display, what onPlayerReady hands out, and what requestTrackAllowance rewrites
     * for non-playlist media.
     */
    private var exoPlayer: ExoPlayer? = null

    /**
     * Last value passed to setPlayWhenReady, meaning playback was requested, not that audio is
     * sounding; isPlaybackServiceRunning clears it once the service is gone.
     */
    private var playWhenReady: Boolean = false

    /**
     * Assigned by play and nulled by stopAndReset; startMedia's type checks and every allowance
     * request read this field rather than their arguments.
     */
    private var currentMedia: MWMedia? = null
    /**
     * Changed only through setCurrentTrack, which PlayerEventListener calls on item transitions;
     * saveWatchProgress reports this track's watchHistoryId.
     */
    private var currentTrack: MWTrack? = null

    /**
     * Guarded by synchronized(this) in add, remove and every notify method; a callback must not
     * add or remove listeners while being notified, because the list would change during forEach
     * and throw ConcurrentModificationException.
     */
    private val listeners = mutableListOf<PlaybackCallback>()
    /**
     * Holds at most one view, since attachPlayerView empties it before adding.
     */
    private val playerViews = mutableListOf<PlayerView>()

    /**
     * The same instance goes both to MediaMapper.applySignedCookies after each allowed response
     * and to the HLS source factory in getPlayer, so whatever applySignedCookies sets on it
     * reaches the players built from it.
     */
    private val dataSourceFactory: DefaultHttpDataSource.Factory =
        DefaultHttpDataSource.Factory()

    private var queue: List<MWTrack> = emptyList()

    /**
     * The ticker runs on the main looper, so its reads of the controller happen on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val progressIntervalMs = 1000L

    /**
     * Reposts itself every second whether or not a controller exists, so once started it keeps
     * running until stopProgressTicker removes it.
     */
    private val progressRunnable = object : Runnable {
        override fun run() {
            val player = mediaController
            if (player != null) {
                val pos = player.currentPosition
                val dur = player.duration
                // Media3 reports an unknown duration as C.TIME_UNSET, a negative value, so ticks
                // before the item's duration is known are skipped rather than sent as negative
                // progress.
                if (pos >= 0 && dur >= 0) {
                    dispatchProgress(dur, pos)
                }
            }
            mainHandler.postDelayed(this, progressIntervalMs)
        }
    }

    /**
     * Plays a single track; startMedia reaches this for music media, passing the first track.
     * Local media is queued at once, anything else waits for the allowance request and plays only
     * if checkAllowedResponse accepts it.
     */
    private fun startAudioMediaPlayback(context: Context, media: MWTrack?) {
        // Local or remote is decided by currentMedia, not by the track passed in.
        val localMedia = currentMedia?.isLocalMedia ?: false
        if (localMedia) {
            // A null track queues nothing, yet listeners are still told the media changed and
            // playback is still requested.
            media?.let { track ->
                val mediaItem1 = MediaItem.Builder().setMediaId(track.id)
                    .setUri(Uri.parse(track.mediaURL))
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setArtist(track.artistList?.let { ArtistMapper.joinArtistNames(it, ", ") })
                            .setTitle(track.title)
                            .setArtworkUri(
                                track.bannerList?.let {
                                    // The square banner becomes the item's artwork; a null banner
                                    // list gives no artwork URI.
                                    BannerImageResolver.resolve(it, MWOrientation.SQUARE)
                                }?.let { Uri.parse(it) }
                            )
                            .build()
                    )
                    .build()
                // setMediaItem replaces the controller's whole queue with this one item.
                mediaController?.setMediaItem(mediaItem1)
                mediaController?.prepare()
                mediaController?.setPlayWhenReady(true)

            }
            notifyMediaChanged(currentMedia)
            // Besides storing the flag, this closes any picture-in-picture window and notifies
            // listeners.
            setPlayWhenReady(true)
        } else {
            val wreq = IsAllowedToWatchRequest()
            wreq.contentId = media?.id
            wreq.mediaId = currentMedia?.id
            wreq.platform = "ANDROID_PLAY"
            wreq.setnType(AppUtils.getNetworkType2(context))
            wreq.languageCode = ""
            // A rejected response only shows a toast and a request error is only logged, so in
            // both cases nothing is queued.
            ApiRequest<ResponseForAllowedToWatch>(context)
                .url(ApiEndpoints.mediaAllowedWatchUrl)
                .method(1)
                .responseClass(ResponseForAllowedToWatch::class.java)
                .body(Gson().toJson(wreq))
                .onSuccess { response ->
                    if (checkAllowedResponse(context, response)) {
                        // The shared data source factory receives the response's signed cookies
                        // before anything is queued.
                        MediaMapper
                            .getInstance()
                            .applySignedCookies(
                                dataSourceFactory,
                                response
                            )
                        // Storing the response's watchHistoryId on the matching track of
                        // currentMedia is what later lets saveWatchProgress report progress; any
                        // failure here is printed and playback still proceeds.
                        try {
                            currentMedia?.trackList?.find { it.id == media?.id }
                                ?.watchHistoryId = response.watchHistoryId
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // The item still points at track.mediaURL; the response's fileURL is not
                        // used on this path.
                        media?.let { track ->
                            val mediaItem2 = MediaItem.Builder().setMediaId(track.id)
                                .setUri(Uri.parse(track.mediaURL))
                                .setMediaMetadata(
                                    MediaMetadata.Builder()
                                        .setArtist(track.artistList?.let {
                                            ArtistMapper.joinArtistNames(
                                                it,
                                                ", "
                                            )
                                        })
                                        .setTitle(track.title)
                                        .setArtworkUri(
                                            track.bannerList
                                                ?.let {
                                                    BannerImageResolver.resolve(
                                                        it,
                                                        MWOrientation.SQUARE
                                                    )
                                                }
                                                ?.let { Uri.parse(it) }
                                        )
                                        .build()
                                )
                                .build()
                            mediaController?.setMediaItem(mediaItem2)
                            mediaController?.prepare()
                            mediaController?.setPlayWhenReady(true)

                        }

                        notifyMediaChanged(currentMedia)
                        setPlayWhenReady(true)
                    }
                }
                .onError { _ ->
                    Log.e("asdasdasdas", "adadasdasd")
                }
                .execute()
        }
    }

    /**
     * Starts no playback: this runs the download permission check, and an allowed response ends in
     * startDownload posting a DownloadRequestEvent.
     */
    fun playMedia(context: Context, media: MWMedia?, track: MWTrack? = null) {
        requestAllowedToWatch(context, media, track)
    }

    /**
     * Checks download permission at downloadAllowedUrl through Volley and AuthJsonRequest, so the
     * bearer token travels in the header, while the track allowance calls use ApiRequest instead.
     */
    private fun requestAllowedToWatch(
        context: Context,
        media: MWMedia?,
        track: MWTrack? = null
    ) {
        // Any exception while building or queueing the request, such as JSONObject rejecting the
        // text produced by wreq.toString(), is printed and nothing is sent.
        try {
            val wreq = IsAllowedToWatchRequest()
            wreq.contentId = track?.id
            wreq.mediaId = media?.id
            wreq.platform = "ANDROID_PLAY"
            wreq.setnType(AppUtils.getNetworkType2(context))
            wreq.languageCode = ""
            wreq.sizeCode = "4"
            val request = AuthJsonRequest(
                context = context,
                url = ApiEndpoints.downloadAllowedUrl,
                body = JSONObject(wreq.toString()),
                listener = Response.Listener<JSONObject> { response ->
                    onIsAllowedResponse(context, media, track, response)
                },
                errorListener = Response.ErrorListener {
                    onIsAllowedError(context, it)
                }
            )
            AppUtils.applyRetryPolicy(request)
            VolleySingleton.getInstance(context)
                .addToRequestQueue(request, "IS_ALLOWED_TO_WATCH")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Response path of the download check: a body Gson maps to null yields a generic toast, a
     * denial is reported by checkAllowedResponse, and an allowed answer hands its fileURL to
     * startDownload.
     */
    private fun onIsAllowedResponse(
        context: Context,
        media: MWMedia?,
        track: MWTrack? = null,
        re: JSONObject
    ) {
        try {

            val obj: ResponseForAllowedToWatch? = Gson().fromJson(
                re.toString(),
                ResponseForAllowedToWatch::class.java
            )
            if (obj != null) {
                if (checkAllowedResponse(context, obj)) {
                    startDownload(context, media, track, obj.fileURL)
                }

            } else {
                ToastUtils.show(
                    context,
                    context.getString(R.string.Something_went_wrong_please_try_again_after_some_time)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Every Volley failure, whatever its cause, produces the same generic toast; the error itself
     * is not inspected.
     */
    private fun onIsAllowedError(context: Context, it: VolleyError?) {
        try {
            ToastUtils.show(
                context,
                context.getString(R.string.Something_went_wrong_please_try_again_after_some_time)
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Jumps 15 s ahead in the current item: 15 * 1000 = 15000 ms, so a position of 50000 ms
     * becomes 65000 ms.
     */
    fun seekForward() {
        try {
            mediaController?.let {
                it.seekTo(it.currentPosition + (15 * 1000))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Read by PlayerEventListener to map a media item's id back to a track.
     */
    fun getCurrentMediaForUi(): MWMedia? {
        return currentMedia
    }

    fun getCurrentTrackForUi(): MWTrack? {
        return currentTrack
    }

    /**
     * Returns the manager's own ExoPlayer. With isNewPlayer the old one is stopped, released and
     * rebuilt: local media gets the builder's default media source factory, other media an HLS
     * factory over the shared dataSourceFactory. Without it an existing player is reused whatever
     * it was built for, and a missing one is created with the HLS factory.
     */
    fun getPlayer(context: Context, isNewPlayer: Boolean = false): ExoPlayer {
        if (isNewPlayer) {
            // The local check reads currentMedia at call time, so the result depends on whether
            // play has already stored the new media.
            val localMedia = currentMedia?.isLocalMedia ?: false
            return if (localMedia) {
                exoPlayer?.stop()
                exoPlayer?.release()
                exoPlayer =
                    // Create an ExoPlayer with configuration parameters.
                    ExoPlayer.Builder(context)
                        .build()
                exoPlayer!!
            } else {
                // This branch also stops and releases the old player before replacing it.
                exoPlayer?.stop()
                exoPlayer?.release()
                exoPlayer =
                    // Create an ExoPlayer with configuration parameters.
                    ExoPlayer.Builder(context)
                        .setMediaSourceFactory(HlsMediaSource.Factory(dataSourceFactory))
                        .build()
                exoPlayer!!
            }
        } else {
            if (exoPlayer == null) {
                exoPlayer =
                    ExoPlayer.Builder(context)
                        .setMediaSourceFactory(HlsMediaSource.Factory(dataSourceFactory)).build()
            }
            return exoPlayer!!
        }
    }

    /**
     * Builds a controller for MusicPlaybackService's session asynchronously; the listener runs on
     * directExecutor, on whichever thread completes the future, and calls onControllerConnected
     * before the follow-up, so mediaController is already set when then runs.
     */
    private fun connectMediaController(context: Context, then: () -> Unit = {}) {
        val sessionToken =
            SessionToken(context, ComponentName(context, MusicPlaybackService::class.java))
        val controllerFuture =
            MediaController.Builder(context, sessionToken).buildAsync()
        controllerFuture.addListener({ onControllerConnected(controllerFuture, context); then() }, MoreExecutors.directExecutor())
    }

    private fun onControllerConnected(
        controllerFuture: ListenableFuture<MediaController>,
        context: Context
    ) {
        // get() does not block because the listener fires only after completion; if the connection
        // failed it throws, and the follow-up action is not reached.
        mediaController = controllerFuture.get()
        // Each connection builds a new controller, and each new controller gets its own
        // PlayerEventListener.
        attachPlayerListener(context)
        // Listeners get onPlayerReady only if getPlayer has already created the ExoPlayer.
        exoPlayer?.let { notifyPlayerReady(it) }
    }

    /**
     * Both queue queries answer false while no controller is connected.
     */
    fun hasNextTrack(): Boolean {
        return mediaController?.hasNextMediaItem() ?: false
    }

    fun hasPreviousTrack(): Boolean {
        return mediaController?.hasPreviousMediaItem() ?: false
    }

    fun connectController(context: Context) {
        connectMediaController(context)
    }

    /**
     * Returns the last requested play state, first forcing it to false when MusicPlaybackService
     * is not running, so a stale true does not outlive the service.
     */
    fun isPlaybackServiceRunning (context: Context): Boolean {
        if (!AppUtils.isServiceRunning(MusicPlaybackService::class.java, context)) {
            playWhenReady = false
        }
        return playWhenReady
    }

    /**
     * The mini player is shown while the playback service runs with playback requested.
     */
    fun isPlayerVisible(context: Context): Boolean = isPlaybackServiceRunning(context)

    fun isPlayerPlaying(): Boolean {
        return try {
            mediaController?.isPlaying == true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Starts or switches media. A controller is connected only when the service is not running; a
     * same-media call with a trackId only seeks inside the existing queue; anything else resets
     * state, stores the media and starts it either now or after the controller connects.
     */
    fun play(context: Context, media: MWMedia?, trackId: String? = null) {
        // True when a new controller must be connected before anything can be queued.
        var waitsForController = false
        try {
            if (!AppUtils.isServiceRunning(MusicPlaybackService::class.java, context)) {
                // Nothing reaches the service's player before a controller is connected: a play
                // without one queues its media once one is.
                waitsForController = mediaController?.isConnected != true
                if (waitsForController) {
                    // The identity check drops this deferred start when another play call has
                    // replaced currentMedia before the connection finished.
                    connectMediaController(context) { if (media != null && currentMedia === media) startMedia(context, media, trackId) }
                } else {
                    // The current controller is still connected, but a fresh one is built anyway,
                    // with no follow-up action.
                    connectController(context)
                }
            }
        } catch (_: Exception) {

        }

        media?.let {
            //if same media then skip everything and seek
            if (trackId != null) {
                // Same media with a trackId: the queue already holds its tracks, so the matching
                // item is sought instead of rebuilding the queue.
                if (currentMedia?.id == media?.id) {
                    loop@for (i in 0 until mediaController!!.mediaItemCount) {
                        val mediaItem = mediaController?.getMediaItemAt(i)
                        if (mediaItem?.mediaId != trackId) {
                            continue
                        }
                        //same media
                        mediaController?.seekTo(i, currentMedia?.trackList?.find { it.id == trackId }?.let { it.lastSeekTime.toLong() * 1000 } ?: 0)
                        break@loop
                    }
                    try {
                        mediaController?.play()
                    } catch (_: Exception) {}
                    // Returning here skips the reset, the update event and the media-changed
                    // notification.
                    return
                }
            }
            // stopAndReset nulls currentMedia, so the new media must be stored after it, not
            // before.
            stopAndReset()
            currentMedia = media
            EventBus.getDefault()
                .post(OnMediaSessionPlayerUpdateEvent())
            // local media asks the server nothing, so it is started at once as well
            if (!waitsForController || media.isLocalMedia) startMedia(context, media, trackId)
        }
    }

    /**
     * Chooses by currentMedia's type, checked in the order audio, playlist, music; media of none
     * of these types is stored but never started. The music path ignores trackId and plays the
     * first track, and first() throws NoSuchElementException on an empty list.
     */
    private fun startMedia(context: Context, media: MWMedia, trackId: String?) {
        if (currentMedia?.isAudio() == true) {
            playAudioMedia(context, media, trackId)
        } else if (currentMedia?.isPlaylist() == true) {
            playPlaylist(context, media, trackId)
        } else if (currentMedia?.isMusic() == true) {
            startAudioMediaPlayback(
                context,
                currentMedia?.trackList?.let { it.first() })
        }
    }

    /**
     * Replaces the controller queue with every track, tagged PLAYLIST and pointing at its
     * mediaURL, then starts at the requested track, or at the first one when trackId is null.
     */
    private fun playPlaylist(context: Context, media: MWMedia, trackId: String? = null) {
        val mediaItems = mutableListOf<MediaItem>()
        for (track in media.trackList) {
            mediaItems.add(
                MediaItem.Builder()
                    .setMediaId(track.id)
                    .setUri(Uri.parse(track.mediaURL))
                    .setTag(MWMediaType.PLAYLIST)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setArtist(track.artistList?.let { ArtistMapper.joinArtistNames(it, ", ") })
                            .setTitle(track.title)
                            .setArtworkUri(
                                track.bannerList
                                    ?.let {
                                        BannerImageResolver.resolve(it, MWOrientation.SQUARE)
                                    }
                                    ?.let { Uri.parse(it) }
                            )
                            .build()
                    )
                    .build()
            )
        }
        mediaController?.setMediaItems(mediaItems)
        mediaController?.prepare()
        mediaController?.setPlayWhenReady(true)

        setPlayWhenReady(true)
        if (media.isPlaylist()) {
            val trackToPlay = if (trackId != null) {
                // find gives null when trackId is not in the list.
                media.trackList.find { it.id == trackId }
            } else {
                media.trackList.let { it.first() }
            }

            try {
                mediaController?.play()
            } catch (_: Exception) {}

            // Seeks to the chosen track's index at position 0, so unlike the same-media path in
            // play the saved lastSeekTime is not used.
            mediaController?.seekTo(media.trackList.let { tk -> tk.indexOf(trackToPlay) }, 0)

            notifyMediaChanged(media)
            if (currentMedia?.isLocalMedia == false) {
                // For remote media the allowance answer's signed cookies are applied and the
                // controller is prepared again.
                requestTrackAllowance(context, trackToPlay)
            }
        }
    }

    /**
     * Appends every track, tagged AUDIO, with addMediaItems; play has already cleared the queue
     * through stopAndReset, so the queue normally holds only this media. No seek is made here; for
     * remote media requestTrackAllowance then swaps the chosen track's URI and seeks on exoPlayer.
     */
    private fun playAudioMedia(context: Context, media: MWMedia, trackId: String? = null) {
        val mediaItems = mutableListOf<MediaItem>()
        for (track in media.trackList) {
            mediaItems.add(
                MediaItem.Builder()
                    .setMediaId(track.id)
                    .setUri(Uri.parse(track.mediaURL))
                    .setTag(MWMediaType.AUDIO)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setArtist(track.artistList?.let { ArtistMapper.joinArtistNames(it, ", ") })
                            .setTitle(track.title)
                            .setArtworkUri(
                                track.bannerList
                                    ?.let {
                                        BannerImageResolver.resolve(it, MWOrientation.SQUARE)
                                    }
                                    ?.let { Uri.parse(it) }
                            )
                            .build()
                    )
                    .build()
            )
        }
        mediaController?.addMediaItems(mediaItems)
        mediaController?.prepare()
        mediaController?.setPlayWhenReady(true)

        setPlayWhenReady(true)
        if (media.isAudio()) {
            val trackToPlay = if (trackId != null) {
                media.trackList.find { it.id == trackId }
            } else {
                media.trackList.let { it.first() }
            }

            notifyMediaChanged(media)
            if (currentMedia?.isLocalMedia == false) {
                requestTrackAllowance(context, trackToPlay)
            }
        }
    }

    /**
     * Each notify method walks the listeners under the same lock used by addListener and
     * removeListener.
     */
    private fun notifyPlayerError(error: PlaybackException) {
        synchronized(this) {
            listeners.forEach { li ->
                li.onPlayerError(error)
            }
        }
    }

    /**
     * Forwards the controller's isPlaying state to onIsPlayingChanged.
     */
    private fun notifyLoadingChanged(isPlaying: Boolean) {
        synchronized(this) {
            listeners.forEach { li ->
                li.onIsPlayingChanged(isPlaying)
            }
        }
    }

    /**
     * Reaches listeners through onScrubbingChanged; onPlayWhenReadyChanged is raised by
     * setPlayWhenReady instead.
     */
    private fun notifyPlayWhenReadyChanged(isReady: Boolean) {
        synchronized(this) {
            listeners.forEach { li ->
                li.onScrubbingChanged(isReady)
            }
        }
    }

    /**
     * Side effects run in order: the home search flag takes the value, a true value closes
     * picture-in-picture through ClosePIPEvent, the field is stored, and listeners are told. It
     * never touches a player, so callers set the controller's own playWhenReady separately.
     */
    private fun setPlayWhenReady(isReady: Boolean) {
        try {
            HomeStateHolder.getInstance().isSearchEnabled = isReady
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (isReady) {
            try {
                EventBus.getDefault().post(ClosePIPEvent())
            } catch (_: Exception) {}
        }
        playWhenReady = isReady
        synchronized(this) {
            listeners.forEach { li ->
                li.onPlayWhenReadyChanged(isReady)
            }
        }
    }

    private fun notifyPlaybackStateChanged(state: Int) {
        synchronized(this) {
            listeners.forEach { li ->
                li.onPlaybackStateChanged(state)
            }
        }
    }

    private fun notifyMediaChanged(media: MWMedia?) {
        synchronized(this) {
            listeners.forEach { li ->
                li.onMediaChanged(media)
            }
        }
    }

    private fun notifyTrackChanged(track: MWTrack?) {
        synchronized(this) {
            listeners.forEach { li ->
                li.onTrackChanged(track)
            }
        }
    }

    private fun notifyProgress(duration: Long, position: Long) {
        synchronized(this) {
            listeners.forEach { li ->
                li.onProgress(duration, position)
            }
        }
    }

    private fun notifyPlayerReady(exoPlayer: ExoPlayer) {
        synchronized(this) {
            listeners.forEach { li ->
                li.onPlayerReady(exoPlayer)
            }
        }
    }

    /**
     * Public path that lets PlayerEventListener repeat the allowance request for a track.
     */
    fun checkTrackAllowed(context: Context, track: MWTrack?) {
        requestTrackAllowance(context, track)
    }

    /**
     * Returns true only when isMessage is set; any other response returns false after a toast
     * chosen by comparing errorCode with the IsAllowedErrorCodes names. For example GEO_BLOCKED
     * shows the country message and returns false, NOT_RENTED returns false silently, and an
     * unknown code gets the generic message.
     */
    private fun checkAllowedResponse(
        context: Context,
        response: ResponseForAllowedToWatch
    ): Boolean {
        if (!response.isMessage) {
            if (response.errorCode == IsAllowedErrorCodes.GEO_BLOCKED.name) {
                ToastUtils.show(
                    context, context
                        .getString(R.string.Sorry_this_content_is_not_available_in_your_country)
                )
            } else if (response.errorCode == IsAllowedErrorCodes.SUBSCRIPTION_MISSING.name) {
                ToastUtils.show(context, "Subscription required to continue")
            } else if (response.errorCode == IsAllowedErrorCodes.NOT_LOGGEDIN.name) {
                ToastUtils.show(context, "Please login to continue")
            } else if (response.errorCode == IsAllowedErrorCodes.SUBSCRIPTION_PACK_INVALID.name) {
                ToastUtils.show(context, "Invalid subscription pack")
            } else if (response.errorCode == IsAllowedErrorCodes.GENERIC.name) {
                ToastUtils.show(
                    context, context.getString(
                        R.string.Something_went_wrong_please_try_again_after_some_time
                    )
                )
            } else if (response.errorCode == IsAllowedErrorCodes.NOT_RENTED.name) {
                // no message for this code
            } else if (response.errorCode == IsAllowedErrorCodes.INVALID_SUBSCRIPTION_REGION.name) {
                ToastUtils.show(
                    context, context.getString(
                        R.string.subscription_region_not_valid_error_message
                    )
                )
            } else {
                ToastUtils.show(
                    context, context.getString(
                        R.string.Something_went_wrong_please_try_again_after_some_time
                    )
                )
            }
            return false
        } else {
            return true
        }
    }

    fun setCurrentTrack(track: MWTrack?) {
        currentTrack = track
    }

    /**
     * Public bridges that let PlayerEventListener and the progress ticker reach the private notify
     * methods.
     */
    fun dispatchPlayerError(error: PlaybackException) = notifyPlayerError(error)
    fun dispatchIsPlaying(isPlaying: Boolean) = notifyLoadingChanged(isPlaying)
    fun dispatchPlaybackState(state: Int) = notifyPlaybackStateChanged(state)
    fun dispatchTrackChanged(track: MWTrack?) = notifyTrackChanged(track)
    fun dispatchProgress(duration: Long, position: Long) =
        notifyProgress(duration, position)

    /**
     * Builds a DownloadRequestEvent describing the whole media as one playlist entry and hands it
     * off on the default EventBus; nothing is downloaded here.
     */
    private fun startDownload(
        context: Context,
        media: MWMedia?,
        track: MWTrack? = null,
        fileURL: String
    ) {
        val downloadRequest = DownloadRequestEvent()
        downloadRequest.mediaFileDownloadUrl = fileURL
        downloadRequest.parentMediaId = "1145654"
        downloadRequest.mwMediaPojo = Gson().toJson(media)
        downloadRequest.parentMediaTitle = "Local Playlist"
        // Poster fields resolve from the media's banners, landscape or square, and stay null when
        // the media has no banner list.
        downloadRequest.parentLandScapePosterId =
            media?.bannerList?.let { BannerImageResolver.resolve(it, MWOrientation.LANDSCAPE) }
        downloadRequest.parentPortraitPosterId =
            media?.bannerList?.let { BannerImageResolver.resolve(it, MWOrientation.SQUARE) }
        downloadRequest.isSingleMedia = false
        downloadRequest.landScapePosterId =
            media?.bannerList?.let { BannerImageResolver.resolve(it, MWOrientation.LANDSCAPE) }
        downloadRequest.portraitPosterId =
            media?.bannerList?.let { BannerImageResolver.resolve(it, MWOrientation.SQUARE) }
        downloadRequest.seasonNumber = 0
        downloadRequest.episodeId = media?.id
        downloadRequest.episodeTitle = media?.title
        downloadRequest.episodeNumber =  (0)
        downloadRequest.duration = (0.0).toDouble()
        // The track payload is a synthetic MWTrack carrying the media's id, title and description,
        // plus three banners in the order landscape, square, portrait, each an empty string when
        // unresolved.
        downloadRequest.mwTrackPojo = Gson().toJson(
            MWTrack(
                id = media?.id ?: ""
            ).apply {
                this.title = media?.title ?: ""
                this.description = media?.description ?: ""
                this.bannerList = mutableListOf<MWBanner>().apply {
                    add(
                        MWBanner(
                            bannerURL = media?.bannerList?.let { BannerImageResolver.resolve(it, MWOrientation.LANDSCAPE) } ?: ""
                        )
                    )
                    add(
                        MWBanner(
                            bannerURL = media?.bannerList?.let { BannerImageResolver.resolve(it, MWOrientation.SQUARE) } ?: ""
                        )
                    )
                    add(
                        MWBanner(
                            bannerURL = media?.bannerList?.let { BannerImageResolver.resolve(it, MWOrientation.PORTRAIT) } ?: ""
                        )
                    )
                }
            }
        )

        try {
            // userId is set only when user info and its id are both present; failures leave it
            // unset.
            AppUtils.getUserInfo(context)?.let { userInfo ->
                userInfo.id?.let {
                    downloadRequest.userId = it
                }

            }
        } catch (_: Exception) {}
        try {
            downloadRequest.mediaType = MediaMainType.PLAYLIST.name
        } catch (_: Exception) {}

        EventBus.getDefault().post(downloadRequest)
    }

    /**
     * Queues a one-off WorkManager job reporting the position in a track. It does nothing when
     * position or duration is null or exactly zero, when the track has no watchHistoryId (only
     * allowance responses set one), when no access token exists, or while an ad plays.
     */
    private fun saveWatchProgress(
        context: Context,
        currentTrack1: MWTrack?,
        seekedTimeMs: Long?,
        mediaDurationMs: Long?
    ) {
        try {
            if (seekedTimeMs == null || mediaDurationMs == null || seekedTimeMs == 0L || mediaDurationMs == 0L) return
            if (currentTrack1?.watchHistoryId == null || currentTrack1.watchHistoryId?.length == 0) return
            if (OauthTokenHelper.getTokenInfo(context) == null) return
            if (OauthTokenHelper.getTokenInfo(context)?.accessToken == null) return
            if (mediaController?.isPlayingAd == true) return
            val port = JSONObject()
            try {
                port.put("id", currentTrack1.watchHistoryId)
                // Milliseconds become whole seconds by integer division after negatives are
                // clamped to 0: 125900 ms is sent as 125, and a C.TIME_UNSET duration passes the
                // zero check but is sent as 0.
                port.put(
                    "seekTime",
                    (if (seekedTimeMs >= 0) seekedTimeMs else 0) /
                            (1000)
                )
                port.put(
                    "totalTime",
                    (if (mediaDurationMs >= 0) mediaDurationMs else 0) /
                            (1000)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // AddToContinueWatchingWorker receives the JSON and the bearer header under these
            // keys.
            val updateWatchProgressTaskData: Data = Data.Builder()
                .putString("MovieSeekTimePojo", port.toString())
                .putString("auth", "bearer " + OauthTokenHelper.getTokenInfo(context)?.accessToken)
                .build()


            // The job runs only once a network connection is available.
            val constraints: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val updateWatchProgress = OneTimeWorkRequest.Builder(AddToContinueWatchingWorker::class.java)
                .setInputData(updateWatchProgressTaskData)
                .setConstraints(constraints)
                .build()
            WorkManager.getInstance(context)
                .enqueue(updateWatchProgress)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startProgressUpdates() {
        startProgressTicker()
    }

    /**
     * Removing any pending run first keeps a single ticker loop, even though each track transition
     * calls this again.
     */
    private fun startProgressTicker() {
        stopProgressTicker()
        try {
            mainHandler.post(progressRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun attachPlayerListener(context: Context) {
        mediaController?.addListener(PlayerEventListener(context))
    }

    private fun stopProgressTicker() {
        try {
            mainHandler.removeCallbacks(progressRunnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Saves progress for the outgoing track while the controller still reports its position;
     * currentTrack moves on later, when PlayerEventListener sees the transition.
     */
    fun skipToNextAndSave(context: Context) {
        try {
            val track = currentTrack
            val position = mediaController?.currentPosition
            saveWatchProgress(
                context = context,
                currentTrack1 = track,
                seekedTimeMs = position,
                mediaDurationMs = mediaController?.duration
            )

            // Moves on only when the queue has a next track; the position is saved either way.
            if (mediaController?.hasNextMediaItem() == true) {
                mediaController?.seekToNextMediaItem()
                mediaController?.play()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun skipToPreviousAndSave(context: Context) {
        try {
            val track = currentTrack
            val position = mediaController?.currentPosition
            saveWatchProgress(
                context = context,
                currentTrack1 = track,
                seekedTimeMs = position,
                mediaDurationMs = mediaController?.duration
            )

            // Goes to the previous item itself, not to the start of the current one, and only when
            // one exists; progress is saved either way.
            if (mediaController?.hasPreviousMediaItem() == true) {
                mediaController?.seekToPreviousMediaItem()
                mediaController?.play()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks mediaAllowedWatchUrl whether the track may play. When allowed, the cookies are applied;
     * playlists just prepare the controller again, while other media record the watchHistoryId and
     * rewrite the track on exoPlayer. Denials show a toast, and request errors are ignored.
     */
    private fun requestTrackAllowance(context: Context, track: MWTrack?) {
        val wreq = IsAllowedToWatchRequest().apply {
            contentId = track?.id
            mediaId = currentMedia?.id
            platform = "ANDROID_PLAY"
            setnType(AppUtils.getNetworkType2(context))
            languageCode = ""
        }
        ApiRequest<ResponseForAllowedToWatch>(context)
            .url(ApiEndpoints.mediaAllowedWatchUrl)
            .method(1)
            .responseClass(ResponseForAllowedToWatch::class.java)
            .body(Gson().toJson(wreq))
            .onSuccess { response ->
                if (checkAllowedResponse(context, response)) {
                    MediaMapper
                        .getInstance()
                        .applySignedCookies(dataSourceFactory, response)
                    if (currentMedia?.isPlaylist() == true) {
                        mediaController?.prepare()
                        mediaController?.setPlayWhenReady(true)
                    } else {
                        try {
                            this.currentMedia?.trackList?.find { it.id == track?.id }
                                ?.let { it.watchHistoryId = response.watchHistoryId }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // This works on the manager's own exoPlayer, not on the controller; if
                        // getPlayer has not built it, nothing is replaced or started.
                        val player = exoPlayer
                        if (player != null) {
                            val total = player.mediaItemCount
                            // Stays 0 when no item matches, so the seek below then targets the
                            // first item.
                            var trackIndex = 0
                            for (i in 0 until total) {
                                val it = player.getMediaItemAt(i)
                                if (it.mediaId != track?.id) continue
                                trackIndex = i
                                // buildUpon keeps the id and metadata and only swaps the URI for
                                // the response's fileURL.
                                player.replaceMediaItem(
                                    i,
                                    it.buildUpon().setUri(Uri.parse(response.fileURL)).build()
                                )
                                break
                            }
                            player.prepare()
                            // Resumes at lastSeekTime seconds times 1000, or at 0 when no track
                            // was given.
                            player.seekTo(trackIndex,
                                track?.let { it.lastSeekTime.toLong() * 1000 } ?: 0)
                            player.setPlayWhenReady(true)
                        }
                    }
                }
            }
            .onError { _ -> }
            .execute()
    }

    /**
     * Clears currentMedia and both queues but leaves currentTrack, playWhenReady and the listeners
     * untouched; failures are printed.
     */
    fun stopAndReset() {
        try {
            currentMedia = null
            mediaController?.stop()
            mediaController?.clearMediaItems()
            exoPlayer?.clearMediaItems()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addListener(callback: PlaybackCallback) {
        synchronized(this) {
            listeners.add(callback)
        }
    }

    fun removeListener(callback: PlaybackCallback) {
        synchronized(this) {
            listeners.remove(callback)
        }
    }

    /**
     * Keeps a single attached view: any previous one loses the player first. The view gets
     * exoPlayer, or null if getPlayer has not built it yet, so getPlayer has to run before
     * attaching.
     */
    fun attachPlayerView(playerView: PlayerView) {
        playerViews.forEach { it.player = null }
        playerViews.clear()
        playerView.player = exoPlayer
        playerViews.add(playerView)
    }

    /**
     * Takes the player off every attached view, so a closing screen no longer holds it.
     */
    fun detachPlayerView() {
        playerViews.forEach { it.player = null }
        playerViews.clear()
    }

    /**
     * Progress is saved first, while the controller still holds a position; stopAndReset then
     * clears its queue and currentMedia.
     */
    fun stopPlayback(context: Context) {
        try {
            saveWatchProgress(
                context = context,
                currentTrack1 = currentTrack,
                seekedTimeMs = mediaController?.currentPosition,
                mediaDurationMs = mediaController?.duration
            )
            mediaController?.stop()
            setPlayWhenReady(false)
            stopAndReset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves 15000 ms back within the current item.
     */
    fun seekBack() {
        try {
            mediaController?.let {
                it.seekTo(it.currentPosition - (15 * 1000))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tells listeners scrubbing began through onScrubbingChanged(true); failures are ignored.
     */
    fun startScrubbing() {
        try {
            notifyPlayWhenReadyChanged(true)
        } catch (e: Exception) {
        }
    }

    /**
     * Position is in milliseconds within the current item.
     */
    fun seekTo(position: Long) {
        try {
            mediaController?.seekTo(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pause() {
        try {
            mediaController?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With both a track and a context this goes through play with currentMedia, whose same-media
     * path then seeks to the track; without a currentMedia it starts nothing. Otherwise it resumes
     * the controller.
     */
    fun playTrack(context: Context? = null, track: MWTrack? = null) {
        try {
            if (track != null && context != null) {
                play(
                    context = context,
                    media = currentMedia,
                    trackId = track.id
                )
                return
            }
            mediaController?.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
