/*
 * Describes one playlist entry: a media item's ids, type, duration, position and URL, with
 * summaries of its media, artists, parent playlist and user.
 */
package religious.connect.app.nui2.music.models

import religious.connect.app.MovieDetails.Pojos.UserInfoSummary
import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters
import religious.connect.app.nui2.music.models.playlist.PlaylistPojo
import religious.connect.app.nui2.playerScreen.pojos.MediaSummery

/**
 * All properties are nullable vars, so callers must null-check each.
 */
data class PlaylistItemPojo(
    var artist: List<ArtistPojo>?,
    var contentId: String?,
    var durationInMinutes: Long?,
    var id: String?,
    var mediaMainType: String?,
    var positionIndex: Int?,
    var mediaSummary: MediaSummery?,
    var playListSummary: PlaylistPojo?,
    var posters: List<Posters>?,
    var userSummary: UserInfoSummary?,
    var fullUrl: String?
)
