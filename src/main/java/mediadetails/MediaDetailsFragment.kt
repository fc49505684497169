/*
 * Shows the details screen for one media title and its episode list, and lets the user play,
 * download, delete and add episodes to or remove them from the watchlist. onCreateView reads the
 * fragment arguments first. It then either binds details passed in for downloaded (local) media or
 * fetches them from the server by slug. Server callbacks feed the same mediaDetails and
 * episodeList fields that the EpisodeAdapter and the click listeners read. Remote playback and
 * downloads first go through an allowed-to-watch check, while local playback and deletion work
 * only against the ObjectBox download records and files on disk.
 */
package mediadetails

import adapter.EpisodeAdapter
import app.analytics.AnalyticsEvents
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.android.volley.Response
import app.databinding.PodcastLandingBinding2
import app.dialogs.LoginWarningBottomSheet
import app.dialogs.SubscribeWarningDialog
import app.home.HomeStateHolder
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import java.io.File
import com.bumptech.glide.Glide
import app.media.mapper.MediaMapper
import network.ApiRequest
import org.json.JSONObject
import app.playback.PlaybackManager
import religious.connect.app.CommonUtils.ApiEndpoints
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.CommonUtils.CommonEnums
import religious.connect.app.CommonUtils.OauthUtils.OauthTokenHelper
import religious.connect.app.CommonUtils.VolleySingleton
import religious.connect.app.R
import religious.connect.app.application.Application
import religious.connect.app.nui2.LoginAndRegistration.LoginOrRegistrationActivityNew
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadChildPojo_
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo
import religious.connect.app.nui2.downloadScreen.objectboxpojos.DownloadParentPojo_
import religious.connect.app.nui2.downloadService.pojos.DownloadPageRefreshEvent
import religious.connect.app.nui2.downloadService.pojos.DownloadRequestEvent
import religious.connect.app.nui2.mediaLandingScreen.pojos.EpisodeContinueWatchingPojo
import religious.connect.app.nui2.mediaLandingScreen.pojos.Episodes
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaMainType
import religious.connect.app.nui2.music.dialogs.MusicPlayerOption
import religious.connect.app.nui2.music.dialogs.MusicPlayerOptionBottomSheet
import religious.connect.app.nui2.music.dialogs.MusicPlayerOptionConfiguration
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedErrorCodes
import religious.connect.app.nui2.playerScreen.pojos.IsAllowedToWatchRequest
import religious.connect.app.nui2.playerScreen.pojos.ResponseForAllowedToWatch
import religious.connect.app.nui2.subscriptionScreen.NewSubscriptionActivity
import toast.ToastUtils
import androidx.media3.common.util.Log
import io.reactivex.disposables.Disposable

/**
 * Local mode (isLocalMedia) takes its details and episodes from the arguments and never calls the
 * media-details endpoint. Remote mode fills them from the server after the view is created.
 */
class MediaDetailsFragment : Fragment() {
    /**
     * Slug used to build the media-details and watchlist-status URLs; it may stay null when only
     * MEDIA_DETAILS_RESPONSE is passed.
     */
    private var titleYearSlug: String? = null
    private var mediaDetails: MediaDetailsResponse? = null
    private var isLocalMedia = false
    /**
     * The adapter is built on this same list instance, so every add, remove or in-place change
     * must be followed by a notify call on episodeAdapter to show up.
     */
    private var episodeList = ArrayList<Episodes>()
    private lateinit var binding: PodcastLandingBinding2
    /**
     * Kept so the subscription can be disposed before it is replaced and in onDestroy, which stops
     * callbacks after the fragment is gone.
     */
    private var continueWatchingSubscription : Disposable?=null
    private var layoutSubscription : Disposable?=null
    private lateinit var episodeAdapter: EpisodeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PodcastLandingBinding2.inflate(inflater)
        arguments?.let{
            // Each argument is read in its own try, so a missing or malformed value leaves only
            // that field at its default and the rest still load.
            try{
                titleYearSlug = it.getString("TITLE_YEAR_SLUG")
            }catch(e:Exception) {
            }
            try{
                isLocalMedia = it.getBoolean("IS_LOCAL_MEDIA")
            }catch(e:Exception) {
            }
            try{
                mediaDetails = Gson().fromJson(it.getString("MEDIA_DETAILS_RESPONSE"), MediaDetailsResponse::class.java)
            }catch(e:Exception) {
            }
            try{
                val typeToken = object: TypeToken<ArrayList<Episodes>>(){}
                // The episode list arrives as a JSON array string and is appended to episodeList,
                // not assigned, so the adapter's list reference stays the same.
                episodeList.addAll(Gson().fromJson(it.getString("EPISODE_LIST"), typeToken.type))
            }catch(e:Exception) {
            }
        }
        // Without a slug there is nothing to fetch, and without details there is nothing to bind,
        // so the hosting activity is asked to finish.
        if(titleYearSlug.isNullOrEmpty() && mediaDetails==null){
            requireActivity().finish()
        }
        // setupViews must run before bindMediaDetails, because binding calls notifyDataSetChanged
        // on the episodeAdapter that setupViews creates.
        setupViews()
        if(isLocalMedia){
            bindMediaDetails()
        }else{
            fetchMediaDetails()
        }

