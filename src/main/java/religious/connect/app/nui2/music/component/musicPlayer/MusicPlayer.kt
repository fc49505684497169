/*
 * Provides the full-screen music player view, which mirrors the state of the shared
 * PlaybackManager object and sends user actions back to it. The constructor inflates the layout,
 * wires the two bottom sheets and registers this view as a playback callback; from then on,
 * manager callbacks drive the titles, progress, button states and visibility. A main sheet moves
 * between the mini player and the expanded player, and a footer sheet lies over it. Both sheets
 * decide which player view the manager renders into by calling attachPlayerView. The options menu,
 * sharing and adding to playlists all start from the options sheet that onMoreOptionsClick opens,
 * and they report back through the two nested listener classes.
 */
package religious.connect.app.nui2.music.component.musicPlayer

import app.analytics.AnalyticsEvents
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import banner.BannerImageResolver
import com.android.volley.Request
import com.android.volley.VolleyError
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.masoudss.lib.SeekBarOnProgressChanged
import com.masoudss.lib.WaveformSeekBar
import app.databinding.MusicPlayerBinding2
import app.media.mapper.ArtistMapper
import network.ApiErrors
import network.ApiRequest
import app.playback.PlaybackManager
import app.playlist.dialog.PlaylistPickerDialog
import religious.connect.app.CommonUtils.ApiEndpoints
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.R
import religious.connect.app.nui2.music.component.musicMiniPlayer.MusicMiniPlayer
import religious.connect.app.nui2.music.dialogs.MusicPlayerOption
import religious.connect.app.nui2.music.dialogs.MusicPlayerOptionBottomSheet
import religious.connect.app.nui2.music.dialogs.MusicPlayerOptionConfiguration
import religious.connect.app.nui2.music.models.MWMedia
import religious.connect.app.nui2.music.models.MWOrientation
import religious.connect.app.nui2.music.models.MWTrack
import religious.connect.app.nui2.music.models.isAudio
import religious.connect.app.nui2.music.models.isMusic
import religious.connect.app.nui2.music.models.isPlaylist
import religious.connect.app.nui2.music.privatePlaylist.pojos.PrivatePlaylistPojo
import api.response.ApiErrorResponse
import toast.ToastUtils
import java.net.HttpURLConnection
import java.util.HashMap
import kotlin.random.Random

class MusicPlayer@JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(mContext, attrs, defStyleAttr), PlaybackManager.PlaybackCallback {

    /**
     * Set once in init and never cleared, so every later use forces it with !!.
     */
    private var binding: MusicPlayerBinding2? = null
    /**
     * lateinit: if init fails before this is assigned, every later read throws
     * UninitializedPropertyAccessException. Each of those reads sits inside a try, so the
     * exception is swallowed.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Assigned only when the footer's withBottomSheet lambda runs. setupListeners and the
     * callbacks read it, so if it is still unassigned, those reads throw and their surrounding
     * catch blocks swallow the error.
     */
    private lateinit var footerSheetBehavior: BottomSheetBehavior<RelativeLayout>
    /**
     * Refers to the PlaybackManager object itself, so this view and any other listener share one
     * playback state.
     */
    private val player: PlaybackManager = PlaybackManager
    /**
     * True while a finger is down on or moving over the seek bar. During that time onProgress
     * leaves the bar alone, and user progress changes do not seek.
     */
    var userDragSlider = false

    init {
        //initializing the view
        val inflater = LayoutInflater.from(mContext)
        // Passing attachToParent true adds the inflated layout directly under this RelativeLayout.
        binding = MusicPlayerBinding2.inflate(inflater, this, true)

        try {
            //make the view invisible by default
            visibility = GONE

            //configuring bottom sheet
            sheetBehavior = BottomSheetBehavior.from(binding!!.bottomSheetView)

            // The footer hands its BottomSheetBehavior back through this callback instead of
            // returning it.
            binding!!.footer.withBottomSheet {
                footerSheetBehavior = it
            }

            //updating ui
            updateUi()
        } catch (e: Exception) {
            // Any setup failure is only printed, so a broken layout leaves the view GONE rather
            // than crashing.
            e.printStackTrace()
        }
    }

