/*
 * Holds a playlist's metadata: title, slug, description, posters, owner, visibility and deletion
 * flag.
 */
package religious.connect.app.nui2.music.models.playlist

import religious.connect.app.MovieDetails.Pojos.UserInfoSummary
import religious.connect.app.nui2.mediaLandingScreen.pojos.Posters

/**
 * Only isLocalMedia is mutable, defaulting to false; the other fields are read-only and nullable.
 */
data class PlaylistPojo(
    val deleted: Boolean?,
    val description: String?,
    val id: String?,
    val posters: List<Posters>?,
    val title: String?,
    val titleSlug: String?,
    val userSummary: UserInfoSummary?,
    val userFullName: String?,
    val visibility: String?,
    var isLocalMedia: Boolean = false
)