        return binding.root
    }

    private fun setupViews() {
        setupClickListeners()
        // The assignment in the try block just below sets firstPanel again from isLocalMedia, and
        // that later value is the one the view keeps.
        binding.firstPanel.visibility = if (AppUtils.isLoggedIn(requireContext()))  View.VISIBLE else View.GONE
        try{
            binding.secondPanel.visibility = View.GONE
            binding.fourthPanel.visibility = if (isLocalMedia) View.GONE else View.VISIBLE
            binding.firstPanel.visibility = if (!isLocalMedia) View.VISIBLE else View.GONE
        }catch(e:Exception){}
        try{
        // Any earlier subscription is disposed first, so calling setupViews again leaves only one
        // listener.
        continueWatchingSubscription?.dispose()
        // Each emission of profileEnabled reloads watch progress for remote media. If mediaDetails
        // is not loaded yet, the id sent is an empty string.
        continueWatchingSubscription = HomeStateHolder.instance.profileEnabled.subscribe {
            if (!isLocalMedia)
                fetchContinueWatching(mediaDetails?.id ?: "")
        }
        }catch(e:Exception){}
        try{
            // Extra bottom padding (80dp against 20dp) keeps the last episode row clear of the
            // player bar when it is visible.
            if (PlaybackManager.isPlayerVisible(requireContext())){
                binding.recyclerView.setPadding(0,0,0, AppUtils.dpToPx(80))
            }else{
                binding.recyclerView.setPadding(0,0,0, AppUtils.dpToPx(20))
            }
        }catch(e:Exception){}
        try{
            layoutSubscription?.dispose()
            // Later changes of searchEnabled switch the same padding: true gives 80dp and false
            // gives 20dp. The emitted value is cast to Boolean, and the surrounding try only
            // covers setting up the subscription.
            layoutSubscription = HomeStateHolder.instance.searchEnabled.subscribe {
                if (it as Boolean){
                    binding.recyclerView.setPadding(0,0,0, AppUtils.dpToPx(80))
                }else{
                    binding.recyclerView.setPadding(0,0,0, AppUtils.dpToPx(20))
                }
            }
        }catch(e:Exception){}
        try {
            // The header card is made square, with its side equal to the screen width minus 54dp.
            // For example, on a 1080px-wide screen where dpToPx(54) returns 162, the card is 918
            // by 918 px.
            val w = AppUtils.getScreenWidth(requireContext()) - AppUtils.dpToPx(54)
            val params = binding.headerCard.layoutParams as LinearLayout.LayoutParams
            params.width = w
            params.height = w
        }catch(e:Exception){}

        setupEpisodeList()
    }

    override fun onDestroy() {
        super.onDestroy()
        continueWatchingSubscription?.dispose()
        layoutSubscription?.dispose()
    }

    private fun setupEpisodeList() {
        // Local episodes offer only DELETE and remote ones only DOWNLOAD, so each menu option maps
        // to exactly one of the two handlers below.
        episodeAdapter = EpisodeAdapter(episodeList, isLocalMedia, object : EpisodeAdapter.EpisodeActionListener{
            override fun onMoreClick(episode: Episodes) {
                val config = MusicPlayerOptionConfiguration()
                config.contentId = episode.mainContent.id
                config.title = episode.mainContent.contentMetaData.title
                config.description = episode.mainContent.contentMetaData.description
                config.posterPath = AppUtils.getPosterUrl(episode.mainContent.contentMetaData.posters, "SQUARE")
                if(isLocalMedia){
                    config.optionList.add(MusicPlayerOption.DELETE)
                }else{
                    config.optionList.add(MusicPlayerOption.DOWNLOAD)
                }
                MusicPlayerOptionBottomSheet(requireContext(), config, object : MusicPlayerOptionBottomSheet.OptionSelectedListener{
                    override fun onOptionSelected(option: MusicPlayerOption) {
                        if(option == MusicPlayerOption.DOWNLOAD){
                           requestEpisodeStream(episode)
                        }else if(option == MusicPlayerOption.DELETE){
                            deleteDownloadedEpisode(episode)
                        }
                    }
                }).show()
            }

            override fun onEpisodeClick(episode: Episodes) {
                // Downloaded episodes play straight from the mapped series, with the clicked
                // episode's id as the start item. Remote episodes must pass the server's
                // allowed-to-watch check first.
                if(isLocalMedia){
                    val media = MediaMapper.getInstance().toSeriesMedia(mediaDetails, episodeList)
                    if(media != null)
                    {
                        media.isLocalMedia = isLocalMedia
                    }
                    PlaybackManager.play(requireContext(), media, episode.mainContent.id)
                }else
                checkAllowedToWatch(episode.mainContent.id ?: "")
            }

        })
        val mLayoutManager = LinearLayoutManager(requireContext(), androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.adapter = episodeAdapter
    }

    private fun deleteDownloadedEpisode(episode: Episodes) {
        try {
            // Finds the first download record whose episodeId matches exactly (case-sensitive) and
            // removes it by its id. The files it points to are then deleted.
            val boxStore = (requireContext().applicationContext as Application).boxStore
            val box = boxStore.boxFor(DownloadChildPojo::class.java)
            var pojo =
                    box.query().equal(DownloadChildPojo_.episodeId,episode.mainContent.id, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst()
            if(pojo!=null){
                pojo.id?.let { box.remove(it.toLong()) }
            }
            // Each stored path is deleted only if it is non-null and the file exists. A missing
            // file is skipped without error.
            if(pojo?.episodeMediaUrl != null){
                val file = File(pojo?.episodeMediaUrl!!)
                if(file.exists())file.delete()
            }
            if(pojo?.portraitPosterUrl != null){
                val file = File(pojo?.portraitPosterUrl!!)
                if(file.exists())file.delete()
            }
            if(pojo?.landScapeImageUrl != null){
                val file = File(pojo?.landScapeImageUrl!!)
                if(file.exists())file.delete()
            }
            // These steps run only if nothing above threw. An exception skips the toast, the list
            // update and the parent-record update.
            ToastUtils.showToast(context, "deleted.")
            episodeList.remove(episode)
            episodeAdapter.notifyDataSetChanged()
            // An empty parentMediaId (when no record was found) is passed as "", which matches no
            // parent record.
            updateDownloadRecords(box, pojo?.parentMediaId?:"")
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    private fun fetchMediaDetails(){
        // The URL takes the family-safe status and the slug, in that order, as format arguments.
        ApiRequest(requireContext()).url(
            String.format(
                ApiEndpoints.FETCH_MEDIA_DETAILS_BY_TITLE_YEAR_SLUG_AND_FAMILY_SAFE,
                AppUtils.getFamilySafeStatus(requireContext()),
                titleYearSlug
            )
        )
            .responseType(MediaDetailsResponse::class.java)
            .onSuccess {
                mediaDetails = it
                // Details are bound before watch history is applied, so the episodes are already
                // in episodeList when their progress fields are filled in.
                bindMediaDetails()
                fetchContinueWatching(it.id)
                fetchWatchlistStatus(mediaDetails?.titleYearSlug)
                // When the caller passed CONTENT_ID, that item starts playing as soon as the
                // details arrive, with no allowed-to-watch check on this path.
                val contentId = arguments?.getString("CONTENT_ID")
                if(contentId!=null){
                    val media = MediaMapper.getInstance().toSeriesMedia(mediaDetails, episodeList)
                    PlaybackManager.play(requireContext(), media, contentId)
                }
            }.onError {

            }.execute()
    }

    private fun bindMediaDetails(){
        // Does nothing while mediaDetails is null. Each section has its own try, so a failure in
        // one still lets the others run.
        mediaDetails?.let{
            try{
                binding.appBar.setTitle(it.mainContent.contentMetaData.title)
                binding.readMoreText.text = it.mainContent.contentMetaData.description
            }catch(e:Exception){
                e.printStackTrace()
            }
            try {
                Glide.with(requireContext())
                    .load(AppUtils.getPosterUrl(it.mainContent.contentMetaData.posters, "SQUARE"))
                    .placeholder(R.drawable.event_banner_default)
                    .into(binding.coverImage)
            }catch(e:Exception){
                e.printStackTrace()
            }
            try {
                if(!isLocalMedia) {
                    // Remote media shows only the first season's episodes. If seasons or its
                    // episodes is null, the exception skips both the add and the notify below.
                    episodeList.addAll(it.seasons!!.first().episodes!!)
                }
                episodeAdapter.notifyDataSetChanged()
            }catch(e:Exception){
                e.printStackTrace()
            }
            hideOptionalView()
            try{
                // The empty view replaces the list only when no episodes were loaded; the tab
                // listener shows or hides the same view again on tab 0.
                if(episodeList.size==0){
                    binding.recyclerView.visibility = View.GONE
                binding.emptyView.visibility = View.VISIBLE
                }
            }catch(e:Exception){}
        }
    }

    private fun fetchContinueWatching(mediaId: String) {
        // The request body sends the media id, a one-item platform list and familySafe "no" as
        // JSON.
        val body : HashMap<String, Any> = HashMap()
        try {
            body["mediaId"] = mediaId
            val platformList = java.util.ArrayList<String>()
            platformList.add("ANDROID_PLAY")
            body["platform"] = platformList
            body["familySafe"] = "no";
        } catch (e: Exception) {
            e.printStackTrace()
        }
        ApiRequest(requireContext())
            .url(ApiEndpoints.watchHistoryByMediaUrl)
            .method(1)
            .body(Gson().toJson(body))
            .responseType(EpisodeContinueWatchingPojo::class.java)
            .onSuccess {
                // Watch history is applied only to media whose type is MULTI, compared ignoring
                // case; other types skip the response.
                if(mediaDetails != null && mediaDetails?.mediaType.equals("MULTI", true)){
                    applyWatchHistory(it)
                }
            }.onError {
            }.execute()
    }

    /**
     * Copies seekTime, totalTime and percentComplete onto the episode with the same season and
     * episode number. For example, a history entry for season 1 episode 3 updates episode 3 of the
     * season with seasonNumber 1. episodeList holds the same Episodes objects added from the first
     * season, so the adapter shows the new progress after notify.
     */
    private fun applyWatchHistory(pojo: EpisodeContinueWatchingPojo) {
        try {
            pojo.episodeWatchHistoryList?.forEach {
                // A null seasons or episodes list throws here, so the remaining history entries
                // and the notify call are skipped.
                mediaDetails!!.seasons!!.forEachIndexed {
                        index, featuredSeasonsItem ->
                    if(featuredSeasonsItem.seasonNumber == it.seasonNumber)
                    {
                        featuredSeasonsItem.episodes!!.forEachIndexed { a,f ->
                            if(f.episodeNumber == it.episodeNumber){
                                f.seekTime=it.seekTime
                                f.totalTime=it.totalTime
                                f.percentComplete=it.percentComplete
                            }
                        }
                    }
                }
            }
            episodeAdapter.notifyDataSetChanged()
        }catch(e:Exception){
            e.printStackTrace()
        }
    }

    private fun hideOptionalView() {
        binding.footerLayout.visibility = View.GONE
    }

    /**
     * The dialog's callback opens the login/registration activity; the message shown comes from
     * the caller.
     */
    private fun showLoginDialog(msg:String?){
        LoginWarningBottomSheet(requireContext(), msg, R.style.TransparentDialog) {
            startActivity(Intent(requireContext(), LoginOrRegistrationActivityNew::class.java))
        }.show()
    }

    private fun setupClickListeners(){
        // The avatar and the third panel act as extra tap targets that repeat the header card's
        // click.
        binding.avatarImage.setOnClickListener { binding.headerCard.performClick() }
        binding.thirdPanel.setOnClickListener { binding.headerCard.performClick() }
        binding.headerCard.setOnClickListener {
           // Local media plays the mapped series from its default start. Remote media checks the
           // first episode of the first season for MULTI types, or the main content otherwise, and
           // falls back to an empty id when none is found.
           if(isLocalMedia){
               val media = MediaMapper.getInstance().toSeriesMedia(mediaDetails, episodeList)
               if(media != null)
               {
                   media.isLocalMedia = isLocalMedia
               }
               PlaybackManager.play(requireContext(), media)
           }
            else {
               val url =if (mediaDetails?.mediaType == "MULTI"){
                   mediaDetails?.seasons?.first()?.episodes?.first()?.mainContent?.id
               }else{
                   mediaDetails?.mainContent?.id
               }
               checkAllowedToWatch(url ?: "")
           }
        }
        binding.fourthPanel.setOnClickListener {
            ToastUtils.showInfoToast(requireContext(), "Feature will be available soon!")
        }
        binding.secondPanel.setOnClickListener {
            ToastUtils.showInfoToast(requireContext(), "Feature will be available soon!")
        }
        // bannerImage adds the title to the watchlist and posterImage removes it.
        // onWatchlistStatus shows only one of the two at a time.
        binding.bannerImage.setOnClickListener {
            addToWatchlist(mediaDetails?.id ?: "")
        }
        binding.posterImage.setOnClickListener {
            removeFromWatchlist(mediaDetails?.id ?: "")
        }
        binding.appBar.setOnBackPressedListener {
            requireActivity().finish()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener
        {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only tab position 0 is handled, by showing the empty view when episodeList is
                // empty.
                when(binding.tabLayout.selectedTabPosition) {
                    0 -> {
                        binding.emptyView.visibility =
                            if (episodeList.size == 0) View.VISIBLE else View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    private fun fetchWatchlistStatus(slug: String?) {
        try {
            // The slug is the only format argument. The response is read as a generic map so that
            // onWatchlistStatus can look up its keys.
            val url = kotlin.String.format(ApiEndpoints.CHECK_STATUS_WATCHLIST, slug)
            ApiRequest(requireContext())
                .url(url)
                .responseType(object : TypeToken<HashMap<String?, Any?>?>() {}.type)
                .onSuccess {
                    onWatchlistStatus(it as HashMap<String, Any>?)
                }.onError {

                }.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Expects a non-null response map. A mediaPresent of true means the title is already listed,
     * so the remove control (posterImage) is shown and the add control (bannerImage) is hidden. A
     * missing or non-Boolean mediaPresent gives the opposite.
     */
    private fun onWatchlistStatus(response: HashMap<String, Any>?) {
        val mediaPresent = response!!["mediaPresent"] as? Boolean
        var hasUpdate = false
        if (mediaPresent != null && mediaPresent) hasUpdate = true
        binding.bannerImage.setVisibility(if (hasUpdate) View.GONE else View.VISIBLE)
        binding.posterImage.setVisibility(if (hasUpdate) View.VISIBLE else View.GONE)
    }

    /**
     * After a successful delete, sends an analytics event and then reloads the watchlist status so
     * the add and remove controls switch.
     */
    fun removeFromWatchlist(mediaId: String?) {
        try {
            val url = String.format(ApiEndpoints.DELETE_WATCHLIST, mediaId)
            ApiRequest(requireContext())
                .url(url)
                .responseType(Any::class.java)
                .method(3)
                .onSuccess {
                    // An analytics failure is swallowed so it does not stop the status refresh
                    // that follows.
                    try {
                        AnalyticsEvents.newBuilder(requireContext())
                            .removeFromFavorites(mediaDetails)
                            .addProperty("canvasCode", mediaDetails?.canvasCode)
                            .build().sendEvent()
                    } catch (e: Exception) {
                    }
                    fetchWatchlistStatus(mediaDetails?.titleYearSlug)
                }.onError {
                    Log.d("dasdasdasd","dasdasdasdas")
                }.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The playback check uses the media's own id as mediaId, unlike the download check, which
     * sends parentMediaId.
     */
    private fun checkAllowedToWatch(contentId: String){
        val requestObject = IsAllowedToWatchRequest().apply {
            this.contentId = contentId
            this.mediaId = mediaDetails?.id
            this.platform = "ANDROID_PLAY"
            this.setnType(AppUtils.getNetworkType2(requireContext()))
            this.languageCode = ""
        }
        ApiRequest(requireContext()).url(ApiEndpoints.mediaAllowedWatchUrl)
            .method(1)
            .responseType(ResponseForAllowedToWatch::class.java)
            .body(Gson().toJson(requestObject))
            .onSuccess {
                // Playback starts only when isWatchAllowed approves the response. Otherwise
                // isWatchAllowed has already shown the matching message or dialog.
                if(isWatchAllowed(it)){
                    PlaybackManager.play(requireContext(),
                        MediaMapper.getInstance().toSeriesMedia(mediaDetails, episodeList),
                        contentId)
                }
            }.onError {
                Log.d("dadadadasd","sdfdfsdf")
            }
            .execute()
    }

    /**
     * Asks the download endpoint whether this episode may be saved and, if so, for which file URL.
     * sizeCode is sent as "4".
     */
    private fun requestEpisodeStream(episode: Episodes){
        try {
            val requestObject = IsAllowedToWatchRequest().apply {
                this.contentId = episode.mainContent.id
                this.mediaId = mediaDetails?.parentMediaId
                this.platform = "ANDROID_PLAY"
                this.setnType(AppUtils.getNetworkType2(requireContext()))
                this.languageCode = ""
                this.sizeCode = "4"
            }
            // The request object's string form is parsed as JSON; if it is not a valid JSON
            // object, the constructor throws and the catch ends the attempt.
            val requestData = JSONObject(requestObject.toString())
            // Uses a raw Volley JsonObjectRequest with method 1, which Volley defines as POST, so
            // that the request can add its own authorization header.
            val javaObjRequest: com.android.volley.toolbox.JsonObjectRequest = object : com.android.volley.toolbox.JsonObjectRequest(1, ApiEndpoints.downloadAllowedUrl,
                requestData,
                Response.Listener<JSONObject> { response ->
                    try {
                        // A response that is allowed starts the download with the returned
                        // fileURL. A null parse result shows the generic error toast.
                        val responseModal = Gson().fromJson(response.toString(), ResponseForAllowedToWatch::class.java)
                        if (responseModal != null) {
                            if(isWatchAllowed(responseModal))
                                startEpisodeDownload(episode, responseModal.fileURL)
                        } else {
                            ToastUtils.showErrorToast(requireContext(), getString(R.string.Something_went_wrong_please_try_again_after_some_time))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                Response.ErrorListener {
                    try {
                        ToastUtils.showErrorToast(requireContext(), getString(R.string.Something_went_wrong_please_try_again_after_some_time))
                    } catch (ignored: Exception) {
                    }
                }
            ) {
                //This is for Headers If You Needed
                @Throws(com.android.volley.AuthFailureError::class)
                override fun getHeaders(): MutableMap<String, String> {
                    // The bearer token is added only when a token with an access token exists.
                    // Otherwise the request goes out with no authorization header.
                    val headers: MutableMap<String, String> = HashMap()
                    val authToken = OauthTokenHelper.getToken(requireContext())
                    if (authToken != null && authToken.accessToken != null) {
                        headers["authorization"] = "bearer " + authToken.accessToken
                    }
                    return headers
                }
            }
            AppUtils.applyRetryPolicy(javaObjRequest)
            // The request is queued under the tag IS_ALLOWED_TO_WATCH, after the shared retry
            // policy is applied.
            VolleySingleton.getInstance(requireContext()).addToRequestQueue(javaObjRequest, "IS_ALLOWED_TO_WATCH")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true only when isMessage is set. Every errorCode branch, including unknown codes,
     * returns false after showing a toast, a dialog or nothing (NOT_RENTED).
     */
    private fun isWatchAllowed(response: ResponseForAllowedToWatch): Boolean{

        if(response.isMessage){
            return true
        }
        var isAllowed = true
        when(response.errorCode){
            IsAllowedErrorCodes.GEO_BLOCKED.name -> {
                ToastUtils.showErrorToast(requireContext(), getString(R.string.Sorry_this_content_is_not_available_in_your_country))
                isAllowed = false
            }
            IsAllowedErrorCodes.SUBSCRIPTION_MISSING.name -> {
                showSubscriptionDialog()
                isAllowed = false
            }
            IsAllowedErrorCodes.NOT_LOGGEDIN.name -> {
                val warningMessage: String = getString(R.string.PLEASE_SIGN_IN_AND_WATCH_ANY_FIRST_4_VIDEOS_ABSOLUTELY_FREE)
                showLoginDialog(warningMessage)
                isAllowed = false
            }
            IsAllowedErrorCodes.SUBSCRIPTION_PACK_INVALID.name -> {
                showSubscriptionDialog()
                isAllowed = false
            }
            IsAllowedErrorCodes.GENERIC.name -> {
                ToastUtils.showErrorToast(requireContext(), getString(R.string.Something_went_wrong_please_try_again_after_some_time))
                isAllowed = false
            }
            IsAllowedErrorCodes.NOT_RENTED.name -> {
                isAllowed = false
            }
            // An invalid subscription region shows both an error toast and the subscription
            // dialog.
            IsAllowedErrorCodes.INVALID_SUBSCRIPTION_REGION.name -> {
                ToastUtils.showErrorToast(requireContext(), getString(R.string.subscription_region_not_valid_error_message))
                isAllowed = false
                showSubscriptionDialog()
            }
            else -> {
                ToastUtils.showErrorToast(requireContext(), getString(R.string.Something_went_wrong_please_try_again_after_some_time))
                isAllowed = false
            }
        }
        return isAllowed
    }

    private fun showSubscriptionDialog() {
        // Choosing subscribe opens the subscription screen with the JUMP_AND_ONLY_SHOW_GOLD type
        // and this media's canvasCode as extras.
        SubscribeWarningDialog(requireContext(), 1, R.style.TransparentDialog, object : SubscribeWarningDialog.SubscribeWarningListener{
            override fun onSubscribeRequested(type: Int) {
                val intent = Intent(requireContext(), NewSubscriptionActivity::class.java)
                intent.putExtra("warningMessageForType", CommonEnums.JUMP_AND_ONLY_SHOW_GOLD.toString())
                intent.putExtra("CANVAS_CODE", mediaDetails?.canvasCode)
                startActivity(intent)
            }
        }).show()
    }

    /**
     * Sends a download request for one episode over the default EventBus. Parent fields come from
     * mediaDetails, and both the parent and episode JSON go along so the record can be rebuilt
     * later.
     */
    private fun startEpisodeDownload(episode: Episodes, fileURL: String) {
        val requestEvent = DownloadRequestEvent()
        requestEvent.mediaFileDownloadUrl = fileURL
        requestEvent.parentMediaId = mediaDetails?.id
        requestEvent.mediaDetailsPojo = Gson().toJson(mediaDetails)
        requestEvent.parentMediaTitle = mediaDetails?.mainContent?.contentMetaData?.title
        requestEvent.parentLandScapePosterId = AppUtils.getPosterUrl(mediaDetails?.mainContent?.contentMetaData?.posters, "LANDSCAPE")
        requestEvent.parentPortraitPosterId = AppUtils.getPosterUrl(mediaDetails?.mainContent?.contentMetaData?.posters, "SQUARE")

        // The item is always recorded as an audio episode of a multi-item media, with seasonNumber
        // 0 and duration 0.0.
        requestEvent.isSingleMedia = false
        requestEvent.landScapePosterId = AppUtils.getPosterUrl(episode.mainContent?.contentMetaData?.posters, "LANDSCAPE")
        requestEvent.portraitPosterId = AppUtils.getPosterUrl(episode.mainContent?.contentMetaData?.posters, "SQUARE")
        requestEvent.seasonNumber = 0
        requestEvent.episodeId = episode.mainContent.id

        requestEvent.episodeTitle = episode.mainContent.contentMetaData.title
        requestEvent.episodeNumber = episode.episodeNumber.toInt()
        requestEvent.duration = 0.0
        requestEvent.episodePojo = Gson().toJson(episode)
        try {
            // The user id is attached only when user info with an id is available. Errors here are
            // ignored so the event is still posted.
            val userPojo = AppUtils.getUserInfo(requireContext())
            if (userPojo != null && userPojo.getId() != null) {
                requestEvent.userId = userPojo.getId()
            }
        } catch (e: java.lang.Exception) {
        }
        try {
            requestEvent.mediaType = MediaMainType.AUDIO.name
        } catch (e: java.lang.Exception) {
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(requestEvent)
    }

    /**
     * Runs after a child record is removed. It counts the children still stored for the parent,
     * comparing mediaId case-sensitively, and then either deletes the parent or updates its
     * episode count.
     */
    private fun updateDownloadRecords(childBox: Box<DownloadChildPojo>, mediaId: String) {
        val emptyChildObjects = childBox.query().equal(
                DownloadChildPojo_.parentMediaId,mediaId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find()
        val boxStore = (requireContext().applicationContext as Application).boxStore
        val parentBox = boxStore.boxFor(DownloadParentPojo::class.java)
        val pojo =
                parentBox.query().equal(DownloadParentPojo_.parentMediaId,mediaId, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst()

        // With no children left, the parent's poster files and record are removed and the activity
        // finishes, since nothing remains to show. If no parent record exists, nothing is removed
        // and the screen stays open.
        if (emptyChildObjects.size == 0) {
            if (pojo != null) {
                try{
                    if(pojo.parentLandscapePosterUrl != null){
                        val file = File(pojo.parentLandscapePosterUrl!!)
                        if(file.exists())file.delete()
                    }
                    if(pojo.parentPortraitPosterUrl != null){
                        val file = File(pojo.parentPortraitPosterUrl!!)
                        if(file.exists())file.delete()
                    }}catch(e:Exception){}
                parentBox.remove(pojo)
                requireActivity().finish()
            }
        } else {
            try {
                if (pojo != null) {
                    // This query uses the same parentMediaId value that matched the parent record,
                    // so the count equals the remaining children. For example, 3 downloads minus
                    // the one deleted gives episodeCount "2".
                    val primaryGrpIdDownloadList = childBox.query().equal(
                            DownloadChildPojo_.parentMediaId, pojo.parentMediaId, QueryBuilder.StringOrder.CASE_SENSITIVE
                    ).build().find()
                    pojo.episodeCount = "" + primaryGrpIdDownloadList.size
                    parentBox.put(pojo)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // The sticky refresh event is posted in both cases, so a downloads screen that subscribes
        // later still receives it.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky( DownloadPageRefreshEvent(mediaId, "",false))
    }

    /**
     * Posts the media id as a JSON body. On success it sends an analytics event and reloads the
     * watchlist status so the add and remove controls switch.
     */
    fun addToWatchlist(mediaId: String) {
        try {
            val url = ApiEndpoints.watchListInsertUrl
            val body = HashMap<String, String>()
            body["mediaId"] = mediaId
            ApiRequest(requireContext()).method(1)
                .responseType(Any::class.java)
                .url(url)
                .body(Gson().toJson(body))
                .onSuccess {
                    try {
                        AnalyticsEvents.newBuilder(requireContext())
                            .addToFavorites(mediaDetails)
                            .addProperty("canvasCode", mediaDetails?.canvasCode)
                            .build().sendEvent()
                    } catch (e: Exception) {
                    }
                    fetchWatchlistStatus(mediaDetails?.titleYearSlug)
                }
                .onError {

                }.execute()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
