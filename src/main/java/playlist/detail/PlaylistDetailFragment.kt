/*
 * Shows one playlist as a square header with title, description and artwork above a list of
 * tracks, and lets the user play it, download tracks, delete downloaded ones or change a private
 * playlist's contents. onCreateView reads everything from the fragment arguments and calls
 * setupViews, which builds the adapter. Then either the local media from the arguments is bound at
 * once, or fetchPlaylistBySlug chains into fetchPlaylistItems, which rebuilds `media` and refills
 * the list. Tracks live in one shared `trackList` that the adapter also holds, so every change is
 * a mutation of that list followed by notifyDataSetChanged. Downloads pass a server permission
 * check (requestDownloadPermission, then isPlaybackAllowed, then enqueueDownload), and local
 * deletes update ObjectBox rows and files through deleteDownloadedTrack and updateDownloadState.
 */
package playlist.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.LoginWarningBottomSheet
import app.dialogs.SubscribeWarningDialog
import app.databinding.PlaylistLandingBinding2
import app.home.HomeStateHolder
import app.media.mapper.MediaMapper
import app.playback.PlaybackManager
import app.playlist.dialog.PlaylistPickerDialog
import banner.BannerImageResolver
import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import io.reactivex.disposables.Disposable
import java.io.File
import network.ApiErrors
import network.ApiRequest
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import playlist.media.adapter.PlaylistMediaAdapter
import religious.connect.app.CommonUtils.ApiEndpoints
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.CommonUtils.CommonEnums
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper
import religious.connect.app.CommonUtils.VolleySingleton
import religious.connect.app.R
import religious.connect.app.application.Application
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo_
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo_
import religious.connect.app.nui2.downloadService.pojos.DownloadPageRefreshEvent
import religious.connect.app.nui2.downloadService.pojos.DownloadRequestEvent
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType
import religious.connect.app.nui2.music.dialogs.MusicPlayerOption
import religious.connect.app.nui2.music.dialogs.MusicPlayerOptionBottomSheet
import religious.connect.app.nui2.music.dialogs.MusicPlayerOptionConfiguration
import religious.connect.app.nui2.music.models.MWMedia
import religious.connect.app.nui2.music.models.MWMediaType
import religious.connect.app.nui2.music.models.MWOrientation
import religious.connect.app.nui2.music.models.MWTrack
import religious.connect.app.nui2.music.models.OnPlaylistItemRemoveEvent
import religious.connect.app.nui2.music.models.PlaylistItemPojo
import religious.connect.app.nui2.music.models.playlist.PlaylistPojo
import religious.connect.app.nui2.music.privatePlaylist.pojos.PrivatePlaylistPojo
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedErrorCodes
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedToWatchRequest
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch
import religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity
import toast.ToastUtils

/**
 * All state comes from the arguments: PLAYLIST_SLUG, MW_MEDIA_POJO (an MWMedia as JSON),
 * MW_TRACK_LIST_POJO (a JSON array of MWTrack) and IS_LOCAL_MEDIA are read up front. CONTENT_ID
 * and IS_LOCAL_PLAYLIST are read later, when items load, when the header is bound and when a
 * download is deleted.
 */
class PlaylistDetailFragment : Fragment() {

    private lateinit var binding: PlaylistLandingBinding2
    /**
     * Created only in setupViews. onCreateView calls setupViews before any fetch starts, so
     * network callbacks and track actions always find it set.
     */
    private lateinit var adapter: PlaylistMediaAdapter
    private var playlistSlug: String? = null
    /**
     * Assigned only when the slug fetch succeeds. In local mode it stays null, so the flag set on
     * it in onCreateView has no effect, and enqueueDownload then sends a null parent title.
     */
    private var playlistPojo: PlaylistPojo? = null
    /**
     * Either parsed from the arguments or rebuilt by MediaMapper after the items arrive. Playback,
     * download requests, delete queries and removal events all take their media id from whatever
     * is stored here at that moment.
     */
    private var media: MWMedia? = null
    /**
     * Holds the search-enabled stream subscription that drives the list's bottom padding. It is
     * disposed before resubscribing and again in onDestroy.
     */
    private var subscription: Disposable? = null
    /**
     * True means the tracks come from the arguments and no network fetch is made. It also hides
     * three header sections, limits the track menu to DELETE, and marks media as a PLAYLIST before
     * each play.
     */
    private var localMedia = false