    // Actions
    private fun onPreviousClick() {
        player.seekBack()
    }

    /**
     * Bound to nextButton in setupButtonClicks. It skips to the next track and passes mContext to
     * the manager's save step.
     */
    private fun onRewindClick() {
        player.skipToNextAndSave(mContext)

    }

    /**
     * Bound to favoriteButton in setupButtonClicks. It skips to the previous track, again passing
     * mContext.
     */
    private fun onNextClick() {
        player.skipToPreviousAndSave(mContext)

    }

    /**
     * Bound to repeatButton, which is visible only while the player is not playing.
     */
    private fun onPlayPauseClick() {
        player.playTrack()
    }

    /**
     * Bound to shuffleButton, which is visible only while the player is playing.
     */
    private fun onQueueClick() {
        player.pause()
    }

    /**
     * Bound to previousButton.
     */
    private fun onStopClick() {
        player.seekForward()
    }

    /**
     * POSTs one content item to the playlist add endpoint. PlaylistPickListener calls it with a
     * playlistId, leaving createPlaylist false and title null. Success shows a toast and ignores
     * the response body; every failure goes to handleAddToPlaylistResponse.
     */
    fun addToPlaylist(
        contentId: String, playlistId: String? = null, createPlaylist: Boolean = false,
        title: String? = null,
    ) {
        val params = HashMap<String, Any?>()
        try {
            params["contentId"] = contentId
            params["createPlaylist"] = createPlaylist
            params["title"] = title
            // Null entries stay in the map, but Gson's default serializer omits null fields, so a
            // null title or playlistId is simply absent from the JSON body.
            params["playlistId"] = playlistId
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // The response is typed as Any because only success or failure matters here.
        val request = ApiRequest<Any>(mContext)

        request
            .setUrl(ApiEndpoints.playlistAddItemUrl)
            .setResponseType<Any?>(Any::class.java)
            .setMethod(Request.Method.POST)
            .setBody(Gson().toJson(params))
            .onSuccess { response: Any ->
                showTrackAddedMessage()
            }
            .onError { error: VolleyError? -> handleAddToPlaylistResponse(error) }
            .execute()
    }

    private fun showTrackAddedMessage() {
        ToastUtils.showSuccess(
            mContext,
            mContext.getString(R.string.track_added_message)
        )
    }

    /**
     * Maps a failed add-to-playlist call to a toast. Three cases (no error object, an unparseable
     * body, or any other status/code pair) fall through to the generic retry message. Only one
     * case shows the already-present message.
     */
    private fun handleAddToPlaylistResponse(error: VolleyError?) {
        if (error == null) {
            ToastUtils.showError(
                mContext,
                mContext.getString(R.string.something_went_wrong_please_try_again)
            )
            return
        }

        // ApiErrors.parse returning null means the body could not be read as an ApiErrorResponse,
        // so only the generic message can be shown.
        val body: ApiErrorResponse? = ApiErrors.parse(error)
        if (body == null) {
            ToastUtils.showError(
                mContext,
                mContext.getString(R.string.something_went_wrong_please_try_again)
            )
            return
        }

        // Both conditions must hold. For example, a 409 whose body carries any other errorCode
        // still falls through to the generic message below.
        if (error.networkResponse.statusCode == HttpURLConnection.HTTP_CONFLICT
            && body.errorCode == 113
        ) {
            ToastUtils.showError(
                mContext,
                mContext.getString(R.string.track_already_present_error)
            )
            return
        }

        ToastUtils.showError(
            mContext,
            mContext.getString(R.string.something_went_wrong_please_try_again)
        )
    }

    /**
     * Converts a millisecond count to a clock string using whole seconds, with the fraction
     * truncated. For example, 65,000 ms becomes 65 s, which is 0 h 1 m 5 s, giving "01:05";
     * 3,725,000 ms becomes 3,725 s, giving "01:02:05".
     */
    private fun formatDuration(milliseconds: Long): String {
        val totalSeconds = milliseconds / 1000
        // The hour field wraps at 24, so 90,000,000 ms (25 h) shows an hour value of 1.
        val hours = (totalSeconds / 3600) % 24
        val minutes = (totalSeconds / 60) % 60
        val seconds = totalSeconds % 60

        // Shows two fields below one hour and three at one hour or more.
        return if (hours == 0L) {
            String.format(
                "%02d:%02d",
                minutes,
                seconds
            )
        } else {
            String.format(
                "%02d:%02d:%02d",
                hours,
                minutes,
                seconds
            )
        }
    }

    /**
     * Builds the fake waveform the seek bar draws. Each value is drawn from 10 up to 99, because
     * the upper bound of nextInt is exclusive. A size of zero or less returns null instead of an
     * empty array.
     */
    private fun createRandomSamples(size: Int): IntArray? {
        if (size <= 0) return null
        val array = IntArray(size)
        for (i in 0..<size) {
            array[i] = Random.nextInt(10, 100)
        }
        return array
    }


    /**
     * Runs once from init. It wires clicks and listeners first, registers with the manager, and
     * then copies the manager's current media, track and playing state into the views. Each block
     * has its own try, so a failure in one still lets the rest run.
     */
    private fun updateUi() {
        setupButtonClicks()
        setupListeners()
        //registering this view as a listener of the player
        registerPlayerListener()

        //loading up the values from the most current media
        try {
            // The three type checks run in order, and each overwrites artistText. If a media item
            // passes more than one check, the last matching label wins (music over playlist over
            // audio).
            val currentMedia = player.getCurrentMediaForUi()

            if (currentMedia != null) {
                //update text fileds
                if (currentMedia.isAudio()) {
                    binding!!.artistText.text = "Now Playing From Podcast"
                }

                if (currentMedia.isPlaylist()) {
                    binding!!.artistText.text = "Now Playing From Playlist"
                }

                if (currentMedia.isMusic()) {
                    binding!!.artistText.text = "Devotia Music"
                }
                binding!!.albumText.text = currentMedia.title
            }
        } catch (e: java.lang.Exception) {
        }

        //loading up the values from the most current track
        try {
            val currentTrack = player.getCurrentTrackForUi()
            if (currentTrack != null) {
                // The track title goes into totalTimeText and the joined artist names into
                // currentTimeText. The elapsed and total times are written to titleText and
                // lyricsText by onProgress.
                binding!!.totalTimeText.text = currentTrack.title
                binding!!.currentTimeText.text =
                    currentTrack.artistList?.let {
                        ArtistMapper.joinArtistNames(
                            it,
                            ", "
                        )
                    }
                binding!!.currentTimeText.visibility = VISIBLE
                // A null artist list sets null text, which reads back as empty, so the artist line
                // is hidden whenever there are no names.
                if (binding!!.currentTimeText.text.toString().isEmpty()) {
                    binding!!.currentTimeText.visibility = GONE
                }
            }
        } catch (e: java.lang.Exception) {
        }

        //showing the buttons that match the playing state
        try {
            // Playing shows shuffleButton (pause) and hides repeatButton (play); otherwise the
            // reverse. onIsPlayingChanged keeps the same rule later.
            val isPlayWhenReady = player.isPlayerPlaying()
            binding!!.repeatButton.visibility =
                if (isPlayWhenReady) View.GONE else View.VISIBLE
            binding!!.shuffleButton.visibility =
                if (isPlayWhenReady) View.VISIBLE else View.GONE
        } catch (e: java.lang.Exception) {
        }

        //loading up the samples
        try {
            // Generate random samples for visualization
            val randomSamples: IntArray? = createRandomSamples(200)

            // The bars are random and unrelated to the audio, so each updateUi call draws a
            // different waveform. The !! holds because a size of 200 never yields null.
            binding!!.seekBar.setSampleFrom(randomSamples!!)
            //make visible or not
            visibility = if (player.isPlayerVisible(mContext)
            ) VISIBLE
            else GONE

            // nextButton (btnNext) is enabled only while the queue has a next track, favoriteButton
            // (btnPrevious) only while it has a previous one. The same rule is repeated in
            // onTrackChanged and onMediaChanged.
            if (!player.hasNextTrack()) {
                binding!!.nextButton.isClickable = false
                binding!!.nextButton.alpha = 0.4f
            } else {
                binding!!.nextButton.isClickable = true
                binding!!.nextButton.alpha = 1f
            }

            if (!player.hasPreviousTrack()) {
                binding!!.favoriteButton.isClickable = false
                binding!!.favoriteButton.alpha = 0.4f
            } else {
                binding!!.favoriteButton.isClickable = true
                binding!!.favoriteButton.alpha = 1f
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Sends an analytics event and then opens the system share chooser with a fixed text message.
     * The two steps have separate try blocks, so a failed analytics call does not stop the share.
     */
    private fun shareApp() {
        try {
            AnalyticsEvents.newBuilder(mContext)
                .shareAppButtonClicked()
                .build()
                .sendEvent()
        } catch (e: java.lang.Exception) {
        }
        try {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"

            val message =
                "Explore the Devotia App! Stream your favorite devotional shows, series, and more. Join me and dive into divinity today!\n\nDownload now:\n" +
                        "https://devotia.example/share"

            share.putExtra(Intent.EXTRA_SUBJECT, "Devotia")
            share.putExtra(Intent.EXTRA_TEXT, message)

            mContext.startActivity(Intent.createChooser(share, "Share via"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wires the options and collapse taps, the seek bar, the mini player tap, and the callbacks of
     * both bottom sheets. It reads both sheet behaviors, so they must already be assigned when it
     * runs.
     */
    private fun setupListeners() {
        binding!!.progressContainer.setOnClickListener { onMoreOptionsClick() }
        binding!!.collapseButton.setOnClickListener { onCollapseClick() }

        binding!!.seekBar.onProgressChanged =
            object : SeekBarOnProgressChanged {
                override fun onProgressChanged(
                    waveformSeekBar: WaveformSeekBar,
                    progress: Float,
                    fromUser: Boolean
                ) {
                    // The bar's maxProgress is the duration in milliseconds (set in onProgress),
                    // so progress is a position in milliseconds. For example, a touch halfway
                    // along a 180,000 ms track seeks to 90,000.
                    if (!userDragSlider && fromUser) {
                        player.seekTo(progress.toLong())
                    }
                }
            }

        // DOWN and MOVE mark a drag in progress and lock the main sheet, so the finger moves the
        // bar and not the sheet. Any other action, such as UP or CANCEL, clears the flag and
        // unlocks the sheet.
        binding!!.seekBar.setOnTouchListener { v, event ->
            val isDragging = event?.action == MotionEvent.ACTION_MOVE
            val isStarting = event?.action == MotionEvent.ACTION_DOWN
            if (!isDragging && !isStarting) {
                // Do something when the drag ends
                userDragSlider = false
                sheetBehavior.setDraggable(true)
            } else {
                userDragSlider = true
                sheetBehavior.setDraggable(false)
            }
            // Return false to allow the original onClick to still be invoked
            false
        }

        //registering callbacks for the miniplayer
        binding!!.miniPlayer.setCallbacks(object : MusicMiniPlayer.MiniPlayerCallbacks {
            // A tap first closes the footer menu if it is open; only when the footer is not
            // expanded does the tap expand the main sheet.
            override fun onClick() {
                try {
                    if (footerSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        footerSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                    } else {
                        sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })

        //adding callbacks for main behaviour
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Keeps the previous slide offset so onSlide can tell that the sheet is moving back
            // down.
            var prevOffset: Float = 0f

            // The settled state decides where video renders: expanded moves it to the full
            // mediaPlayer view, and collapsed moves it back to the mini player.
            override fun onStateChanged(p0: View, state: Int) {
                when (state) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        try {
                            //make miniplayer GONE
                            binding!!.miniPlayer.setVisibility(GONE)
                            //put the controller from miniplayer to the main player
                            player.attachPlayerView(binding!!.mediaPlayer.playerView)
                        } catch (e: Exception) {
                        }
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        try {
                            //make the miniplayer visible again
                            binding!!.miniPlayer.visibility = View.VISIBLE
                            // Undoes the offset that onSlide applied while dragging, so the
                            // collapsed mini player sits in its normal place.
                            binding!!.miniPlayer.translationY = 0f
                            //put the controller from main player to the miniplayer
                            player.attachPlayerView(binding!!.miniPlayer.getPlayerView()!!)
                        } catch (e: Exception) {
                        }
                    }
                }
            }

            // Between collapsed and expanded, BottomSheetBehavior reports an offset from 0 to 1.
            // For example, at offset 0.5 on a 2,000-pixel-tall screen, the mini player moves up
            // 1,000 pixels, the content alpha is 0.5 and the media player is drawn at half scale.
            override fun onSlide(p0: View, offset: Float) {
                val alphaOffset = 1 - offset
                try {
                    binding!!.miniPlayer.translationY = AppUtils.getScreenHeight(mContext) * offset * -1

                    // A falling offset means the sheet is being pulled down, so the mini player is
                    // shown again before the sheet collapses.
                    if (offset < prevOffset) {
                        binding!!.miniPlayer.visibility = View.VISIBLE
                    }

                    // alphaOffset reaches 0 only when offset is exactly 1, the fully expanded
                    // position.
                    if (alphaOffset == 0f) {
                        binding!!.miniPlayer.visibility = View.GONE
                    }

                    binding!!.content.alpha = offset
                    binding!!.mediaPlayer.scaleX = offset
                    binding!!.mediaPlayer.scaleY = offset
                    prevOffset = offset
                } catch (e: Exception) {
                }
            }
        })

        //adding callbacks for menu behavior
        footerSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // miniPlayerY holds the mini player's translation from before the first footer slide,
            // so a collapse can restore it.
            var prevOffset: Float = 0f
            var miniPlayerY: Float = 0f

            // An expanded footer locks the main sheet and shows the video in the mini player above
            // it. A collapsed footer unlocks the sheet, restores the mini player's saved position
            // and hides it, and returns video to the main view.
            override fun onStateChanged(p0: View, state: Int) {
                try {
                    when (state) {
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            sheetBehavior.setDraggable(false)
                            player.attachPlayerView(binding!!.miniPlayer.getPlayerView()!!)
                            binding!!.miniPlayer.visibility = VISIBLE
                        }

                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            sheetBehavior.setDraggable(true)
                            binding!!.miniPlayer.visibility = GONE
                            binding!!.miniPlayer.translationY = miniPlayerY
                            binding!!.miniPlayer.alpha = 1f
                            player.attachPlayerView(binding!!.mediaPlayer.playerView)
                        }

                        else -> {
                            // Intermediate states, such as dragging or settling, keep the main
                            // sheet draggable.
                            sheetBehavior.setDraggable(true)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // The media player shrinks as the footer rises while the mini player fades in. For
            // example, offset 0.25 gives the media player a scale of 0.75 and the mini player an
            // alpha of 0.25.
            override fun onSlide(p0: View, offset: Float) {
                val alphaOffset = 1 - offset
                try {
                    binding!!.mediaPlayer.scaleX = alphaOffset
                    binding!!.mediaPlayer.scaleY = alphaOffset
                    // Captures the position only while the stored value is 0, so a mini player
                    // whose translation really is 0 is read again on every slide.
                    if (miniPlayerY == 0f) {
                        miniPlayerY = binding!!.miniPlayer.translationY
                    }
                    binding!!.miniPlayer.translationY = 0f
                    binding!!.miniPlayer.visibility = VISIBLE
                    binding!!.miniPlayer.alpha = offset
                    prevOffset = offset
                } catch (e: Exception) {
                }
            }
        })
    }

    /**
     * Fills a MusicPlayerOptionConfiguration with the current track's details and an option list,
     * then opens the options sheet. Local media gets only STOP_PLAYBACK. A non-local podcast that
     * is not music gets SHARE and STOP_PLAYBACK. Non-local music gets ADD_TO_PLAYLIST, SHARE,
     * STOP_PLAYBACK and DOWNLOAD, in that order.
     */
    private fun onMoreOptionsClick() {
        // Handle more options click
        val configuration =
            MusicPlayerOptionConfiguration()

        val currentTrack = player.getCurrentTrackForUi()
        configuration.contentId = currentTrack?.id
        configuration.title = currentTrack?.title
        configuration.description = currentTrack?.description
        // The poster is the square banner resolved from the track's banner list, or null when the
        // track has no banners.
        configuration.posterPath = currentTrack?.bannerList?.let {
            BannerImageResolver.resolve(
                it,
                MWOrientation.SQUARE
            )
        }


        val currentMedia: MWMedia? = player.getCurrentMediaForUi()
        if (currentMedia != null && currentMedia.isLocalMedia) {
            configuration.optionList.add(MusicPlayerOption.STOP_PLAYBACK)
        } else {
            configuration.optionList.add(MusicPlayerOption.ADD_TO_PLAYLIST)

            val cl = player.getCurrentMediaForUi()
            if (cl != null && cl.isAudio()) {
                // The option is added first and then removed for audio, so audio media never
                // offers it.
                configuration.optionList.remove(MusicPlayerOption.ADD_TO_PLAYLIST)
            }
            configuration.optionList.add(MusicPlayerOption.SHARE)
            configuration.optionList.add(MusicPlayerOption.STOP_PLAYBACK)

            val cl_dw = player.getCurrentMediaForUi()
            if (cl_dw != null && cl_dw.isMusic()) {
                configuration.optionList.add(MusicPlayerOption.DOWNLOAD)
            }
        }

        // The listener keeps both this view and the configuration, so a selection can act on the
        // contentId captured when the menu opened.
        MusicPlayerOptionBottomSheet(
            mContext,
            configuration,
            OptionActionListener(this, configuration)
        ).show()
    }

    private fun onCollapseClick() {
        // Handle collapse click
        // Collapse the player
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Registration happens only from updateUi, which runs in the constructor; onDetachedFromWindow
     * removes it.
     */
    private fun registerPlayerListener() {
        try {
            player.addListener(this)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * The wiring is repeatButton to play, shuffleButton to pause, previousButton to seek forward,
     * albumArt to seek back, nextButton to skip next and favoriteButton to skip previous. The
     * enable rules in updateUi and the change callbacks match the nextButton and favoriteButton
     * bindings.
     */
    private fun setupButtonClicks() {
        // Repeat button
        try {
            binding!!.repeatButton.setOnClickListener { onPlayPauseClick() }

            // Shuffle button
            binding!!.shuffleButton.setOnClickListener { onQueueClick() }

            // Previous button
            binding!!.previousButton.setOnClickListener { onStopClick() }

            // Album art
            binding!!.albumArt.setOnClickListener { onPreviousClick() }

            // Next button
            binding!!.nextButton.setOnClickListener { onRewindClick() }

            // Favorite button
            binding!!.favoriteButton.setOnClickListener { onNextClick() }
        } catch (e: Exception) {
        }
    }

    /**
     * Applies the same toggle rule as updateUi whenever the manager reports a change in playing
     * state.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        try {
            binding!!.repeatButton.visibility = if (isPlaying) View.GONE else View.VISIBLE
            binding!!.shuffleButton.visibility = if (isPlaying) View.VISIBLE else View.GONE
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * The footer collapses only when scrubbing starts while the footer is expanded. The main sheet
     * is collapsed on every call, whether scrubbing starts or stops.
     */
    override fun onScrubbingChanged(isScrubbing: Boolean) {
        super.onScrubbingChanged(isScrubbing)
        try {
            if (isScrubbing && (footerSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)) {
                footerSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }

            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * The whole view follows playWhenReady, so any pause request hides the player and a play
     * request shows it.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean) {
        val v = if (playWhenReady) VISIBLE else GONE
        try {
            setVisibility(v)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Repeats the track part of updateUi plus the next/previous rule. A null track clears the
     * title and hides the artist line.
     */
    override fun onTrackChanged(currentTrack: MWTrack?) {
        try {
            binding!!.totalTimeText.text = currentTrack?.title
            binding!!.currentTimeText.text =
                currentTrack?.artistList?.let { ArtistMapper.joinArtistNames(it, ", ") }
            binding!!.currentTimeText.visibility = VISIBLE

            if (binding!!.currentTimeText.text.toString().isEmpty()) {
                binding!!.currentTimeText.visibility = GONE
            }
        } catch (e: java.lang.Exception) {
        }

        try {
            if (!player.hasNextTrack()) {
                binding!!.nextButton.isClickable = false
                binding!!.nextButton.alpha = 0.4f
            } else {
                binding!!.nextButton.isClickable = true
                binding!!.nextButton.alpha = 1f
            }

            if (!player.hasPreviousTrack()) {
                binding!!.favoriteButton.isClickable = false
                binding!!.favoriteButton.alpha = 0.4f
            } else {
                binding!!.favoriteButton.isClickable = true
                binding!!.favoriteButton.alpha = 1f
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the surface for a newly ready player. It uses the full mediaPlayer view only when the
     * main sheet is expanded and the footer is not; every other combination uses the mini player.
     */
    override fun onPlayerReady(exoPlayer: ExoPlayer) {
        try {
            if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                if (footerSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                    this.player.attachPlayerView(binding!!.miniPlayer.getPlayerView()!!)
                } else {
                    this.player.attachPlayerView(binding!!.mediaPlayer.playerView)
                }
            } else {
                this.player.attachPlayerView(binding!!.miniPlayer.getPlayerView()!!)
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Both values are in milliseconds. The bar's range is reset to the duration on every tick, so
     * a duration change is picked up automatically. Updates are skipped while the user drags, so
     * the thumb does not jump under the finger.
     */
    override fun onProgress(duration: Long, currentTimePosition: Long) {
        try {
            if (userDragSlider) return
            binding!!.seekBar.maxProgress = duration.toFloat()
            binding!!.seekBar.progress = currentTimePosition.toFloat()

            // lyricsText shows the total and titleText the elapsed time. For example, a duration
            // of 245,000 ms shows "04:05".
            binding!!.lyricsText.text = formatDuration(duration)
            binding!!.titleText.text =
                formatDuration(
                    currentTimePosition
                )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onMediaChanged(currentMedia: MWMedia?) {
        super.onMediaChanged(currentMedia)
        // A null media item leaves the header and buttons as they were.
        if (currentMedia == null) return

        try {
            //update text fileds
            if (currentMedia.isAudio()) {
                binding!!.artistText.text = "Now Playing From Podcast"
            }

            if (currentMedia.isPlaylist()) {
                binding!!.artistText.text = "Now Playing From Playlist"
            }

            if (currentMedia.isMusic()) {
                binding!!.artistText.text = "Devotia Music"
            }
            binding!!.albumText.text = currentMedia.title
        } catch (e: java.lang.Exception) {
        }

        try {
            if (!player.hasNextTrack()) {
                binding!!.nextButton.isClickable = false
                binding!!.nextButton.alpha = 0.4f
            } else {
                binding!!.nextButton.isClickable = true
                binding!!.nextButton.alpha = 1f
            }

            if (!player.hasPreviousTrack()) {
                binding!!.favoriteButton.isClickable = false
                binding!!.favoriteButton.alpha = 0.4f
            } else {
                binding!!.favoriteButton.isClickable = true
                binding!!.favoriteButton.alpha = 1f
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Restores the static album art, so the buffering animation does not keep running after a
     * failure.
     */
    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        //hide the animation and show the static one
        try {
            binding!!.equalizerAnimation.setVisibility(GONE)
            binding!!.albumContainer.setVisibility(VISIBLE)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Buffering swaps the album art for the equalizer animation, and ready swaps it back. Idle and
     * ended leave whichever one is showing.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        if (playbackState == Player.STATE_BUFFERING) {
            try {
                binding!!.equalizerAnimation.setVisibility(VISIBLE)
                binding!!.albumContainer.setVisibility(GONE)
            } catch (e: java.lang.Exception) {
            }
        } else if (playbackState == Player.STATE_READY) {
            //hide the animation and show the static one
            try {
                binding!!.equalizerAnimation.setVisibility(GONE)
                binding!!.albumContainer.setVisibility(VISIBLE)
            } catch (e: java.lang.Exception) {
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        try {
            // Stops the manager from calling back into a view that is no longer on screen.
            player.removeListener(this)
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Routes the options sheet's choice back to the player view. Kotlin lets this nested class
     * reach MusicPlayer's private player and shareApp. Options without a branch here do nothing.
     */
    private class OptionActionListener(
        private val musicPlayer: MusicPlayer,
        private val configuration: MusicPlayerOptionConfiguration
    ) :
        MusicPlayerOptionBottomSheet.OptionSelectedListener {
        override fun onOptionSelected(option: MusicPlayerOption) {
            when (option) {
                MusicPlayerOption.ADD_TO_PLAYLIST ->{
                    // The picker receives the contentId captured when the menu opened; the chosen
                    // playlist is then passed to PlaylistPickListener.
                    PlaylistPickerDialog(
                        musicPlayer.mContext,
                        configuration.contentId,
                        PlaylistPickListener(musicPlayer)
                    )
                        .show()
                }

                MusicPlayerOption.SHARE -> {
                    musicPlayer.shareApp()
                }

                MusicPlayerOption.STOP_PLAYBACK ->{
                    try {
                        // Stop failures are swallowed, so the menu closes even if the manager
                        // throws.
                        musicPlayer.player.stopPlayback(musicPlayer.mContext)
                    } catch (e: java.lang.Exception) {
                    }
                }

                MusicPlayerOption.DOWNLOAD -> {
                    try {
                        musicPlayer.player.playMedia(
                            musicPlayer.mContext,
                            musicPlayer.player.getCurrentMediaForUi(),
                            musicPlayer.player.getCurrentTrackForUi()
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Adds the track that is current at the moment of selection, not configuration.contentId. When
     * there is no track, it sends an empty id, and the server's error response then goes through
     * handleAddToPlaylistResponse.
     */
    private class PlaylistPickListener(private val musicPlayer: MusicPlayer) :
        PlaylistPickerDialog.PlaylistSelectionListener {
        override fun onSelected(playlist: PrivatePlaylistPojo) {
            val currentTrack = musicPlayer.player.getCurrentTrackForUi()
            musicPlayer.addToPlaylist(currentTrack?.id ?: "", playlist.id)
        }
    }
}
