/*
 * Artist record whose fields default to empty strings and no banners.
 */
package religious.connect.app.nui2.music.models

data class MWArtist(
    var id: String = "",
    var name: String = "",
    var nameSlug: String = "",
    var bannerList: List<MWBanner> = emptyList()
)