    /**
     * This one instance is handed to the adapter and is never reassigned. It is only cleared,
     * refilled or edited in place, then notifyDataSetChanged redraws the rows.
     */
    private val trackList = java.util.ArrayList<MWTrack>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent container. The root is returned at the end of this method.
        binding = PlaylistLandingBinding2.inflate(inflater)
        // Each argument is parsed in its own try, so one bad value does not stop the others. A
        // missing MW_MEDIA_POJO gives Gson a null string and media stays null. A missing or
        // malformed track list ends in its catch and leaves trackList empty.
        arguments?.let {
            try {
                playlistSlug = it.getString("PLAYLIST_SLUG")
            } catch (e: Exception) {
                // Ignore
            }
            try {
                val mwMediaPojo = it.getString("MW_MEDIA_POJO")
                media = Gson().fromJson(
                    mwMediaPojo,
                    MWMedia::class.java
                )
            } catch (e: Exception) {
                // Ignore
            }
            try {
                val mwTrackPojo = it.getString("MW_TRACK_LIST_POJO")
                trackList.addAll(
                    Gson().fromJson(
                        mwTrackPojo,
                        object : TypeToken<java.util.ArrayList<MWTrack>>() {}.type
                    )
                )
            } catch (e: Exception) {
                // Ignore
            }
            try {
                // Defaults to false, so a caller that passes no flag gets the network path.
                localMedia = it.getBoolean("IS_LOCAL_MEDIA", false)
            } catch (e: java.lang.Exception) {
                // Ignore
            }
        }
        // finish() only asks the activity to close; this method keeps running. With a null slug
        // the fetch below is skipped.
        if (playlistSlug.isNullOrEmpty() && media == null) {
            requireActivity().finish()
        }
        // Must run before the branch below. It creates the adapter that the fetch callbacks
        // notify, and it reads localMedia, already set above, to decide which sections are shown.
        setupViews()
        // Local path: the argument tracks are written into media so that playing from the header
        // uses exactly the list shown. No request is made and the empty view is never touched.
        if (localMedia) {
            playlistPojo?.isLocalMedia = true
            media?.isLocalMedia = true
            media?.trackList = trackList
            bindMediaHeader()
        } else {
            // Any non-local start fetches by slug when one is given. Without a slug, the supplied
            // media, if any, is shown as is.
            val slug = playlistSlug
            if (!slug.isNullOrEmpty()) fetchPlaylistBySlug(slug) else bindMediaHeader()
        }
        return binding.root
    }

    /**
     * GETs the playlist for the slug, which is formatted into the endpoint. On success it stores
     * the PlaylistPojo and chains the item fetch with its id. Both failure paths are silent, so
     * the screen keeps whatever setupViews already showed.
     */
    private fun fetchPlaylistBySlug(slug: String) {
        val url = String.format(ApiEndpoints.GET_PLAYLIST_BY_PLAYLIST_SLUG, slug)
        ApiRequest<PlaylistPojo>(requireContext())
            .get(url)
            .responseType(PlaylistPojo::class.java)
            .onSuccess { response ->
                try {
                    playlistPojo = response
                    // playlistPojo has to be stored before this call, because the item callback
                    // passes it to MediaMapper to build the playable media.
                    fetchPlaylistItems(response.id)
                } catch (e: Exception) {

                }
            }
            .onError { }
            .execute()
    }

    /**
     * Makes a single request, with 50 and 0 filling the endpoint's remaining placeholders after
     * the playlist id. Only the items returned by that one call are shown. Each later step has its
     * own try, so a failure in one still lets the rest run.
     */
    private fun fetchPlaylistItems(playlistId: String?) {
        ApiRequest<PageableResponse<PlaylistItemPojo>>(requireContext())
            .get(String.format(ApiEndpoints.GET_PLAYLIST_ITEMS_BY_PLAYLIST_ID, playlistId, 50, 0))
            .responseType(object : TypeToken<PageableResponse<PlaylistItemPojo>>() {}.type)
            .onSuccess { response ->
                try {
                    // Replaces any media passed in the arguments with one built from the playlist
                    // and this page's content. If mapping throws, the previous media is kept.
                    media = MediaMapper.getInstance()
                        .toPlaylistMedia(playlistPojo, ArrayList(response.content))
                } catch (e: Exception) {
                }
                try {
                    bindMediaHeader()
                } catch (e: Exception) {
                }
                try {
                    // Clearing and refilling keeps the same list instance the adapter holds. If
                    // media ends up null, the list stays empty and the empty view appears below.
                    trackList.clear()
                    media?.trackList?.let { trackList.addAll(it) }
                    adapter.notifyDataSetChanged()
                } catch (e: Exception) {
                }
                try {
                    // When the caller supplied CONTENT_ID, playback of that item starts as soon as
                    // the playlist has loaded.
                    val playableContentId = arguments?.getString("CONTENT_ID")
                    playableContentId?.let { PlaybackManager.play(requireContext(), media, it) }
                } catch (e: Exception) {
                }

                try {
                    // This is the only place the empty view is toggled, so it reflects the server
                    // result only. For example, zero tracks shows it and three tracks hides it.
                    if (trackList.size == 0) binding.emptyView.visibility =
                        View.VISIBLE else binding.emptyView.visibility = View.GONE
                } catch (e: Exception) {
                }
            }
            .onError { }
            .execute()
    }

    /**
     * Sizes the header, wires the click listeners, sets section visibility and bottom padding, and
     * attaches the adapter over trackList. It is called once from onCreateView, after the
     * arguments have been read.
     */
    private fun setupViews() {

        try {
            // The header is square, with each side equal to the screen width minus 54dp. For
            // example, if 54dp comes to 162px, a 1080px-wide screen gives a 918 by 918px card.
            val imageWidth = AppUtils.getScreenWidth(requireContext()) - AppUtils.dpToPx(48 + 6)
            // The cast requires the card's parent to be a LinearLayout. Any other parent throws
            // into the catch and the layout size is left as inflated.
            val layoutParams = binding.headerCard.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = imageWidth
            layoutParams.width = imageWidth
        } catch (e: Exception) {
        }

        setClickListeners()


        try {
            // Local mode hides sections one, two and four. Section two is download-all, and
            // sections one and four are not used for local content. Section three, which plays,
            // stays visible in both modes.
            if (localMedia) {
                binding.sectionTwo.visibility = View.GONE
                binding.sectionFour.visibility = View.GONE
                binding.sectionOne.visibility = View.GONE
            } else {
                binding.sectionOne.visibility = View.VISIBLE
                binding.sectionTwo.visibility = View.VISIBLE
                binding.sectionFour.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
        }

        try {
            // Adds 80dp of bottom padding while the player is visible so the last rows are not
            // covered, and 20dp otherwise.
            if (PlaybackManager.isPlayerVisible(requireContext()))
                binding.playlistRecycler.setPadding(0, 0, 0, AppUtils.dpToPx(80))
            else binding.playlistRecycler.setPadding(0, 0, 0, AppUtils.dpToPx(20))
        } catch (e: Exception) {
        }

        try {
            // The old subscription is disposed first so a repeated call cannot leave two
            // listeners. Each emission then overrides the padding chosen above: true gives 80dp
            // and false gives 20dp.
            subscription?.dispose()
            subscription =
                HomeStateHolder.getInstance().getSearchEnabled().subscribe {
                    if (it) binding.playlistRecycler.setPadding(0, 0, 0, AppUtils.dpToPx(80))
                    else binding.playlistRecycler.setPadding(
                        0, 0, 0, AppUtils.dpToPx(
                            20
                        )
                    )
                }
        } catch (e: Exception) {

        }

        adapter = PlaylistMediaAdapter(trackList,
            object : PlaylistMediaAdapter.OnTrackClickListener {
                // Plays the whole media starting at the tapped track's id. In local mode the media
                // is first marked local and typed as PLAYLIST.
                override fun onTrackClick(mwTrack: MWTrack) {
                    try {
                        media?.isLocalMedia = localMedia
                        if (localMedia) media?.mediatype = MWMediaType.PLAYLIST
                        PlaybackManager.play(requireContext(), media, mwTrack.id)
                    } catch (e: Exception) {
                    }
                }

                // Builds the option sheet for one row. Local mode offers DELETE only. Online mode
                // offers ADD_TO_PLAYLIST and DOWNLOAD, plus REMOVE_FROM_PLAYLIST when the media's
                // visibility is "PRIVATE" in any letter case.
                override fun onTrackAction(mwTrack: MWTrack, position: Int) {
                    val configuration = MusicPlayerOptionConfiguration()
                    configuration.contentId = mwTrack.id
                    configuration.title = mwTrack.title
                    configuration.description = mwTrack.description
                    configuration.posterPath =
                        mwTrack.bannerList?.let { BannerImageResolver.resolveImage(it, MWOrientation.SQUARE) }

                    if (localMedia) {
                        configuration.optionList.add(MusicPlayerOption.DELETE)
                    } else {
                        configuration.optionList.add(MusicPlayerOption.ADD_TO_PLAYLIST)
                        if (media?.visibility?.equals("PRIVATE", true) == true) {
                            configuration.optionList.add(MusicPlayerOption.REMOVE_FROM_PLAYLIST)
                        }
                        configuration.optionList.add(MusicPlayerOption.DOWNLOAD)
                    }
                    MusicPlayerOptionBottomSheet(requireContext(),
                        configuration,
                        object : MusicPlayerOptionBottomSheet.OptionSelectedListener {
                            override fun onOptionSelected(selectedOption: MusicPlayerOption) {
                                // Options are enum constants, so the identity comparison picks
                                // exactly one branch. An option with no branch does nothing.
                                if (selectedOption === MusicPlayerOption.ADD_TO_PLAYLIST) {
                                    PlaylistPickerDialog(requireContext(),
                                        configuration.contentId,
                                        object : PlaylistPickerDialog.PlaylistSelectionListener {
                                            override fun onSelected(privatePlaylist: PrivatePlaylistPojo) {
                                                // A null track id is sent as an empty string. The
                                                // target playlist is the one picked in the dialog.
                                                addTrackToPlaylist(mwTrack.id ?: "", privatePlaylist.id)
                                            }
                                        }).show()
                                } else if (selectedOption === MusicPlayerOption.REMOVE_FROM_PLAYLIST) {
                                    removeTrackFromPlaylist(mwTrack, position)
                                } else if (selectedOption === MusicPlayerOption.DOWNLOAD) {
                                    // Every download first goes through the server permission
                                    // check. Nothing is queued until that request succeeds.
                                    requestDownloadPermission(mwTrack)
                                } else if (selectedOption === MusicPlayerOption.DELETE) {
                                    deleteDownloadedTrack(mwTrack)
                                }
                            }
                        }).show()
                }
            })

        // Rows do not change the RecyclerView's own size, so it skips relayout when items change.
        binding.playlistRecycler.setHasFixedSize(true)
        binding.playlistRecycler.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.playlistRecycler.adapter = adapter
    }

    /**
     * Wires the header controls. Share, cover and section four only show a "coming soon" toast.
     */
    private fun setClickListeners() {


        binding.shareIcon.setOnClickListener {
            ToastUtils.showInfo(
                requireContext(),
                "Feature will be available soon!"
            )
        }

        binding.coverImage.setOnClickListener {
            ToastUtils.showInfo(
                requireContext(),
                "Feature will be available soon!"
            )
        }

        // Download-all sends one permission request per track. Five tracks mean five POSTs, and
        // each success queues its own download.
        binding.sectionTwo.setOnClickListener {
            for (track in trackList) {
                requestDownloadPermission(track)
            }
        }

        binding.sectionFour.setOnClickListener {
            ToastUtils.showInfo(
                requireContext(),
                "Feature will be available soon!"
            )
        }

        // Plays the media from its beginning, since no track id is passed, after applying the
        // local flag and type.
        binding.headerCard.setOnClickListener {
            try {
                media?.isLocalMedia = localMedia
                if (localMedia) media?.mediatype = MWMediaType.PLAYLIST
                PlaybackManager.play(requireContext(), media)
            } catch (e: Exception) {
            }
        }

        // Hands off to the header card's click so both controls share one play path.
        binding.playIcon.setOnClickListener {
            media?.isLocalMedia = localMedia
            if (localMedia) media?.mediatype = MWMediaType.PLAYLIST
            binding.headerCard.performClick()
        }

        binding.sectionThree.setOnClickListener {
            media?.isLocalMedia = localMedia
            if (localMedia) media?.mediatype = MWMediaType.PLAYLIST
            PlaybackManager.play(requireContext(), media)
        }

        // Back closes the whole host activity, not just this fragment.
        binding.appBar.setOnBackPressedListener {
            requireActivity().finish()
        }
    }


    /**
     * Does nothing while media is null. Otherwise it shows the title, the description and square
     * artwork, falling back to the logo placeholder when no banner resolves.
     */
    private fun bindMediaHeader() {
        media?.let { mwMedia ->
            try {
                binding.appBar.setTitle(mwMedia.title)
                binding.descriptionText.setText(mwMedia.description)
                Glide.with(requireContext())
                    .load(mwMedia.bannerList?.let {
                        BannerImageResolver.resolveImage(
                            it,
                            MWOrientation.SQUARE
                        )
                    })
                    .placeholder(R.drawable.ic_logo_circular)
                    .into(binding.moreIcon)
                try {
                    // IS_LOCAL_PLAYLIST, which defaults to false, overrides the values just set
                    // with the logo, an empty description and a fixed title. This works only
                    // because it runs after them.
                    arguments?.let {
                        val isLocal = it.getBoolean("IS_LOCAL_PLAYLIST")
                        if (isLocal) {
                            Glide.with(requireContext()).load(R.drawable.ic_logo_circular)
                                .placeholder(R.drawable.ic_logo_circular)
                                .into(binding.moreIcon)
                            binding.descriptionText.setText("")
                            binding.appBar.setTitle("Local Playlist")
                        }
                    }
                } catch (_: Exception) {
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Finds the first download row whose episodeId matches the track and whose parent id matches
     * the playlist, removes it and deletes its three stored files if they exist. It then tells
     * listeners, drops the track from the list and lets updateDownloadState tidy the parent
     * record.
     */
    private fun deleteDownloadedTrack(track: MWTrack) {
        try {
            val downloadChildPojoBox = (requireContext().applicationContext as Application).boxStore
                .boxFor(DownloadChildPojo::class.java)
            val queryBuilder = downloadChildPojoBox.query()
            val isLocalPlaylist = arguments?.getBoolean("IS_LOCAL_PLAYLIST") ?: false
            // Local playlist downloads are stored under a fixed parent id
            val childPojo = if (isLocalPlaylist) {
                queryBuilder.equal(DownloadChildPojo_.episodeId, track.id, QueryBuilder.StringOrder.CASE_SENSITIVE).and()
                    .equal(DownloadChildPojo_.parentMediaId, "1145654", QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().findFirst()
            } else {
                queryBuilder.equal(DownloadChildPojo_.episodeId, track.id, QueryBuilder.StringOrder.CASE_SENSITIVE).and()
                    .equal(DownloadChildPojo_.parentMediaId, media?.id, QueryBuilder.StringOrder.CASE_SENSITIVE)
                    .build().findFirst()
            }

            // The row is removed by its ObjectBox id before its files are deleted. Each path is
            // deleted only if the file exists.
            childPojo?.id?.let {
                downloadChildPojoBox.remove(it)
            }

            childPojo?.episodeMediaUrl?.let { url ->
                val file = File(url)
                if (file.exists()) {
                    file.delete()
                }
            }

            childPojo?.portraitPosterUrl?.let { url ->
                val file = File(url)
                if (file.exists()) {
                    file.delete()
                }
            }

            childPojo?.landScapeImageUrl?.let { url ->
                val file = File(url)
                if (file.exists()) {
                    file.delete()
                }
            }

            ToastUtils.showMessage(context, "deleted.")
            try {
                // Carries the media id and track id so other screens can drop the same item.
                EventBus.getDefault().post(OnPlaylistItemRemoveEvent(media?.id, track.id))
            } catch (_: Exception) {
            }

            // Removes the first element equal to this track and redraws the shared list.
            trackList.remove(track)
            adapter.notifyDataSetChanged()
            // Uses the parent id from the deleted row, or an empty string when none was found, to
            // find the remaining children.
            updateDownloadState(downloadChildPojoBox, childPojo?.parentMediaId ?: "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Counts the downloads still stored under the parent. With none left, it deletes the parent's
     * posters, removes the parent row and closes the activity. Otherwise it rewrites the parent's
     * episode count. In both cases it ends by posting a refresh event.
     */
    private fun updateDownloadState(
        downloadChildPojoBox: Box<DownloadChildPojo>,
        parentMediaId: String
    ) {
        val list: List<DownloadChildPojo> = downloadChildPojoBox.query()
            .equal(DownloadChildPojo_.parentMediaId, parentMediaId, QueryBuilder.StringOrder.CASE_SENSITIVE)
            .build()
            .find()
        val downloadParentPojoBox = (requireContext().applicationContext as Application).boxStore
            .boxFor(DownloadParentPojo::class.java)
        val parentPojo = downloadParentPojoBox.query()
            .equal(DownloadParentPojo_.parentMediaId, parentMediaId, QueryBuilder.StringOrder.CASE_SENSITIVE).build()
            .findFirst()

        // For example, deleting the last of one stored track leaves a count of 0. The parent
        // record goes, and the screen closes because it has nothing left to show.
        if (list.size == 0) {
            parentPojo?.let {
                try {
                    it.getParentLandscapePosterUrl()?.let { url ->
                        val file = File(url)
                        if (file.exists()) {
                            file.delete()
                        }
                    }

                    it.getParentPortraitPosterUrl()?.let { url ->
                        val file = File(url)
                        if (file.exists()) {
                            file.delete()
                        }
                    }
                } catch (e: Exception) {
                }
                downloadParentPojoBox.remove(it)
                requireActivity().finish()
            }
        } else {
            try {
                parentPojo?.let {
                    // The count is stored as text. For example, three downloads minus the one just
                    // deleted becomes "2".
                    it.setEpisodeCount(
                        "" + downloadChildPojoBox.query()
                            .equal(DownloadChildPojo_.parentMediaId, it.getParentMediaId(), QueryBuilder.StringOrder.CASE_SENSITIVE)
                            .build().find()
                            .size
                    )
                    downloadParentPojoBox.put(it)
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        // Posted as sticky so a downloads screen that subscribes later still receives the latest
        // refresh for this parent id.
        EventBus.getDefault().postSticky(
            DownloadPageRefreshEvent(
                parentMediaId,
                "",
                false
            )
        )
    }

    /**
     * Asks the server whether this track may be downloaded. It builds an IsAllowedToWatchRequest,
     * turns its toString output into a JSONObject and POSTs it with Volley. A response that passes
     * isPlaybackAllowed leads to enqueueDownload with the returned file URL. Any exception while
     * building the request ends the attempt with only a stack trace.
     */
    private fun requestDownloadPermission(mwTrack: MWTrack) {
        try {
            val req = IsAllowedToWatchRequest()
            req.contentId = mwTrack.id
            req.mediaId = media?.id
            req.platform = "ANDROID_PLAY"
            req.setnType(AppUtils.getNetworkType2(requireContext()))
            req.languageCode = ""
            req.sizeCode = "4"

            val jsonRequest = JSONObject(req.toString())
            val request: JsonObjectRequest = object : JsonObjectRequest(
                Request.Method.POST,
                ApiEndpoints.downloadAllowedUrl,
                jsonRequest,
                Response.Listener<JSONObject> { response ->
                    try {
                        val isAllowedToWatchResponse =
                            Gson().fromJson(response.toString(), ResponseForAllowedToWatch::class.java)
                        // A body that Gson maps to null gets the generic error toast. A non-null
                        // body is judged by isPlaybackAllowed, which shows its own messages.
                        if (isAllowedToWatchResponse != null) {
                            if (isPlaybackAllowed(isAllowedToWatchResponse)) {
                                enqueueDownload(mwTrack, isAllowedToWatchResponse.fileURL)
                            }
                        } else {
                            ToastUtils.showError(
                                requireContext(),
                                getString(R.string.Something_went_wrong_please_try_again_after_some_time)
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener {
                    try {
                        ToastUtils.showError(
                            requireContext(),
                            getString(R.string.Something_went_wrong_please_try_again_after_some_time)
                        )
                    } catch (_: Exception) {
                    }
                }) {
                // The bearer header is added only when a stored token with an access token exists.
                // Otherwise the request goes out without authorization.
                @Throws(AuthFailureError::class)
                override fun getHeaders(): Map<String, String> {
                    val params = HashMap<String, String>()
                    if (OauthTokenHelper.getToken(requireContext()) != null && OauthTokenHelper.getToken(
                            requireContext()
                        ).accessToken != null
                    ) {
                        params["authorization"] =
                            ("bearer " + OauthTokenHelper.getToken(requireContext()).accessToken)
                    }
                    return params
                }
            }

            // Applies the app's retry policy, then queues the request under the tag
            // "IS_ALLOWED_TO_WATCH" so Volley can cancel it by that tag.
            AppUtils.applyRetryPolicy(request)
            VolleySingleton.getInstance(requireContext()).addToRequestQueue(
                request,
                "IS_ALLOWED_TO_WATCH"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the server-supplied message in a bottom sheet whose action opens the login screen.
     */
    private fun showNotLoggedInDialog(serverResponseMessage: String) {
        val loginWarningBottomSheet =
            LoginWarningBottomSheet(requireContext(), serverResponseMessage, R.style.TransparentDialog
            ) {
                val intent: Intent = Intent(requireContext(), LoginOrRegistrationActivityNew::class.java)
                startActivity(intent)
            }
        loginWarningBottomSheet.show()
    }

    /**
     * Its action opens the subscription screen with the "only show gold" warning type and the
     * DEFAULT canvas code.
     */
    private fun showSubscriptionDialog() {
        SubscribeWarningDialog(requireContext(), 1, R.style.TransparentDialog,
            object : SubscribeWarningDialog.SubscribeWarningListener {
                override fun onSubscribeRequested(type: Int) {
                    val intent = Intent(requireContext(), NewSubscriptionActivity::class.java)
                    intent.putExtra("warningMessageForType", CommonEnums.JUMP_AND_ONLY_SHOW_GOLD.toString())
                    intent.putExtra("CANVAS_CODE", "DEFAULT")
                    startActivity(intent)
                }
            }).show()
    }


    /**
     * Returns true only when the response reports isMessage. Otherwise it compares errorCode with
     * IsAllowedErrorCodes names and shows the matching toast or dialog. Every such path returns
     * false, and an unlisted code gets the generic toast. INVALID_SUBSCRIPTION_REGION shows both a
     * toast and the subscription dialog.
     */
    private fun isPlaybackAllowed(allowedPojo: ResponseForAllowedToWatch): Boolean {
        if (allowedPojo.isMessage()) {
            return true
        } else {
            if (allowedPojo.errorCode == IsAllowedErrorCodes.GEO_BLOCKED.name) {
                ToastUtils.showError(
                    requireContext(),
                    getString(R.string.Sorry_this_content_is_not_available_in_your_country)
                )
                return false
            } else if (allowedPojo.errorCode == IsAllowedErrorCodes.SUBSCRIPTION_MISSING.name) {
                showSubscriptionDialog()
                return false
            } else if (allowedPojo.errorCode == IsAllowedErrorCodes.NOT_LOGGEDIN.name) {
                val msg =
                    getString(R.string.PLEASE_SIGN_IN_AND_WATCH_ANY_FIRST_4_VIDEOS_ABSOLUTELY_FREE)
                showNotLoggedInDialog(msg)
                return false
            } else if (allowedPojo.errorCode == IsAllowedErrorCodes.SUBSCRIPTION_PACK_INVALID.name) {
                showSubscriptionDialog()
                return false
            } else if (allowedPojo.errorCode == IsAllowedErrorCodes.GENERIC.name) {
                ToastUtils.showError(
                    requireContext(),
                    getString(R.string.Something_went_wrong_please_try_again_after_some_time)
                )
                return false
            } else if (allowedPojo.errorCode == IsAllowedErrorCodes.INVALID_SUBSCRIPTION_REGION.name) {
                ToastUtils.showError(
                    requireContext(),
                    getString(R.string.subscription_region_not_valid_error_message)
                )
                showSubscriptionDialog()
                return false
            }

            ToastUtils.showError(
                requireContext(),
                getString(R.string.Something_went_wrong_please_try_again_after_some_time)
            )
            return false
        }
    }

    /**
     * Packs everything a download handler needs into a DownloadRequestEvent and posts it on the
     * default EventBus. That covers the file URL, the parent media as id, JSON, title and posters,
     * and the episode as id, title, posters and JSON. Season number, episode number and duration
     * are fixed at zero, and the media type is PLAYLIST.
     */
    private fun enqueueDownload(track: MWTrack, url: String) {
        val event = DownloadRequestEvent()
        event.setMediaFileDownloadUrl(url)
        event.setParentMediaId(media?.id)
        event.setMwMediaPojo(Gson().toJson(media))
        event.setParentMediaTitle(playlistPojo?.title)
        try {
            // Parent posters are resolved from the media banners, landscape for one and square for
            // the other. Any failure is swallowed and the fallback below applies.
            event.setParentLandScapePosterId(media?.bannerList?.let { bannerPojoList ->
                BannerImageResolver.resolveImage(
                    bannerPojoList,
                    MWOrientation.LANDSCAPE
                )
            })
            event.setParentPortraitPosterId(media?.bannerList?.let { bannerPojoList ->
                BannerImageResolver.resolveImage(
                    bannerPojoList,
                    MWOrientation.SQUARE
                )
            })
        } catch (e: Exception) {
        }

        try {
            // Parent poster fields are never left null; a missing one gets a fixed non-null value.
            if (event.getParentLandScapePosterId() == null) event.setParentLandScapePosterId("https://www.media-app.example")
            if (event.getParentPortraitPosterId() == null) event.setParentPortraitPosterId("https://www.media-app.example")
        } catch (e: java.lang.Exception) {
        }

        event.setSingleMedia(false)
        event.setLandScapePosterId(track.bannerList?.let { bannerList ->
            BannerImageResolver.resolveImage(
                bannerList,
                MWOrientation.LANDSCAPE
            )
        })
        event.setPortraitPosterId(track.bannerList?.let { bannerList ->
            BannerImageResolver.resolveImage(
                bannerList,
                MWOrientation.SQUARE
            )
        })
        event.setSeasonNumber(0)
        event.setEpisodeId(track.id)
        event.setEpisodeTitle(track.title)
        event.setEpisodeNumber(0)
        event.setDuration(0.0)
        // The track and the media are serialised whole so the receiver can rebuild them.
        event.mwTrackPojo = Gson().toJson(track)
        try {
            // The user id is set only when user info with a non-null id is available.
            val info = AppUtils.getUserInfo(requireContext())
            if (info != null && info.id != null) event.setUserId(info.id)
        } catch (e: Exception) {
        }

        try {
            event.setMediaType(MediaMainType.PLAYLIST.name)
        } catch (e: Exception) {
        }
        EventBus.getDefault().post(event)
    }

    /**
     * Sends a DELETE for the track's playlistItemId. On success it shows a toast, posts
     * OnPlaylistItemRemoveEvent and removes the first list element equal to the track, whatever
     * the position argument says. Failure shows a generic error and leaves the list unchanged.
     */
    fun removeTrackFromPlaylist(mwTrack: MWTrack, position: Int) {
        val url = String.format(ApiEndpoints.REMOVE_ITEM_FROM_PLAYLIST, mwTrack.playlistItemId)
        ApiRequest<Any>(requireContext())
            .get(url)
            .responseType(Any::class.java)
            .method(Request.Method.DELETE)
            .onSuccess { response ->
                ToastUtils.showMessage(requireContext(), getString(R.string.track_removed_message))
                try {
                    EventBus.getDefault().post(OnPlaylistItemRemoveEvent(media?.id, mwTrack.id))
                } catch (_: Exception) {
                }

                try {
                    trackList.remove(mwTrack)
                    adapter.notifyDataSetChanged()
                } catch (e: java.lang.Exception) {
                }
            }
            .onError {
                ToastUtils.showError(
                    requireContext(),
                    getString(R.string.something_went_wrong_please_try_again)
                )
            }
            .execute()
    }

    /**
     * POSTs a JSON map of contentId, createPlaylist, title and playlistId to the add-item
     * endpoint. From this screen only contentId and playlistId are passed, so createPlaylist stays
     * false and title stays null.
     */
    fun addTrackToPlaylist(
        contentId: String,
        playlistId: String? = null,
        createPlaylist: Boolean = false,
        playlistTitle: String? = null
    ) {
        val request = HashMap<String, Any?>()
        try {
            request["contentId"] = contentId
            request["createPlaylist"] = createPlaylist
            request["title"] = playlistTitle
            request["playlistId"] = playlistId
        } catch (e1: Exception) {
            e1.printStackTrace()
        }
        ApiRequest<Any>(requireContext())
            .get(ApiEndpoints.playlistAddItemUrl)
            .responseType(Any::class.java)
            .method(Request.Method.POST)
            .body(Gson().toJson(request))
            .onSuccess { response ->
                ToastUtils.showMessage(requireContext(), getString(R.string.track_added_message))
            }
            .onError { error ->
                if (error == null) {
                    ToastUtils.showError(
                        requireContext(),
                        getString(R.string.something_went_wrong_please_try_again)
                    )
                    return@onError
                }
                // Errors are read in order. A null error or a body that cannot be parsed gives the
                // generic message. A 409 status with code 113 means the track is already in the
                // playlist. Anything else, such as a 409 with another code, falls through to the
                // generic message.
                val errorResponse = ApiErrors.parse(error)
                if (errorResponse == null) {
                    ToastUtils.showError(
                        requireContext(),
                        getString(R.string.something_went_wrong_please_try_again)
                    )
                    return@onError
                }
                if (error.networkResponse.statusCode == 409) {
                    if (errorResponse.code == 113) {
                        ToastUtils.showError(
                            requireContext(),
                            getString(R.string.track_already_present_error)
                        )
                        return@onError
                    }
                }
                ToastUtils.showError(
                    requireContext(),
                    getString(R.string.something_went_wrong_please_try_again)
                )
            }
            .execute()
    }

    /**
     * Disposes the search-enabled subscription so its callback no longer sets padding on this
     * fragment's binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscription?.dispose()
    }
}
