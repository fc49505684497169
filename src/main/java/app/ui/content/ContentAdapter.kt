/*
 * Binds a fixed three-row RecyclerView where each row holds an inner list and an empty-state view.
 * Row 0 shows tracks, row 1 shows lyrics, and row 2 only ever shows the empty view. Each inner
 * adapter's callbacks switch between the list and the empty view as data arrives, and track
 * selections pass up to the TrackListener. Inner lists are kept so their nested scrolling can be
 * switched together from outside.
 */
package app.ui.content

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UpNextBinding
import lyrics.LyricLine
import lyrics.LyricsAdapter
import tracks.TrackAdapter
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.nui2.music.models.MWTrack

class ContentAdapter(
    private val listener: TrackListener
) : RecyclerView.Adapter<ContentAdapter.BindingHolder>() {

    /**
     * Inner lists are captured during binding so nested scrolling can be toggled on all of them at
     * once. Holders are non-recyclable, so each stored view stays tied to its row.
     */
    private val recyclerViews = ArrayList<RecyclerView>()
    /**
     * This is set in onCreateViewHolder, which runs before any bind, so onBindViewHolder can read
     * it.
     */
    private lateinit var context: Context

    /**
     * Exceptions are swallowed, so a failure partway through leaves earlier lists changed and
     * later ones not.
     */
    fun disableNestedScrolling() {
        try {
            recyclerViews.forEach { it.isNestedScrollingEnabled = false }
        } catch (ignored: Exception) {}
    }

    fun enableNestedScrolling() {
        try {
            recyclerViews.forEach { it.isNestedScrollingEnabled = true }
        } catch (ignored: Exception) {}
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        context = parent.context
        return BindingHolder(
            UpNextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        try {
            holder.setIsRecyclable(false)
            // The size is checked before adding, so up to four entries fit; a size of 3 still
            // admits one more.
            if (recyclerViews.size <= 3) {
                recyclerViews.add(holder.binding.listView)
            }

            // Padding and clipping are reset first because only the lyrics row changes them below.
            holder.binding.listView.setPadding(0, 0, 0, AppUtils.dpToPx(0))
            holder.binding.listView.clipToPadding = true

            // Tracks Section
            if (position == 0) {
                holder.binding.listView.visibility = View.VISIBLE
                holder.binding.emptyView.setIcon(2131231953)
                holder.binding.emptyView.setTitle("No Content Available")
                holder.binding.listView.adapter = TrackAdapter(object : TrackAdapter.Listener {
                    override fun onTrackSelected(track: MWTrack) {
                        listener.onTrackSelected(track)
                    }

                    // TrackAdapter calls this as its data changes. A null or empty list hides the
                    // track list and shows the empty view.
                    override fun onTracksChanged(tracks: List<MWTrack?>?) {
                        if (tracks.isNullOrEmpty()) {
                            holder.binding.listView.visibility = View.GONE
                            holder.binding.emptyView.visibility = View.VISIBLE
                        } else {
                            holder.binding.listView.visibility = View.VISIBLE
                            holder.binding.emptyView.visibility = View.GONE
                        }
                    }
                })
            }

            // Lyrics Section
            if (position == 1) {
                holder.binding.emptyView.setIcon(2131231964)
                holder.binding.emptyView.setTitle("No Lyrics Available")
                holder.binding.listView.adapter = LyricsAdapter(context, object : LyricsAdapter.Listener {
                    override fun onLyricsLoaded(lyrics: List<LyricLine?>) {
                        if (lyrics.isEmpty()) {
                            holder.binding.listView.visibility = View.GONE
                            holder.binding.emptyView.visibility = View.VISIBLE
                        } else {
                            holder.binding.listView.visibility = View.VISIBLE
                            holder.binding.emptyView.visibility = View.GONE
                        }
                    }

                    override fun onScrolled(position: Int) {
                        holder.binding.listView.scrollToPosition(position)
                    }
                })

                // Half the screen height as bottom padding, with clipping off, lets the last lyric
                // lines scroll up past the bottom edge. For example, a 2000-pixel screen gives
                // 1000 pixels.
                holder.binding.listView.setPadding(0, 0, 0, AppUtils.getScreenHeight(context) / 2)
                holder.binding.listView.clipToPadding = false
            }

            // Empty Section
            if (position == 2) {
                holder.binding.emptyView.setIcon(2131231953)
                holder.binding.emptyView.setTitle("No Content Available")
                // No adapter is attached to this row's list, so only the empty view is shown.
                holder.binding.listView.visibility = View.GONE
                holder.binding.emptyView.visibility = View.VISIBLE
            }

        } catch (e: Exception) {
            // A failed bind is only printed, which leaves the row as far as binding got.
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        // This is fixed at three to match the three positions handled in onBindViewHolder.
        return 3
    }

    inner class BindingHolder(
        val binding: UpNextBinding
    ) : RecyclerView.ViewHolder(binding.root)

    interface TrackListener {
        fun onTrackSelected(track: MWTrack)
    }

}
