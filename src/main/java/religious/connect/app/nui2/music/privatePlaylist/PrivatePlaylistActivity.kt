/*
 * Shows the user's private playlists as a paged vertical list, loading each page from the server
 * and deleting entries when asked. onCreate inflates the binding and wires the back button, then
 * setupList builds the adapter and its click listener, attaches a scroll listener that asks for
 * later pages, and loads page 0. The playlists list is shared by the adapter and both network
 * callbacks: loadPlaylists replaces it on page 0 and appends on any other page, while
 * deletePlaylist removes one entry by position. Tapping a playlist opens PlaylistLandingActivity
 * with its slug, and the options button opens a bottom sheet whose only option is deletion.
 */
package religious.connect.app.nui2.music.privatePlaylist

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken

import adapter.PrivatePlaylistAdapter
import toast.ToastUtils
import reels.EndlessScrollListener
import network.ApiRequest

import app.databinding.PrivatePlaylistBinding

import religious.connect.app.CommonUtils.ApiEndpoints
import religious.connect.app.R
import religious.connect.app.nui2.commonUtils.commonPojos.pageableResponsePojo.PageableResponse
import religious.connect.app.nui2.music.dialogs.MusicPlayerOption
import religious.connect.app.nui2.music.dialogs.MusicPlayerOptionBottomSheet
import religious.connect.app.nui2.music.dialogs.MusicPlayerOptionConfiguration
import religious.connect.app.nui2.music.privatePlaylist.pojos.PrivatePlaylistPojo
import religious.connect.app.nui2.music.screens.playlistLanding.PlaylistLandingActivity

class PrivatePlaylistActivity : AppCompatActivity() {
    private lateinit var binding: PrivatePlaylistBinding
  /**
   * Handed to the adapter at construction, and each change to it is followed by
   * notifyDataSetChanged.
   */
  private  val playlists = ArrayList<PrivatePlaylistPojo>()
private lateinit var adapter:PrivatePlaylistAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= PrivatePlaylistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupBackButton()
        setupList()
    }

    fun setupList() {
        adapter=PrivatePlaylistAdapter(playlists,true,object :PrivatePlaylistAdapter.ItemListener{
            override fun onPlaylistClicked(privatePlaylist: PrivatePlaylistPojo) {
                val intent=Intent(this@PrivatePlaylistActivity, PlaylistLandingActivity::class.java)
                // This key must match the one PlaylistLandingActivity reads and forwards to its
                // fragment.
                intent.putExtra("PLAYLIST_SLUG",privatePlaylist.titleSlug)
                startActivity(intent)
            }

            // The position is captured when the sheet opens and is used later, when the delete
            // request succeeds.
            override fun onPlaylistOptionsClicked(privatePlaylist: PrivatePlaylistPojo, position: Int) {
                val config= MusicPlayerOptionConfiguration()
                config.title=privatePlaylist.title
                // Only DELETE_PLAYLIST is added, so the else branch below is never reached from
                // this sheet.
                config.optionList.add(MusicPlayerOption.DELETE_PLAYLIST)
                val bottomSheet=MusicPlayerOptionBottomSheet(this@PrivatePlaylistActivity,config,object:
                    MusicPlayerOptionBottomSheet.OptionSelectedListener{
                    override fun onOptionSelected(option: MusicPlayerOption) {
                        when(option){
                            MusicPlayerOption.DELETE_PLAYLIST->{
                                deletePlaylist(privatePlaylist.titleSlug,position)
                            }
                            else -> {}
                        }
                    }

                })
                bottomSheet.show()
            }

        })
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // The listener holds the activity so it can call loadPlaylists for each page it asks for.
        val scrollListener=PlaylistPageScrollListener(layoutManager,this@PrivatePlaylistActivity)
        binding.recyclerView.addOnScrollListener(scrollListener)
        binding.recyclerView.adapter=adapter
      // Page 0 also clears any existing entries before the first results are added.
      loadPlaylists(0)
    }

  fun deletePlaylist(playlistSlug: String, position: Int) {
      // dividerView is shown while a request runs and hidden in both the success and error
      // listeners.
      binding.dividerView.visibility=View.VISIBLE
        ApiRequest(this)
            .setUrl(String.format(ApiEndpoints.DELETE_PRIVATE_PLAYLIST,playlistSlug))
            .setResponseType(Any::class.java)
            .setMethod(1)
            .setSuccessListener<Any> {
                binding.dividerView.visibility=View.GONE
                ToastUtils.showSuccess(this,getString(R.string.playlist_removed_message))
                // If the captured position is no longer in range, removeAt throws and the catch
                // skips the local update, even though the server call has already succeeded.
                try{
                    playlists.removeAt(position)
                    adapter.notifyDataSetChanged()
                }catch (_:Exception){}
            }
            .setErrorListener {
                binding.dividerView.visibility=View.GONE
                ToastUtils.showError(this,getString(R.string.something_went_wrong_please_try_again))
            }
            .execute()
    }

    fun setupBackButton(){
        binding.appBar.setOnBackPressedListener {
            finish()
        }
    }

   /**
    * A TypeToken subclass keeps its generic arguments at runtime, so the response can be parsed as
    * PageableResponse<PrivatePlaylistPojo> despite type erasure.
    */
   private class PlaylistPageType : TypeToken<PageableResponse<PrivatePlaylistPojo>>()

   fun loadPlaylists(page:Int){
       binding.dividerView.visibility=View.VISIBLE
        ApiRequest(this)
            .setUrl(String.format(ApiEndpoints.GET_ALL_PRIVATE_PLAYLIST,page))
            .setMethod(0)
            .setResponseType(PlaylistPageType().type)
            .setSuccessListener<PageableResponse<PrivatePlaylistPojo>> {
                binding.dividerView.visibility=View.GONE
                try {
                    // For example, page 0 with 10 items leaves exactly those 10, and a following
                    // page of 10 appends to make 20.
                    if(page==0) playlists.clear()
                    playlists.addAll(it.content)
                    this@PrivatePlaylistActivity.adapter.notifyDataSetChanged()
                }catch (_:Exception){}
                try {
                // Checked after the list update, so the empty view appears only when the list
                // holds no entries after this load.
                binding.emptyView.visibility=if(playlists.size==0)View.VISIBLE else View.GONE
                }catch (_:Exception){}
            }
            .setErrorListener {
                // A failed load leaves the list and the empty view as they were and only hides the
                // indicator.
                binding.dividerView.visibility=View.GONE
            }
            .execute()
    }

   private class PlaylistPageScrollListener(layoutManager: LinearLayoutManager?,
        private val activity: PrivatePlaylistActivity
    ) : EndlessScrollListener(layoutManager) {
        /**
         * Whatever page number EndlessScrollListener computes is passed straight through, and any
         * page other than 0 appends rather than replaces.
         */
        override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
          activity.loadPlaylists(page)
        }

    }
}
