package tracklist

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.playback.PlaybackManager
import religious.connect.app.nui2.music.models.MWTrack

/**
 * Track list of the media now playing, shown in the music player footer. Collapsed it shows only
 * the current track; expanded it shows the whole queue. A tap plays the tapped track.
 */
class TrackListAdapter(
    private val listener: TrackClickListener
) : RecyclerView.Adapter<TrackListAdapter.TrackViewHolder>() {

    interface TrackClickListener {
        fun onTrackClick(track: MWTrack)
    }

    private var tracks: List<MWTrack> = emptyList()

    fun showCollapsed() {
        val current = PlaybackManager.getCurrentTrackForUi()
            ?: PlaybackManager.getCurrentMediaForUi()?.trackList?.firstOrNull()
        tracks = listOfNotNull(current)
        notifyDataSetChanged()
    }

    fun showExpanded() {
        tracks = PlaybackManager.getCurrentMediaForUi()?.trackList ?: emptyList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tracks.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrackViewHolder {
        val text = TextView(parent.context)
        val pad = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 12f, parent.resources.displayMetrics
        ).toInt()
        text.setPadding(pad, pad, pad, pad)
        text.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return TrackViewHolder(text)
    }

    override fun onBindViewHolder(holder: TrackViewHolder, position: Int) {
        val track = tracks[position]
        holder.title.text = track.title
        val isCurrent = track.id == PlaybackManager.getCurrentTrackForUi()?.id
        holder.title.setTypeface(null, if (isCurrent) Typeface.BOLD else Typeface.NORMAL)
        holder.itemView.setOnClickListener { listener.onTrackClick(track) }
    }

    class TrackViewHolder(val title: TextView) : RecyclerView.ViewHolder(title)
}
