/*
 * Mutable track record: only id comes from the constructor, text fields start empty, playback
 * progress starts at zero, and the list and reference fields stay null until set.
 */
package religious.connect.app.nui2.music.models

class MWTrack(id : String) {
    var id: String = id
    var title: String = ""
    var description: String = ""
    var slug: String? = null
    var watchHistoryId: String? = null
    var mediaURL: String = ""
    var watchPercentage: Double = 0.0
    var lastSeekTime: Double = 0.0
    var bannerList: List<MWBanner>? = null
    var artistList: List<MWArtist>? = null
    var lyricList: List<MWLyric>? = null
    var relatedVideo: MWTrack? = null
    var playlistItemId: String? = null
    var directorList: List<String>? = null
    var ratingTags: List<String>? = null
}
