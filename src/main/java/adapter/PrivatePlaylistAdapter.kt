package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.PrivatePlayListItemBinding

import religious.connect.app.R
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_private_play_list,
            parent,
            false
        ) as PrivatePlayListItemBinding
        return PlaylistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        val playlist = playlists[position]
        val binding = holder.binding
        // subtitleText is the row's tvTitle and titleText its tvDescription
        binding.subtitleText.text = playlist.title
        binding.titleText.text = playlist.description
        binding.checkIcon.setImageResource(R.drawable.event_banner_default)
        binding.progressBar.visibility = View.GONE
        binding.image.visibility = if (showOptions) View.VISIBLE else View.GONE
        binding.root.setOnClickListener { listener.onPlaylistClicked(playlist) }
        binding.image.setOnClickListener {
            listener.onPlaylistOptionsClicked(playlist, holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = playlists.size

    class PlaylistViewHolder(val binding: PrivatePlayListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
