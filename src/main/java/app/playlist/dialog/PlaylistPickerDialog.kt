/*
 * Lists the user's private playlists in a full-height bottom sheet, loading them page by page from
 * the server. A tapped playlist is handed back through PlaylistSelectionListener and the sheet
 * closes. onCreate inflates the layout and wires the close icon and the create card, then builds
 * the list, which loads page 0. PaginationScrollListener calls loadPlaylistPage with later page
 * numbers as the user scrolls. Each response fills the shared playlists list that the adapter
 * displays, and the create card swaps this sheet for AddToPlaylistDialog with the same contentId.
 */
package app.playlist.dialog

import adapters.PlaylistAdapter
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import network.ApiRequest
import app.databinding.PlaylistSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.reflect.TypeToken
import com.android.volley.VolleyError
import reels.EndlessScrollListener
import religious.connect.app.CommonUtils.ApiEndpoints
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.R
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse
import religious.connect.app.nui2.music.privatePlaylist.pojos.PrivatePlaylistPojo

class PlaylistPickerDialog : BottomSheetDialog {
    private lateinit var binding: PlaylistSheetBinding
    private lateinit var adapter: PlaylistAdapter
    /**
     * Passed to the adapter and filled by loadPlaylistPage, which then notifies the adapter.
     */
    private val playlists = ArrayList<PrivatePlaylistPojo>()
    private val mContext: Context
    private val listener: PlaylistSelectionListener
    private val contentId: String?

    interface PlaylistSelectionListener {
        fun onSelected(privatePlaylistPojo: PrivatePlaylistPojo)
    }

    constructor(mContext: Context, contentId: String?, listener: PlaylistSelectionListener) : super(
        mContext,
        R.style.TransparentDialog
    ) {
        this.mContext = mContext
        this.listener = listener
        this.contentId = contentId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = PlaylistSheetBinding.inflate(inflater, null, false)
        setContentView(binding.root)
        this.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Setting the peek height to the full screen height makes the sheet open at full height
        // rather than partly collapsed.
        behavior.peekHeight = AppUtils.getScreenHeight(context)
        setListener()
        setupRecyclerView()
    }

    private fun setListener() {
        binding.iconImage.setOnClickListener {
            onCloseClick()
        }
        binding.cardView.setOnClickListener { onCreateClick() }
    }

    private fun onCreateClick() {
        dismiss()
        // This sheet closes first, then the creation sheet opens with the same contentId. A null
        // id creates an empty playlist and a non-null id creates one holding that item. The
        // listener passed to it has no methods.
        AddToPlaylistDialog(mContext, contentId, EmptyListener()).show()
    }

    private fun onCloseClick() {
        dismiss()
    }

    fun setupRecyclerView() {
        // A tap reports the playlist to the caller's listener and then closes the sheet, while a
        // long press does nothing. The false argument goes to PlaylistAdapter as given.
        adapter =
            PlaylistAdapter(playlists, false, object : PlaylistAdapter.ItemListener {
                override fun onItemClick(privatePlaylistPojo: PrivatePlaylistPojo) {
                    listener.onSelected(privatePlaylistPojo)
                    dismiss()
                }

                override fun onItemLongClick(privatePlaylistPojo: PrivatePlaylistPojo, position: Int) {
                }
            })
        val layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // The listener is attached before the first request, so reaching the list's end triggers
        // further page loads.
        val scrollListener = PaginationScrollListener(layoutManager, this)
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.adapter = adapter
        // Page 0 is fetched straight away, and onSuccess treats page 0 as the signal to drop old
        // entries.
        loadPlaylistPage(0)
    }

    fun loadPlaylistPage(page: Int) {
        // playlistAllUrl is a format string with a slot for the page number, e.g. page 2 puts 2
        // into the URL.
        val url = String.format(ApiEndpoints.playlistAllUrl, page)
        ApiRequest<PageableResponse<PrivatePlaylistPojo>>(mContext)
            .url(url)
            // 0 = GET
            .method(0)
            .responseType(PlaylistsTypeToken().type)
            .onSuccess { releaseResponse: PageableResponse<PrivatePlaylistPojo> ->
                // the first page replaces the list, later pages are appended
                if (page == 0) {
                    playlists.clear()
                }
                playlists.addAll(releaseResponse.content)
                // Every page triggers a whole-list refresh, so all rows are redrawn even when a
                // page is only appended.
                adapter.notifyDataSetChanged()
            }
            .onError { response: VolleyError? ->
            }
            .execute()
    }

    private class EmptyListener : AddToPlaylistDialog.Listener

    /**
     * Captures the generic type PageableResponse<PrivatePlaylistPojo>, so the response can be
     * parsed into it despite type erasure.
     */
    class PlaylistsTypeToken : TypeToken<PageableResponse<PrivatePlaylistPojo>?>()
    /**
     * Holds the dialog so that each load-more event from EndlessScrollListener calls
     * loadPlaylistPage with the page number it supplies.
     */
    class PaginationScrollListener(layoutManager: LinearLayoutManager?, private val dialog: PlaylistPickerDialog) :
        EndlessScrollListener(layoutManager) {
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
            dialog.loadPlaylistPage(page)
        }
    }
}
