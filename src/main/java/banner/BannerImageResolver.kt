/*
 * Chooses one banner URL in three passes, each less strict than the last, and skips banners with
 * an empty URL in every pass. Java callers reach both functions as static methods.
 */
package banner

import religious.connect.app.nui2.music.models.MWBanner
import religious.connect.app.nui2.music.models.MWOrientation

/**
 * Picks the image URL to show for a music item from its banners.
 */
object BannerImageResolver {

    /**
     * The URL of the first banner in the wanted orientation; a SQUARE request also takes a CIRCLE
     * banner (same 1:1 ratio). With no such banner the first banner is used, and an empty list
     * gives null.
     */
    @JvmStatic
    fun resolve(banners: List<MWBanner>, orientation: MWOrientation): String? {
        val match = banners.firstOrNull { it.orientation == orientation && it.bannerURL.isNotEmpty() }
            ?: banners.firstOrNull {
                // This pass matches by aspect ratio. For example, a SQUARE request over [LANDSCAPE
                // "a", CIRCLE "b"] returns "b".
                it.orientation.aspectRatio == orientation.aspectRatio && it.bannerURL.isNotEmpty()
            }
            ?: banners.firstOrNull { it.bannerURL.isNotEmpty() }
        // The result is null only when no banner has a non-empty URL.
        return match?.bannerURL
    }

    @JvmStatic
    fun resolveImage(banners: List<MWBanner>, orientation: MWOrientation): String? =
        resolve(banners, orientation)
}
