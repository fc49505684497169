/*
 * The companion object's inflateRow and bindRow hold the row setup. Both this adapter and
 * adapter.PrivatePlaylistAdapter call them from their own create and bind methods, so only the
 * click wiring differs per adapter. Here a tap reports the playlist bound to the row. A long press
 * and a tap on the options icon both report the playlist with its current position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.databinding.PrivatePlayListItemBinding

import religious.connect.app.R
import religious.connect.app.nui2.music.privatePlaylist.pojos.PrivatePlaylistPojo

/**
 * The user's playlists over a caller-owned list (the caller notifies after changing it): title and
 * description a row; a tap picks the playlist, a long press reports it with its position. The
 * options icon is shown only when showOptions is set, and then acts as a long press.
 */
class PlaylistAdapter(
    private val playlists: ArrayList<PrivatePlaylistPojo>,
    private val showOptions: Boolean,
    private val listener: ItemListener
) : RecyclerView.Adapter<PlaylistAdapter.PlaylistViewHolder>() {

    interface ItemListener {
        fun onItemClick(privatePlaylistPojo: PrivatePlaylistPojo)
        fun onItemLongClick(privatePlaylistPojo: PrivatePlaylistPojo, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaylistViewHolder =
        PlaylistViewHolder(inflateRow(parent))

    override fun onBindViewHolder(holder: PlaylistViewHolder, position: Int) {
        val playlist = playlists[position]
        val binding = holder.binding
        bindRow(binding, playlist, showOptions)
        binding.root.setOnClickListener { listener.onItemClick(playlist) }
        // Returning true consumes the long press, so it is not also delivered as a normal click on
        // the row.
        binding.root.setOnLongClickListener {
            // The position is read at press time, so it reflects moves since binding. It is
            // RecyclerView.NO_POSITION while the row is pending removal.
            listener.onItemLongClick(playlist, holder.bindingAdapterPosition)
            true
        }
        // Shares the long-press callback. The icon can only be tapped when bindRow has made it
        // visible.
        binding.image.setOnClickListener { listener.onItemLongClick(playlist, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = playlists.size

    class PlaylistViewHolder(val binding: PrivatePlayListItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /** One playlist row (adapter_private_play_list), shared with adapter.PrivatePlaylistAdapter. */
        fun inflateRow(parent: ViewGroup): PrivatePlayListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.adapter_private_play_list,
            parent,
            false
        ) as PrivatePlayListItemBinding

        /** Title and description of the playlist; the options icon only when showOptions is set. */
        fun bindRow(binding: PrivatePlayListItemBinding, playlist: PrivatePlaylistPojo, showOptions: Boolean) {
            // subtitleText is the row's tvTitle and titleText its tvDescription
            binding.subtitleText.text = playlist.title
            binding.titleText.text = playlist.description
            // The icon is reset to the default banner drawable on every bind, so a recycled row
            // shows the same image as every other row.
            binding.checkIcon.setImageResource(R.drawable.event_banner_default)
            // Playlists carry no progress, so the bar is hidden on every bind.
            binding.progressBar.visibility = View.GONE
            // Both adapters that share this row pass their own showOptions, fixed when the adapter
            // is constructed.
            binding.image.visibility = if (showOptions) View.VISIBLE else View.GONE
        }
    }
}
