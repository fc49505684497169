/*
 * Artist id, name and slug, each of which may be null.
 */
package religious.connect.app.nui2.music.models

data class ArtistPojo(
    var id: String?,
    var name: String?,
    var nameSlug: String?
)
