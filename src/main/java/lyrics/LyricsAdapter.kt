/*
 * Registers with PlaybackManager while attached to a RecyclerView and drops off on detach, so
 * updates arrive only while attached. onTrackChanged clears the lines and fetches the lyric file
 * through the shared Volley queue, and parse turns the text into LyricLines. showLines then
 * installs them, resets the highlight and tells the listener, and onProgress moves the bold line.
 * lines, currentLine and loadedTrackId are shared by all of these.
 */
package lyrics

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LyricsListItemBinding
import app.playback.PlaybackManager
import com.android.volley.toolbox.StringRequest
import religious.connect.app.CommonUtils.AppUtils
import religious.connect.app.CommonUtils.VolleySingleton
import religious.connect.app.nui2.music.models.MWTrack

/**
 * The player's lyrics page. For the track now playing it loads the first lyric file (timed cues,
 * "00:01:02.500 --> ..." as in SRT / WebVTT), shows its lines, marks the line being sung as the
 * playback position moves and reports that line's position so the list can follow it.
 */
class LyricsAdapter(
    private val context: Context,
    private val listener: Listener
) : RecyclerView.Adapter<LyricsAdapter.LineHolder>(), PlaybackManager.PlaybackCallback {

    interface Listener {
        fun onLyricsLoaded(lyrics: List<LyricLine?>)
        fun onScrolled(position: Int)
    }

    private var lines: List<LyricLine> = emptyList()
    private var currentLine = -1
    private var loadedTrackId: String? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        PlaybackManager.addListener(this)
        // Catches up with a track that was already playing before attachment.
        onTrackChanged(PlaybackManager.getCurrentTrackForUi())
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        PlaybackManager.removeListener(this)
    }

    override fun onTrackChanged(track: MWTrack?) {
        // The same non-null track does nothing, keeping lines and highlight; a null track clears
        // the list.
        if (track?.id == loadedTrackId && track != null) return
        loadedTrackId = track?.id
        showLines(emptyList())
        val url = track?.lyricList?.firstOrNull()?.lyricURL
        if (url.isNullOrEmpty()) return
        // Method 0 is GET. The id check drops an answer that arrives after another track took
        // over; a failed fetch leaves the list empty.
        val request = StringRequest(0, url, { body ->
            if (track.id == loadedTrackId) showLines(parse(body))
        }, { })
        AppUtils.applyRetryPolicy(request)
        VolleySingleton.getInstance(context).addToRequestQueue(request, url)
    }

    override fun onProgress(duration: Long, position: Long) {
        // Assumes lines in ascending start order: with starts 0, 2500 and 5000, position 3000
        // gives index 1, and a position before the first start gives -1, so no line is
        // highlighted.
        val index = lines.indexOfLast { it.startMs <= position }
        // An unchanged index means no redraw and no scroll request on each progress tick.
        if (index == currentLine) return
        val previous = currentLine
        currentLine = index
        if (previous >= 0) notifyItemChanged(previous)
        if (index >= 0) {
            notifyItemChanged(index)
            listener.onScrolled(index)
        }
    }

    private fun showLines(newLines: List<LyricLine>) {
        lines = newLines
        currentLine = -1
        notifyDataSetChanged()
        listener.onLyricsLoaded(lines)
    }

    override fun getItemCount(): Int = lines.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineHolder =
        LineHolder(LyricsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: LineHolder, position: Int) {
        holder.binding.lyricsText.text = lines[position].text
        holder.binding.lyricsText.setTypeface(
            null, if (position == currentLine) Typeface.BOLD else Typeface.NORMAL
        )
    }

    class LineHolder(val binding: LyricsListItemBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val CUE = Regex("""(?:(\d+):)?(\d{1,2}):(\d{2})[.,](\d{1,3})\s*-->""")

        /** Each cue's text lines start at the cue's start time; numbers and headers are skipped. */
        fun parse(body: String): List<LyricLine> {
            val result = ArrayList<LyricLine>()
            var start = -1L
            for (raw in body.lines()) {
                val line = raw.trim()
                val cue = CUE.find(line)
                if (cue != null) {
                    val (h, m, s, ms) = cue.destructured
                    // h is empty without hours: "01:02.5 -->" gives (0*60+1)*60+2 seconds, plus
                    // "5" padded to 500 ms, so 62500.
                    start = ((h.ifEmpty { "0" }.toLong() * 60 + m.toLong()) * 60 + s.toLong()) * 1000 +
                            ms.padEnd(3, '0').toLong()
                } else if (line.isEmpty()) {
                    // A blank line ends the cue, so cue numbers or headers before the next cue
                    // line are not kept; every text line of one cue shares its start.
                    start = -1L
                } else if (start >= 0) {
                    result.add(LyricLine(start, line))
                }
            }
            return result
        }
    }
}
