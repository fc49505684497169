/*
 * Banner image entry; each instance gets a fresh random UUID id unless one is given.
 */
package religious.connect.app.nui2.music.models

import java.util.UUID

data class MWBanner(
    var id: String = UUID.randomUUID().toString(),
    var bannerURL: String = "",
    var orientation: MWOrientation = MWOrientation.LANDSCAPE
)
