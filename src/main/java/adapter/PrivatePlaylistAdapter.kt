/*
 * Rows come from PlaylistAdapter's shared inflateRow and bindRow, so this list looks the same as
 * that one and differs only in which callbacks fire. The adapter keeps no state beyond its
 * constructor arguments. It never changes the list; getItemCount reads its size directly.
 */
package adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import adapters.PlaylistAdapter
import app.databinding.PrivatePlayListItemBinding

import religious.connect.app.nui2.music.privatePlaylist.pojos.PrivatePlaylistPojo

/**
 * The user's own playlists over a caller-owned list (the caller notifies after changing it): title
 * and description a row; a tap opens the playlist, the options icon (shown when showOptions is set)
 * reports it with its position.
 */
class PrivatePlaylistAdapter(
    private val playlists: ArrayList<PrivatePlaylistPojo>,
    private val showOptions: Boolean,
    private val listener: ItemListener
) : RecyclerView.Adapter<PrivatePlaylistAdapter.PlaylistViewHolder>() {

    interface ItemListener {
        fun onPlaylistClicked(privatePlaylist: PrivatePlaylistPojo)
        fun onPlaylistOptionsClicked(privatePlaylist: PrivatePlaylistPojo, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder =
        PlaylistViewHolder(PlaylistAdapter.inflateRow(parent))

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        val playlist = playlists[position]
        val binding = holder.binding
        PlaylistAdapter.bindRow(binding, playlist, showOptions)
        binding.root.setOnClickListener { listener.onPlaylistClicked(playlist) }
        // The position is read from the holder at tap time, not captured at bind time, so it stays
        // correct after rows above it are inserted or removed. It is RecyclerView.NO_POSITION
        // while the row is pending removal.
        binding.image.setOnClickListener {
            listener.onPlaylistOptionsClicked(playlist, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = playlists.size

    class PlaylistViewHolder(val binding: PrivatePlayListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
