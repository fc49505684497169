/*
 * Holds one media item with its banners, tracks, download state and source response; as a data
 * class, its equals, hashCode and copy cover every constructor field, including the lists and
 * dates.
 */
package religious.connect.app.nui2.music.models

import java.util.Date
import religious.connect.app.nui2.mediaLandingScreen.pojos.MediaDetailsResponse

data class MWMedia (
    var id : String,
    var bannerList : List<MWBanner> = listOf<MWBanner>(),
    var title : String? = null,
    var slug : String? = null,
    var subTitle : String? = null,
    var description : String? = null,
    var trackList : List<MWTrack> = listOf<MWTrack>(),
    var downloadProgress : Double = 0.0,
    var isDownloading : Boolean = false,
    var isPaused : Boolean = false,
    var downloadedAt : Date = Date(),
    var expireOn : Date = Date(),
    var mediatype: MWMediaType = MWMediaType.MUSIC,
    var isLocalMedia : Boolean = false,
    var musicResponseData : MediaDetailsResponse? = null,
    var visibility : String? = "PUBLIC",
)
