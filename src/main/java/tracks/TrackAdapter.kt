/*
 * RecyclerView adapter that shows the track list of the media PlaybackManager is currently
 * playing. It listens to PlaybackManager only while attached to a RecyclerView. A media change
 * replaces the whole list and passes it on to the listener. A track change just redraws every row,
 * so the play icon moves to the new current track. Rows show the title, the joined artist names
 * and a square banner thumbnail.
 */
package tracks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TrackListItemBinding
import app.media.mapper.ArtistMapper
import app.playback.PlaybackManager
import banner.BannerImageResolver
import com.bumptech.glide.Glide
import religious.connect.app.R
import religious.connect.app.nui2.music.models.MWMedia
import religious.connect.app.nui2.music.models.MWOrientation
import religious.connect.app.nui2.music.models.MWTrack

/**
 * The player's up-next page: the tracks of the media now playing, the current one marked with the
 * play icon. A tap hands the track to the listener; every change of the list is reported too.
 */
class TrackAdapter(
    private val listener: Listener
) : RecyclerView.Adapter<TrackAdapter.TrackHolder>(), PlaybackManager.PlaybackCallback {

    interface Listener {
        fun onTrackSelected(track: MWTrack)
        fun onTracksChanged(tracks: List<MWTrack?>?)
    }

    /**
     * Replaced as a whole on each media change and never edited in place; starts empty until the
     * adapter is attached.
     */
    private var tracks: List<MWTrack> = emptyList()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        PlaybackManager.addListener(this)
        // Loads the current media at once, so a list attached while something is already playing
        // is filled without waiting for the next change.
        onMediaChanged(PlaybackManager.getCurrentMediaForUi())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Without this, PlaybackManager would keep notifying, and keep a reference to, an adapter
        // that has left the screen.
        PlaybackManager.removeListener(this)
    }

    override fun onMediaChanged(media: MWMedia?) {
        // Null media or a null track list both give an empty list, and the listener is still told
        // about it.
        tracks = media?.trackList ?: emptyList()
        notifyDataSetChanged()
        listener.onTracksChanged(tracks)
    }

    override fun onTrackChanged(track: MWTrack?) {
        // Only the current-track marker depends on this, but every row is redrawn because the old
        // and new current positions are not tracked.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tracks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackHolder =
        TrackHolder(TrackListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TrackHolder, position: Int) {
        val track = tracks[position]
        holder.binding.titleText.text = track.title
        holder.binding.subtitleText.text =
            track.artistList?.let { ArtistMapper.joinArtistNames(it, ", ") } ?: ""
        // The current track is matched by id, not by identity, so a track object from another list
        // with the same id is still marked.
        val current = track.id == PlaybackManager.getCurrentTrackForUi()?.id
        holder.binding.playIcon.visibility = if (current) View.VISIBLE else View.GONE
        // Always hidden when bound, so a recycled row never shows a spinner from an earlier bind.
        holder.binding.progressBar.visibility = View.GONE
        try {
            Glide.with(holder.itemView.context)
                .load(track.bannerList?.let { BannerImageResolver.resolve(it, MWOrientation.SQUARE) })
                .placeholder(R.drawable.ic_product_place_holder)
                .into(holder.binding.thumbnail)
        } catch (e: Exception) {
        }
        // Captures the track of this bind; rebinding a recycled holder replaces the listener.
        holder.itemView.setOnClickListener { listener.onTrackSelected(track) }
    }

    class TrackHolder(val binding: TrackListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
