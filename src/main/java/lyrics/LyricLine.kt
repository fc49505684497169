package lyrics

/** One timed line of a track's lyrics: it is sung from startMs on. */
data class LyricLine(val startMs: Long, val text: String)
